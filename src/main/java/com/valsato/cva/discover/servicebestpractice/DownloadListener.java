/*
 * Callbacks for one download: progress with downloaded size, total length and progress, then
 * success, failure, pause or cancel.
 */
package com.valsato.cva.discover.servicebestpractice;

public interface DownloadListener {
    void onProgress(long downloadSize,long length, long progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();
}
