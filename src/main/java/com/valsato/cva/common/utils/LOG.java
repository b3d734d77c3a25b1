package com.valsato.cva.common.utils;

import android.util.Log;

/**
 * The app's log, under the tag "CVA" unless one is given.
 */
public class LOG {
    private static final String TAG = "CVA";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
