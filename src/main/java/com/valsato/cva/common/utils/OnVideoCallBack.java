package com.valsato.cva.common.utils;

/**
 * SaveVideoHelper 保存完成的回调，path 为视频文件路径（主线程回调）
 */
public interface OnVideoCallBack {
    void onSuccess(String path);
}
