package com.valsato.cva.common;

import android.app.Application;

/**
 * The app's Application (named in the manifest); getInstance() serves as a Context anywhere.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
