/*
 * Downloads one url into the app's external Downloads folder on the calling thread, and reports
 * the outcome to a listener on the main thread. The listener must be set through setListener
 * before download runs, since every step posts to it. onPrepare is posted first, then either
 * onSuccess with the saved path or onFailed with the exception. The transfer itself goes to
 * DownloadUtil.downloadFile without progress.
 */
package com.valsato.cva.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * 把 url 下载到应用外部存储的 Download 目录。download() 在调用它的线程里下载（调用方已在子线程），
 * 回调在主线程。
 */
public class AndroidDownloadManager {
    private Context context;
    private String url;
    private AndroidDownloadManagerListener listener;
    /**
     * Tied to the main looper, so callbacks run on the UI thread whatever thread download is on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public AndroidDownloadManager(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPrepare();
            }
        });
        try {
            // Any failure in this block ends in the catch, including a null folder when external
            // storage is unavailable.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            final File file = DownloadUtil.getInstance().downloadFile(url, dir.getAbsolutePath(), null);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(file.getAbsolutePath());
                }
            });
        } catch (final Exception e) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(e);
                }
            });
        }
    }
}
