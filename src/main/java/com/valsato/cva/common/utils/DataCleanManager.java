/*
 * Measures and empties the app's internal cache folder, and its external cache folder when
 * external storage is mounted. getTotalCacheSize walks each folder recursively, adds the caller's
 * extra byte count and formats the sum in 1024-based units. clearAllCache deletes the contents of
 * the same folders but keeps the folders themselves.
 */
package com.valsato.cva.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class DataCleanManager {

    /**
     * @param extraSize bytes of another cache folder the caller counts itself
     */
    public static String getTotalCacheSize(Context context, long extraSize) {
        long size = getFolderSize(context.getCacheDir()) + extraSize;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Bytes as "0K", "12.50KB", "3.20MB", "1.05GB" or "1.00TB".
     */
    public static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit whose value is below 1. Example:
        // 3,355,443 bytes give 3276.8 KB and then 3.19999 MB, which prints as "3.20MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return format(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return format(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return format(gigaByte) + "GB";
        }
        return format(teraBytes) + "TB";
    }

    private static String format(double value) {
        // setScale rounds half-up to two places and toPlainString avoids exponent notation, so
        // 12.5 prints as "12.50".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, so a path that is a file counts as its own
        // length.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Deletes everything inside the folder, keeping the folder.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // Subfolders are emptied before delete is called on them, because File.delete removes a
        // directory only when it is empty. Failed deletes are not reported.
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                deleteDir(f);
            }
            f.delete();
        }
    }
}
