package com.valsato.cva.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载视频到系统相册目录（DCIM/CVA）并通知媒体库，成功后在主线程回调保存路径
 */
public class SaveVideoHelper {
    private Context context;
    private String url;
    private OnVideoCallBack callBack;

    public SaveVideoHelper(Context context) {
        this.context = context;
    }

    public SaveVideoHelper loadUrl(String url) {
        this.url = url;
        return this;
    }

    public SaveVideoHelper setOnVideoCallBack(OnVideoCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void execute() {
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/CVA";
        DownloadUtil.getInstance().download(url, dir, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                FileVideoUtils.saveVideo(context, new File(path));
                callBack.onSuccess(path);
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                ToastUtils.showShort(context, "视频保存失败，请重新下载！");
            }
        });
    }
}
