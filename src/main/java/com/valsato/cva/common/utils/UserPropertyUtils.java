/*
 * Writes the fields of a login answer into SharedPreferences one key at a time and reads them back
 * singly, each getter going through SharedPreferencesUtils with its own default. The public key
 * fields are shared by saveData and the getters, so both sides use the same name. The other keys
 * are literals repeated in both places and must be kept in step by hand. Nothing here removes a
 * key, so a later saveData overwrites each key with the new answer's value.
 */
package com.valsato.cva.common.utils;

import android.content.Context;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.entity.UserInfoEntity;

/**
 * The logged-in user, kept in SharedPreferences under the keys below.
 */
public class UserPropertyUtils {
    /**
     * These hold key names, not user values: saveData and the matching getter both pass them as
     * the preference key, and imageUrl is stored under "headpic".
     */
    public static String phone = "phone";
    public static String nikename = "nikename";
    public static String imageUrl = "headpic";
    public static String sex = "sex";
    public static String city = "city";
    public static String birthday = "birthday";
    public static String signature = "signature";

    /**
     * Stores the login answer. uid is kept as an int (UserInfoEntity.isLogin reads it so).
     */
    public static void saveData(Context context, UserInfoEntity entity) {
        SharedPreferencesUtils.put(context, "uid", entity.getUid());
        SharedPreferencesUtils.put(context, phone, entity.getPhone());
        SharedPreferencesUtils.put(context, nikename, entity.getNikename());
        SharedPreferencesUtils.put(context, imageUrl, entity.getHeadpic());
        SharedPreferencesUtils.put(context, sex, entity.getSex());
        SharedPreferencesUtils.put(context, city, entity.getCity());
        SharedPreferencesUtils.put(context, birthday, entity.getBirthday());
        SharedPreferencesUtils.put(context, signature, entity.getSignature());
        // The three third-party uids, jqkey and alias have no key field; getQqUid, getWxUid,
        // getUiWbUid and getAlias repeat the literals "qq_uid", "wx_uid", "wb_uid" and "alias", so
        // a renamed literal must change in both places.
        SharedPreferencesUtils.put(context, "qq_uid", entity.getQqUid());
        SharedPreferencesUtils.put(context, "wx_uid", entity.getWxUid());
        SharedPreferencesUtils.put(context, "wb_uid", entity.getWbUid());
        SharedPreferencesUtils.put(context, "jqkey", entity.getJqkey());
        SharedPreferencesUtils.put(context, "alias", entity.getAlias());
    }

    /**
     * The stored uid as text ("-1" when nobody is logged in).
     */
    public static String getUid(Context context) {
        // String.valueOf turns the stored int into text: a stored 1024 gives "1024", and with the
        // default -1 the result is "-1".
        return String.valueOf(SharedPreferencesUtils.get(context, "uid", -1));
    }

    public static String getPhone(Context context) {
        // The cast to String holds only if the value under this key is a String, otherwise it
        // throws ClassCastException; the same rule applies to every String getter below.
        return (String) SharedPreferencesUtils.get(context, phone, "");
    }

    public static String getNikename(Context context) {
        return (String) SharedPreferencesUtils.get(context, nikename, "");
    }

    public static String getImageUrl(Context context) {
        return (String) SharedPreferencesUtils.get(context, imageUrl, "");
    }

    public static String getSex(Context context) {
        return (String) SharedPreferencesUtils.get(context, sex, "");
    }

    public static String getCity(Context context) {
        return (String) SharedPreferencesUtils.get(context, city, "");
    }

    public static String getBirthday(Context context) {
        return (String) SharedPreferencesUtils.get(context, birthday, "");
    }

    public static String getSignature(Context context) {
        return (String) SharedPreferencesUtils.get(context, signature, "");
    }

    public static String getQqUid(Context context) {
        return (String) SharedPreferencesUtils.get(context, "qq_uid", "");
    }

    public static String getWxUid(Context context) {
        return (String) SharedPreferencesUtils.get(context, "wx_uid", "");
    }

    public static String getUiWbUid(Context context) {
        return (String) SharedPreferencesUtils.get(context, "wb_uid", "");
    }

    /**
     * The alias of the last login, sent as uniquetag when logging in again.
     */
    public static String getAlias() {
        // Reads through the application instance instead of a caller's Context, so it can be
        // called with no Context at hand but needs BaseApplication.getInstance() to return the
        // running application.
        return (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "alias", "");
    }
}
