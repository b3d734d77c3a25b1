package com.valsato.cva.discover.servicebestpractice;

/**
 * Posted by the download to DownLoadActivity. state 0 = downloading, 1 = finished, 2 = paused;
 * sizes as DownloadListener.onProgress gives them.
 */
public class DownloadProgressEvent {
    public long progress;
    public long downloadSize;
    public long totalSize;
    private int state;

    public DownloadProgressEvent(int state, long downloadSize, long totalSize, long progress) {
        this.state = state;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.progress = progress;
    }

    public int getState() {
        return state;
    }
}
