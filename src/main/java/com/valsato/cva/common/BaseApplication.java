package com.valsato.cva.common;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.valsato.cva.common.receiver.NetworkConnectChangedReceiver;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's Application (named in the manifest); getInstance() serves as a Context anywhere. Starts push
 * (JPush) and listens for network changes for the whole app.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 极光推送：注册成功后由 CVAReceiver 保存 RegistrationID
        JPushInterface.init(this);
        // 网络变化（Android 7.0 起清单中注册的接收器收不到此广播）
        registerReceiver(new NetworkConnectChangedReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
