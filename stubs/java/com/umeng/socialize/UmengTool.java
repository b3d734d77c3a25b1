/*
 * Stand-in for UMeng Share 6.x's UmengTool (configuration check helpers), not served by any registry
 * here: there is no Sina configuration to check.
 */
package com.umeng.socialize;

import android.content.Context;

public class UmengTool {

    private static final String SINA_REDIRECT_URL = "http://sns.example/sina/callback";

    public static void checkSina(Context context) {
    }

    public static String getStrRedicrectUrl() {
        return SINA_REDIRECT_URL;
    }
}
