/*
 * Main-thread callbacks: start, then the saved path or the failure.
 */
package com.valsato.cva.common.utils;

/**
 * AndroidDownloadManager 的回调（主线程回调）
 */
public interface AndroidDownloadManagerListener {
    void onPrepare();

    void onSuccess(String path);

    void onFailed(Throwable throwable);
}
