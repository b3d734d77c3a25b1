/*
 * Starts an activity by class with optional extras, adding FLAG_ACTIVITY_NEW_TASK when the context
 * is not an Activity.
 */
package com.valsato.cva.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starting screens.
 */
public class IntentUtils {

    public static void sysStartActivity(Context context, Class<?> cls) {
        sysStartActivity(context, cls, null);
    }

    public static void sysStartActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Android throws when an activity is started from a context that is not an activity, such
        // as an application context, unless a new task is requested.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
