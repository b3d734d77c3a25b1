/*
 * Callback for the outcome of a permission request: all granted, denied, or denied permanently.
 */
package com.valsato.cva.common.utils.permission;

public interface PermissionCallback {
    /**
     * 获取到权限
     */
    public void hasPermission();

    /**
     * 没有获取到权限，但是没有点击不再询问
     */
    public void noPermission();

    /**
     * 点击了拒绝和不再询问
     */
    public void doNotAsk();

}
