/*
 * Asks the media scanner to index a saved file as video/mp4 so gallery apps list it. The scan runs
 * asynchronously with no completion callback, using the application context.
 */
package com.valsato.cva.common.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * 让系统媒体库收录下载好的视频，相册里就能看到
 */
public class FileVideoUtils {

    public static void saveVideo(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, new String[]{"video/mp4"}, null);
    }
}
