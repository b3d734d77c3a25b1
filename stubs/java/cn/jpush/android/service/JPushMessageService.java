/*
 * Stand-in for JPush's JPushMessageService (cn.jpush.android), not served by any registry here: the
 * base of the app's push message service. No push server is reached, so no message arrives.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JPushMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
