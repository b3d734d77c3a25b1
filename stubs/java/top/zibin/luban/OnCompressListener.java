/*
 * Stand-in for Luban 1.1.x's OnCompressListener (top.zibin.luban), not served by any registry here:
 * the start and the outcome of one compression.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
