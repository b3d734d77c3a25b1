/*
 * Subclasses the Umeng Weibo share callback activity unchanged, inheriting all its behaviour.
 */
package com.valsato.cva;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
