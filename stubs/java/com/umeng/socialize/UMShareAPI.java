/*
 * Stand-in for UMeng Share 6.x's UMShareAPI, not served by any registry here. No platform client or
 * network is involved: every platform counts as installed, authorisation succeeds at once, and the
 * profile handed back is that of a local account of the platform asked for.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    /** Reports onStart, then onComplete with the local account's uid, on the main thread. */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap<>();
                data.put("uid", uid(platform));
                listener.onStart(platform);
                listener.onComplete(platform, 0, data);
            }
        });
    }

    /** Reports onStart, then onComplete with the local account's uid, name, gender and iconurl. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap<>();
                data.put("uid", uid(platform));
                data.put("name", name(platform));
                data.put("gender", "男");
                data.put("iconurl", "http://images.example/avatar/" + platform.name().toLowerCase(Locale.ROOT) + ".png");
                listener.onStart(platform);
                listener.onComplete(platform, 2, data);
            }
        });
    }

    /** Nothing waits for an activity result here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String uid(SHARE_MEDIA platform) {
        return platform.name().toLowerCase(Locale.ROOT) + "_local_1";
    }

    private static String name(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "QQ用户";
            case WEIXIN:
                return "微信用户";
            case SINA:
                return "微博用户";
            default:
                return platform.name();
        }
    }
}
