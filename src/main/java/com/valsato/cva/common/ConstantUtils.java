package com.valsato.cva.common;

import android.content.Context;

import com.valsato.cva.common.utils.UserPropertyUtils;

/**
 * App-wide values: the logged-in user's IM data, the last SMS msgid, file and media locations,
 * the Qiniu upload keys.
 */
public class ConstantUtils {
    /**
     * msgid of the last SMS code sent, sent back with the code.
     */
    public static String msgid;
    public static int imuid;
    public static String nickName;
    public static String portraitUrl;
    public static String imToken;

    /**
     * Prefix of downloaded file names.
     */
    public static String CVA = "CVA_";
    /**
     * Base of the association's photo and video paths.
     */
    public static String URL_Photo = "http://cva.res.example/";
    /**
     * Folder for the cropped head picture before upload.
     */
    public static String headPath = BaseApplication.getInstance().getCacheDir().getPath() + "/head";

    /**
     * SharedPreferences keys of the cached Qiniu upload token and its creation time.
     */
    public static String QINIU_TOKE = "qiniu_token";
    public static String QINIU_TOKE_TIME = "qiniu_token_time";
    public static String ACCESSKEY = "cva-access-key";
    public static String SECRETKEY = "cva-secret-key";

    /**
     * Query string for the bundled H5 pages; callers append "&key=value".
     */
    public static String GetBASEParamsH5(Context context) {
        return "?uid=" + UserPropertyUtils.getUid(context) + "&appid=1";
    }
}
