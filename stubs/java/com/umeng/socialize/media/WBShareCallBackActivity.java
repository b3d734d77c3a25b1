/*
 * Stand-in for UMeng Share 6.x's WBShareCallBackActivity (Sina Weibo share callback), not served by any
 * registry here: no Weibo client calls back, so it does nothing of its own.
 */
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
