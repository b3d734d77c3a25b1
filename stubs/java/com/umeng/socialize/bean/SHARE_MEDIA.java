/*
 * Stand-in for UMeng Share 6.x's SHARE_MEDIA (com.umeng.socialize), not served by any registry here:
 * the platforms the app shares to and signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
