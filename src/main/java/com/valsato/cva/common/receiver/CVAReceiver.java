/*
 * Handles JPush broadcasts by their action: it stores a new registration id in shared preferences,
 * logs custom messages and checks them against the current round, turns received notifications
 * into a FreshMessageEvent on the EventBus, and shows a progress dialog when a notification is
 * opened. The static roundId, set through setMatchId, is shared by every instance and decides
 * whether judageMatch posts anything. Extras are parsed in two stages: org.json reads the outer
 * object, and fastjson turns its "data" string into an entity.
 */
package com.valsato.cva.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valsato.cva.common.entity.JPushEntity;
import com.valsato.cva.common.event.FreshMessageEvent;
import com.valsato.cva.common.event.WordLiveFragmentEvent;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.competition.entity.WordLiveFragmentEntity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class CVAReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Static, so a value set once applies to every receiver instance; while it is null or empty,
     * custom messages are never matched.
     */
    private static String roundId;

    /**
     * Passing null or an empty string turns off round matching for later messages.
     */
    public static void setMatchId(String matchId) {
        CVAReceiver.roundId = matchId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every failure below, such as missing extras or unparsable JSON, ends in the catch,
        // which logs it, and the broadcast is not handled further.
        try {
            // If the intent has no extras, printBundle throws on the null bundle and the catch
            // below logs the failure.
            Bundle bundle = intent.getExtras();
            LOG.i(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LOG.i(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // Only a non-empty id is saved, so a blank registration keeps the previously
                // stored JPushID.
                if (!TextUtils.isEmpty(regId)) {
                    SharedPreferencesUtils.put(context, "JPushID", regId);
                }

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LOG.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));
                receivingNotification(context, bundle);
                // Runs after the logging, so malformed extras are still logged before judageMatch
                // throws into the catch.
                judageMatch(bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LOG.i(TAG, "[MyReceiver] 接收到推送下来的通知");
                String message = bundle.getString("cn.jpush.android.EXTRA");
                // The extra must be a JSON object; a missing "data" field gives an empty string,
                // fastjson then returns null, and the getPushType call throws into the catch.
                JSONObject jsonObject = new JSONObject(message);
                JPushEntity jPushEntity = JSON.parseObject(jsonObject.optString("data"), JPushEntity.class);
                // The event carries "MyReceiver" as its source; positions are copied only for
                // pushType 1, so other types are posted with them unset.
                FreshMessageEvent freshMessageEvent = new FreshMessageEvent("MyReceiver");
                freshMessageEvent.setPushType(jPushEntity.getPushType());
                if ((jPushEntity.getPushType()) == 1) {
                    freshMessageEvent.setPosition1(jPushEntity.getPosition1());
                    freshMessageEvent.setPosition2(jPushEntity.getPosition2());
                }
                EventBus.getDefault().post(freshMessageEvent);

                // getInt returns 0 when the notification id is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LOG.i(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LOG.i(TAG, "[MyReceiver] 用户点击打开了通知");
                openNotification(context, bundle);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LOG.i(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            } else {
                LOG.i(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LOG.i(TAG, "[MyReceiver] Failed to handle intent - " + intent.getAction() + ", error: " + e);
        }

    }

    /**
     * Example: with roundId "12", a message whose data has RoundID "12" posts a
     * WordLiveFragmentEvent, while "13" posts nothing.
     */
    private void judageMatch(String string) {
        /**
         * 判断推送是不是现场json
         */
        if (!TextUtils.isEmpty(roundId)) {
            com.alibaba.fastjson.JSONObject extrasJson = JSON.parseObject(string);
            WordLiveFragmentEntity wordLiveFragmentEntity = JSON.parseObject(extrasJson.getString("data"), WordLiveFragmentEntity.class);
            // The null check covers only a missing entity; an entity whose round id is null makes
            // equals throw, and that is caught in onReceive.
            if (wordLiveFragmentEntity != null && wordLiveFragmentEntity.getRoundID().equals(roundId)) {
                WordLiveFragmentEvent wordLiveFragmentEvent = new WordLiveFragmentEvent(wordLiveFragmentEntity);
                EventBus.getDefault().post(wordLiveFragmentEvent);
            }
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per extra, reading each key with the getter for
        // its stored type.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is stored as an int and the connection flag as a boolean, so
            // getString would not return them.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is only logged and skipped, adding no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LOG.i(TAG, "This message has no Extra data");
                    continue;
                }

                // A malformed extra logs an error and adds nothing, while the loop goes on with
                // the other keys.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Example: extra {"a":1,"b":"x"} adds "key:cn.jpush.android.EXTRA, value:
                        // [a - 1]" and "... [b - x]", in the JSONObject's key order.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LOG.i(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Logs the title, alert text and raw extras of a custom message; nothing is stored or posted.
     */
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        LOG.i(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        LOG.i(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        LOG.i(TAG, "extras : " + extras);
    }

    /**
     * The dialog is shown before any parsing, so if the extra is malformed the JSONException is
     * thrown after the dialog is already up, and onReceive only logs it.
     */
    private void openNotification(Context context, Bundle bundle) throws JSONException {
        LodDialogClass.showCustomCircleProgressDialog(context);
        String message = bundle.getString("cn.jpush.android.EXTRA");
        JSONObject jsonObject = new JSONObject(message);
        JPushEntity jPushEntity = JSON.parseObject(jsonObject.optString("data"), JPushEntity.class);
        LOG.i("推送数据======" + jPushEntity.toString());
    }
}
