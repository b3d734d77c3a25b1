/*
 * Compresses an image with Luban and uploads the result to Qiniu storage, reporting progress, the
 * stored key and hash, or an error through a QiNiuUpLoadInterface callback. upLoadFile starts
 * compression and, on success, calls uploadFile. uploadFile builds a resumable-upload
 * configuration and reuses a token cached in shared preferences for up to an hour, or signs a
 * fresh one with HMAC-SHA1. It then puts the file under a key built from the user id and the
 * current time. Context, listener, cancel flag and last key are static fields shared by all calls,
 * and uploadFile copies the listener when it starts.
 */
package com.valsato.cva.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.valsato.cva.common.ConstantUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.qiniu.android.utils.UrlSafeBase64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpLoadFileManager {

    private static final String MAC_NAME = "HmacSHA1";

    private static final String ENCODING = "UTF-8";

    /**
     * Set by uploadFile before getToken runs, because getToken stores the new token through it.
     */
    private static Context mContext;

    /**
     * Polled by the upload's cancellation signal; returning true asks the library to stop the
     * upload.
     */
    private static boolean isCancelled;

    /**
     * Listener of the most recent call; each upLoadFile replaces it.
     */
    public static QiNiuUpLoadInterface mQiNiuUpLoadInterface;

    private static String uploadImagUrl = "";

    public static void upLoadFile(final Context context, File file, final QiNiuUpLoadInterface mQiNiuUpLoadInterface) {

        UpLoadFileManager.mQiNiuUpLoadInterface = mQiNiuUpLoadInterface;
        Luban.with(context)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，上传压缩后的图片文件
                        UpLoadFileManager.mQiNiuUpLoadInterface = mQiNiuUpLoadInterface;
                        uploadFile(context, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        mQiNiuUpLoadInterface.onError(e.toString());
                    }
                }).launch();

    }

    private static void uploadFile(Context context, File file) {
        mContext = context;
        // Captured here so this upload's callbacks keep reporting to its own listener even if the
        // static field changes.
        final QiNiuUpLoadInterface listener = mQiNiuUpLoadInterface;

        try {
            // The temp file is created only to learn the system temp directory and is then
            // deleted; that directory holds the resumable-upload records.
            File tempFile = File.createTempFile("qiniu_xxxx", ".tmp");
            Log.d("qiniu", tempFile.getAbsolutePath().toString());
            //формируем record
            final String dirPath = tempFile.getParent();
            tempFile.delete();
            FileRecorder recorder = new FileRecorder(dirPath); //dirPath – указанная папка для хранения record-файла
            KeyGenerator keyGen = new KeyGenerator() {

                @Override
                public String gen(String key, File file) {
                    // 这里使用 key 加上反转的文件路径作为记录的 key
                    String path = key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
                    Log.d("qiniu", path);

                    // Opens the record file named by the URL-safe Base64 of that key only to log
                    // its lines; a missing file is printed and ignored, and the key is returned
                    // either way.
                    File f = new File(dirPath, UrlSafeBase64.encodeToString(path));
                    try {
                        BufferedReader reader = new BufferedReader(new FileReader(f));
                        try {
                            String tempString = null;
                            int line = 1;
                            // 一次读一行，读入null时文件结束
                            try {
                                while ((tempString = reader.readLine()) != null) {
                                    // 显示行号
                                    Log.d("qiniu", "line " + line + ": " + tempString);
                                    line++;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } finally {
                            try {
                                reader.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    return path;
                }
            };

            // A 1 MiB file is above the 512 KiB threshold and goes up in four 256 KiB chunks,
            // whose progress the recorder keeps; a 400 KiB file goes up in a single request.
            Configuration config = new Configuration.Builder()
                    .chunkSize(256 * 1024) // 分块上传时，每块的大小
                    .putThreshhold(512 * 1024) // 启用分块上传阀值
                    .connectTimeout(10) // 链接超时，秒
                    .responseTimeout(60) // 服务器响应超时，秒
                    .zone(FixedZone.zone1) // 设置机房的区域
                    .recorder(recorder, keyGen) // recorder分块上传时，已上传片记录器
                    .build();

            // Save time of the cached token, or 0 when none has been saved.
            long savetime = (long) SharedPreferencesUtils.get(mContext, ConstantUtils.QINIU_TOKE_TIME, 0L);
            // A token is reused only if its save time is nonzero and at most 3,600,000 ms old and
            // the stored token is non-empty; otherwise getToken signs and caches a new one.
            String token;
            // 缓存的 token 一小时内有效
            if (savetime != 0 && System.currentTimeMillis() - savetime <= 1000 * 60 * 60
                    && !TextUtils.isEmpty((String) SharedPreferencesUtils.get(mContext, ConstantUtils.QINIU_TOKE, ""))) {
                token = (String) SharedPreferencesUtils.get(mContext, ConstantUtils.QINIU_TOKE, "");
            } else {
                token = getToken();//生成上传凭证
            }
            Log.e("tagtime", "" + (System.currentTimeMillis() - savetime));
            HashMap<String, String> params = new HashMap<String, String>();


            UploadManager uploadManager = new UploadManager(config);
            // Keeps the extension with its dot: "a.png" gives ".png", a name without a dot gives
            // "", and ".webp" is stored as ".jpg".
            int dotIndex = file.getName().lastIndexOf(".");
            String extent = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
            if (extent.equals(".webp")) {
                extent = ".jpg";
            }
            // The object key is the fixed prefix, the user id and the current millis run together,
            // then the extension; uid 42 at time T with ".png" gives
            // cva/HeadPortrait/android_42T.png.
            uploadManager.put(file, "cva/HeadPortrait/android_"
                            + UserPropertyUtils.getUid(mContext) + System.currentTimeMillis() + extent,
                    token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                try {
                                    // On success the stored key is passed as both the url and key
                                    // arguments of toGetUrl, along with the hash; if the response
                                    // lacks them, the JSONException is printed and the listener is
                                    // not called.
                                    String filename = (String) response.get("key");
                                    uploadImagUrl = filename;
                                    if (listener != null) {
                                        listener.toGetUrl(uploadImagUrl, filename, response.getString("hash"));
                                    }

                                    Log.e("tag", "头像上传成功" + uploadImagUrl + response.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                if (listener != null) {
                                    // A failed upload passes the library's error text to the
                                    // listener.
                                    listener.onError(info.error);
                                }
                            }
                        }
                    }, new UploadOptions(params, null, false,
                            new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    Log.e("tagpercent", "" + percent);
                                    if (listener != null) {
                                        listener.filePercent(percent);
                                    }
                                }
                            }, new UpCancellationSignal() {
                        @Override
                        public boolean isCancelled() {
                            return isCancelled;
                        }
                    }
                    )
            );

        } catch (Exception e) {
            // Errors while preparing the upload are only printed; the listener is not told.
            e.printStackTrace();
        }
    }

    private static String getToken() {
        JSONObject json = new JSONObject();
        String token = null;
        try {
            // The policy expires one hour from now in Unix seconds, matching the one-hour reuse
            // window for the cached token.
            json.put("deadline", System.currentTimeMillis() / 1000 + 3600);
            json.put("scope", "supervolleyres");  //Buckets .bucket 空间  SCOPE 作用域
            // The policy JSON is URL-safe Base64 encoded, and that encoded string, not the raw
            // JSON, is what gets signed.
            String encodedPutPolicy = UrlSafeBase64.encodeToString(json.toString().getBytes());
            String encodedSign = UrlSafeBase64.encodeToString(HmacSHA1Encrypt(encodedPutPolicy, ConstantUtils.SECRETKEY));
            // Access key, signature and encoded policy are joined by colons to form the upload
            // token.
            token = ConstantUtils.ACCESSKEY + ':' + encodedSign + ':' + encodedPutPolicy;
            long savetime = System.currentTimeMillis();
            // Token and save time are stored together so uploadFile can decide on reuse; if an
            // exception is thrown earlier, null is returned and nothing is stored.
            SharedPreferencesUtils.put(mContext, ConstantUtils.QINIU_TOKE, token);
            SharedPreferencesUtils.put(mContext, ConstantUtils.QINIU_TOKE_TIME, savetime);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return token;
    }

    /**
     * 使用 HMAC-SHA1 签名方法对对encryptText进行签名
     *
     * @param encryptText 被签名的字符串
     * @param encryptKey  密钥
     * @return 签名结果
     * @throws Exception
     */
    public static byte[] HmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception {
        // Key and text are both encoded as UTF-8; the result is the raw 20-byte HMAC-SHA1 digest,
        // not yet Base64 encoded.
        byte[] data = encryptKey.getBytes(ENCODING);
        //根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
        SecretKeySpec secretKey = new SecretKeySpec(data, MAC_NAME);
        //生成一个指定 Mac 算法 的 Mac 对象  
        Mac mac = Mac.getInstance(MAC_NAME);
        //用给定密钥初始化 Mac 对象  
        mac.init(secretKey);

        byte[] text = encryptText.getBytes(ENCODING);
        //完成 Mac 操作 
        return mac.doFinal(text);
    }

    /**
     * During an upload filePercent reports progress, and the upload then ends in either toGetUrl
     * with the stored key and hash or onError with a message.
     */
    public interface QiNiuUpLoadInterface {
        void filePercent(double percent);

        void onError(String error);

        void toGetUrl(String url, String key, String hash);
    }
}
