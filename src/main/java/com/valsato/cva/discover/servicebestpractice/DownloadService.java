/*
 * Runs one download on behalf of a bound client. The client calls the binder's start, pause and
 * cancel methods, which create or flag a single background DownloadTask. The task streams the HTTP
 * body into a temporary file, resuming with a Range request when bytes already exist, and reports
 * back to the listener on the main thread. The listener stores the latest byte counts, clears
 * downloadTask once the task ends so a new start can proceed, and turns each change into an
 * EventBus post. Only success stops the service.
 */
package com.valsato.cva.discover.servicebestpractice;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;

import com.valsato.cva.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file at a time for DownLoadActivity to DownLoadUtlis.getDownLoadFile and posts
 * its progress as DownloadProgressEvent. The file is written as "<path>.tmp" and renamed when
 * complete; a paused download goes on from the bytes already written, a cancelled one deletes them.
 */
public class DownloadService extends Service {

    /**
     * One binder instance is handed to every client that binds.
     */
    private DownloadBinder mBinder = new DownloadBinder();

    /**
     * Non-null only while a task runs; each terminal listener callback sets it back to null.
     */
    private DownloadTask downloadTask;

    /**
     * Stays set after a task ends, so a later cancel can still find a paused download's partial
     * file.
     */
    private String downloadUrl;

    /**
     * Bytes written so far, as last reported by onProgress; reset to 0 on each new start.
     */
    private long downloadSize;

    private long totalSize;

    /**
     * Called on the main thread.
     */
    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(long downloadSize, long length, long progress) {
            // Qualified because the parameter shadows the field of the same name.
            DownloadService.this.downloadSize = downloadSize;
            totalSize = length;
            post(0, progress);
        }

        @Override
        public void onSuccess() {
            downloadTask = null;
            post(1, 100);
            // Stopping only takes full effect once no client is still bound.
            stopSelf();
        }

        @Override
        public void onFailed() {
            downloadTask = null;
            // Failure and cancel post no event, so the last DownloadProgressEvent the client
            // received stays as it was.
            ToastUtils.showShort(DownloadService.this, "下载失败");
        }

        @Override
        public void onPaused() {
            downloadTask = null;
            // Progress goes out as 0, but the sizes keep their last values, so the bytes reached
            // before the pause can still be shown.
            post(2, 0);
        }

