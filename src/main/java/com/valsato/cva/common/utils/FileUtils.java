package com.valsato.cva.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.valsato.cva.common.constants.ConstantFile;

import java.io.File;

/**
 * Opening downloaded files, and the app's own folder on the storage.
 */
public class FileUtils {

    /**
     * The app's folder on the storage (update packages), counted and cleared as cache.
     */
    public static File getCacheDir() {
        return new File(Environment.getExternalStorageDirectory(), ConstantFile.UPDATE_FOLDER);
    }

    /**
     * Opens the file with an app that shows its type.
     */
    public static void openFile(Context context, String path) {
        Intent intent = getOpenIntent(path);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context, "没有可以打开该文件的应用");
        }
    }

    /**
     * Whether some app can open the file.
     */
    public static boolean isIntentAvailable(Context context, String path) {
        return !context.getPackageManager().queryIntentActivities(getOpenIntent(path),
                PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    private static Intent getOpenIntent(String path) {
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        if (type == null) {
            type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(ConstantFile.getUriFromFile(file), type);
        return intent;
    }
}
