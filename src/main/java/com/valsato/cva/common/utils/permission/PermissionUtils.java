package com.valsato.cva.common.utils.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Runtime-permission checks.
 */
public class PermissionUtils {

    /**
     * Runtime permissions exist from Android 6.0 (API 23).
     */
    public static boolean isSDK23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Whether the app may draw over other apps.
     */
    public static boolean isHasOverlaysPermission(Context context) {
        return !isSDK23() || Settings.canDrawOverlays(context);
    }
}
