/*
 * Fetches a url over HttpURLConnection into saveDir, naming the file after the url's last path
 * segment. download runs the fetch on a new thread, while downloadFile runs it on the caller's
 * thread. downloadFile writes the body in 8 KB chunks and posts whole-percent progress to the main
 * thread, but only when given a listener and the server sends a length. download wraps it and
 * posts one success or failure callback. getInstance hands out one shared instance, whose
 * main-thread handler carries every callback in the order they were posted.
 */
package com.valsato.cva.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载：在子线程里下载 url 到 saveDir 下（文件名取 url 最后一段），回调都在主线程
 */
public class DownloadUtil {
    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    private static DownloadUtil downloadUtil;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
    }

    /**
     * Returns at once; progress posts from the worker come before the final success or failure
     * post, since all go through the same handler.
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = downloadFile(url, saveDir, listener);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (Exception e) {
                    // The url and exception go only to the log; onDownloadFailed gets no cause.
                    LOG.e("下载失败：" + url + " " + e);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadFailed();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 在当前线程下载，listener 不为 null 时在主线程报告进度
     */
    File downloadFile(String url, String saveDir, final OnDownloadListener listener) throws Exception {
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is everything after the last "/", so a url ending in /files/a.mp4 is saved as
        // a.mp4, and an existing file of that name is overwritten.
        File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Gives up after 15 s without a connection, or after 30 s without data on any read.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            // Any status other than 200 becomes an exception, which download turns into
            // onDownloadFailed.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + conn.getResponseCode());
            }
            // getContentLength is -1 when the server sends no length, and then the total > 0 test
            // below skips progress entirely.
            long total = conn.getContentLength();
            InputStream is = conn.getInputStream();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                long sum = 0;
                int lastProgress = -1;
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    if (listener != null && total > 0) {
                        // Percent from the bytes read so far: 4,096 of 10,000 bytes gives 40.
                        // lastProgress limits posts to one per distinct percent rather than one
                        // per chunk.
                        final int progress = (int) (sum * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                }
                fos.flush();
            } finally {
                // The file is closed before the input stream. Both are closed even if a write
                // fails, and the outer finally releases the connection.
                fos.close();
                is.close();
            }
        } finally {
            conn.disconnect();
        }
        return file;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