        @Override
        public void onCanceled() {
            downloadTask = null;
            ToastUtils.showShort(DownloadService.this, "已取消下载");
        }
    };

    /**
     * DownLoadActivity multiplies the sizes by 20 to show them, so they go out in units of 20 bytes.
     */
    private void post(int state, long progress) {
        // Integer division truncates, for example 1,000,019 bytes become 50,000 units, which
        // display as 1,000,000.
        EventBus.getDefault().post(new DownloadProgressEvent(state, downloadSize / 20, totalSize / 20, progress));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class DownloadBinder extends Binder {

        /**
         * Does nothing while a download runs (DownLoadActivity calls it again on every progress
         * event). The file's name depends on url only; id and type are not part of it.
         */
        public void startDownload(String url, String id, int type) {
            // A second start while a task runs is ignored, and that is why repeated calls are
            // harmless.
            if (downloadTask == null) {
                downloadUrl = url;
                downloadSize = 0;
                totalSize = 0;
                downloadTask = new DownloadTask(listener);
                // The arguments are passed in the order doInBackground reads them: params[0] is
                // the URL and params[1] the target path.
                downloadTask.execute(url, DownLoadUtlis.getDownLoadFile(DownloadService.this, url));
            }
        }

        public void pauseDownload() {
            if (downloadTask != null) {
                downloadTask.pauseDownload();
            }
        }

        /**
         * A paused download has no task left, so its partial file is deleted here.
         */
        public void cancelDownload() {
            if (downloadTask != null) {
                // This only sets a flag; the task stops at its next chunk and deletes the partial
                // file itself.
                downloadTask.cancelDownload();
            } else if (downloadUrl != null) {
                // The ".tmp" suffix must match the name doInBackground writes to; if nothing was
                // ever started, both branches are skipped.
                new File(DownLoadUtlis.getDownLoadFile(DownloadService.this, downloadUrl) + ".tmp").delete();
            }
        }
    }

    /**
     * params: url, local path. Reports to the listener on the main thread; progress (0-100) only
     * when the percentage changes and not after a pause or cancel.
     */
    private static class DownloadTask extends AsyncTask<String, Long, Integer> {
        private static final int SUCCESS = 0;
        private static final int FAILED = 1;
        private static final int PAUSED = 2;
        private static final int CANCELED = 3;

        /**
         * DownloadTask is a static class, so this listener is its only link to the service.
         */
        private DownloadListener listener;
        /**
         * Both flags are set from the binder's calling thread and read on the background thread;
         * volatile makes each write visible to the loop.
         */
        private volatile boolean isPaused;
        private volatile boolean isCanceled;

        DownloadTask(DownloadListener listener) {
            this.listener = listener;
        }

        @Override
        protected Integer doInBackground(String... params) {
            File file = new File(params[1]);
            File tempFile = new File(params[1] + ".tmp");
            // File.length() is 0 for a file that doesn't exist, so a fresh download starts at 0.
            long downloaded = tempFile.length();
            HttpURLConnection connection = null;
            InputStream in = null;
            FileOutputStream out = null;
            try {
                file.getParentFile().mkdirs();
                connection = (HttpURLConnection) new URL(params[0]).openConnection();
                if (downloaded > 0) {
                    // For example, 4096 bytes on disk send "bytes=4096-", and a 206 reply then
                    // carries only the rest.
                    connection.setRequestProperty("Range", "bytes=" + downloaded + "-");
                }
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    // the whole file: start again from the beginning
                    downloaded = 0;
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    // Any other status, such as 404, fails and leaves the partial file untouched.
                    return FAILED;
                }
                long contentLength = connection.getContentLength();
                // For a 206, the length counts only the remaining bytes. For example, 4096 already
                // written plus 6144 sent gives a total of 10240. An unknown length gives -1.
                long total = contentLength < 0 ? -1 : downloaded + contentLength;
                in = connection.getInputStream();
                // Appends only when resuming; after a 200, downloaded was reset to 0, so the old
                // partial file is overwritten.
                out = new FileOutputStream(tempFile, downloaded > 0);
                byte[] buffer = new byte[8192];
                // Starting below any real percentage makes the first chunk always publish, even at
                // 0.
                long lastProgress = -1;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // Checked before the chunk is written, so the read-but-unwritten bytes are
                    // requested again on resume. Cancel wins over pause when both are set.
                    if (isCanceled) {
                        return CANCELED;
                    }
                    if (isPaused) {
                        return PAUSED;
                    }
                    out.write(buffer, 0, len);
                    downloaded += len;
                    // For example, 5120 of 10240 bytes gives 50. With an unknown total this stays
                    // 0, so only the first chunk publishes.
                    long progress = total > 0 ? downloaded * 100 / total : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        publishProgress(downloaded, total, progress);
                    }
                }
                out.close();
                // Nulled so that the finally block doesn't close the stream a second time.
                out = null;
                // If the rename fails, the result is FAILED and the complete .tmp file is left in
                // place.
                return tempFile.renameTo(file) ? SUCCESS : FAILED;
            } catch (IOException e) {
                e.printStackTrace();
                return FAILED;
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (connection != null) {
                    connection.disconnect();
                }
                // Runs on every exit path, so a cancel also removes the partial bytes when an
                // exception is unwinding.
                if (isCanceled) {
                    tempFile.delete();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Long... values) {
            // Progress values are queued to the main thread and can arrive after a pause or cancel
            // was set; they are dropped here.
            if (!isPaused && !isCanceled) {
                listener.onProgress(values[0], values[1], values[2]);
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Every result maps to exactly one listener call, and each of those clears
            // downloadTask in the service.
            switch (result) {
                case SUCCESS:
                    listener.onSuccess();
                    break;
                case FAILED:
                    listener.onFailed();
                    break;
                case PAUSED:
                    listener.onPaused();
                    break;
                case CANCELED:
                    listener.onCanceled();
                    break;
            }
        }

        void pauseDownload() {
            // Takes effect only when the next read returns, so a stalled read delays the pause.
            isPaused = true;
        }

        void cancelDownload() {
            isCanceled = true;
        }
    }
}
