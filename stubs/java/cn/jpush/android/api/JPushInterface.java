/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android), not served by any registry here: starting the push
 * service. No push server is reached: the first start on a device makes the registration id here, keeps it in the
 * stand-in's own preferences and hands it to the app the way the SDK does, by the REGISTRATION broadcast to the
 * app's package (once; later starts keep the same id and send nothing).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {

    private static final String PREFS = "cn.jpush.android";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.contains(KEY_REGISTRATION_ID)) {
            return;
        }
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) {
            id.append(String.format("%02x", b));
        }
        prefs.edit().putString(KEY_REGISTRATION_ID, id.toString()).apply();

        String pkg = context.getPackageName();
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
        intent.addCategory(pkg);
        intent.setPackage(pkg);
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", id.toString());
        context.sendBroadcast(intent, pkg + ".permission.JPUSH_MESSAGE");
    }
}
