/*
 * Holds a folder-name constant and turns a File into a Uri that other apps can open.
 */
package com.valsato.cva.common.constants;

import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.valsato.cva.common.BaseApplication;

import java.io.File;

public class ConstantFile {

    //更新位置
    public static final String UPDATE_FOLDER = "HandBall";

    public static Uri getUriFromFile(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(BaseApplication.getInstance(), "com.valsato.cva.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
