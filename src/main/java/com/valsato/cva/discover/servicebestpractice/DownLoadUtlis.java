package com.valsato.cva.discover.servicebestpractice;

import android.content.Context;
import android.os.Environment;

import com.valsato.cva.common.ConstantUtils;

/**
 * Where DownloadService saves a file.
 */
public class DownLoadUtlis {

    /**
     * The public Downloads directory + "/" + ConstantUtils.CVA + the last segment of url, the path
     * DownLoadActivity's open button and the attachment checks look for.
     */
    public static String getDownLoadFile(Context context, String url) {
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        return directory + "/" + ConstantUtils.CVA + url.substring(url.lastIndexOf("/") + 1);
    }
}
