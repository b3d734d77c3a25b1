package com.valsato.cva.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

/**
 * Status bar colour.
 */
public class StatusBarUtil {

    /**
     * @param alpha 0-255, how much the colour is darkened (0 keeps it)
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            float a = 1 - alpha / 255f;
            activity.getWindow().setStatusBarColor(Color.argb(255, (int) (Color.red(color) * a),
                    (int) (Color.green(color) * a), (int) (Color.blue(color) * a)));
        }
    }
}
