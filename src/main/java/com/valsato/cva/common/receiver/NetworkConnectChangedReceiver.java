/*
 * Debounces network type changes and reports them on the EventBus. Each broadcast whose type
 * differs from the last one seen cancels any pending messages and schedules the new type on the
 * handler one second later. The handler then turns a nonzero type into a -2 message carrying that
 * type in arg1, and the -2 message posts a NetStatusChangeEvent; type 0 is only logged.
 */
package com.valsato.cva.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.valsato.cva.common.event.NetStatusChangeEvent;
import com.valsato.cva.common.utils.NetStatusUtils;

import org.greenrobot.eventbus.EventBus;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    //网络类型
    private int lastType;
    private MyHandler mHandler = new MyHandler();

    @Override
    public void onReceive(final Context context, Intent intent) {
        //如果不相等的话就说明网络状态发生了变化
        mContext = context;
        int netWorkType = NetStatusUtils.getNetWordType(context);
        // lastType starts at 0, so a first broadcast reporting type 0 schedules nothing.
        if (netWorkType != lastType) {
            // Removing -2, the old type and 0 drops any pending report, so only the latest change
            // fires after the delay.
            mHandler.removeMessages(-2);
            mHandler.removeMessages(lastType);
            mHandler.removeMessages(0);
            lastType = netWorkType;
            mHandler.sendEmptyMessageDelayed(lastType, 1000);
        }


    }

    private Context mContext;

    private static class MyHandler extends Handler
    {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case -2:
                    Log.e("TAG", "handleMessage: 处理操作");
                    NetStatusChangeEvent netStatusChangeEvent = new NetStatusChangeEvent();
                    netStatusChangeEvent.setType(msg.arg1);
                    EventBus.getDefault().post(netStatusChangeEvent);
                    break;
                case 0:
                    Log.e("TAG", "handleMessage: 无网络操作");
                    break;
                // Example: type 1 arrives as what 1 and is resent as what -2 with arg1 1, which
                // posts an event of type 1.
                default: {
                    Log.e("TAG", "handleMessage: " + msg.what);
                    Message message = Message.obtain();
                    message.what = -2;
                    message.arg1 = msg.what;
                    sendMessage(message);
                }
                break;
            }
        }
    }
}
