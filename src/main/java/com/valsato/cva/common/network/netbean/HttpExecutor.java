/*
 * Runs each request in three steps: the callback's onRequesting runs at once on the caller's
 * thread, the POST runs on a small pool, and the result goes to the main thread through a Handler.
 * post encodes the bean's body map as a form, sends it and returns the whole answer as text. That
 * text is parsed into a ResponseBean, which also carries the bean's class and data type for later
 * pullData. Exactly one of onSuccess, onError or onErrorForOthers follows each execute call.
 */
package com.valsato.cva.common.network.netbean;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends an HttpBean as a form POST on a background thread and reports the answer on the main
 * thread: msgCode "001" -> onSuccess, other msgCode -> onError, failure -> onErrorForOthers.
 */
public class HttpExecutor {
    /**
     * Three threads mean at most three requests run at once, and later ones wait in the queue;
     * daemon threads do not keep the process alive on their own.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "HttpExecutor");
            thread.setDaemon(true);
            return thread;
        }
    });
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(final HttpBean httpBean, final BaseCallBack callBack) {
        // Called synchronously before the request is queued, so it always comes before the final
        // callback.
        callBack.onRequesting();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                ResponseBean responseBean;
                boolean failed = false;
                try {
                    // Any exception here, whether a connection failure, a timeout or a body that
                    // is not JSON, goes to the failure path.
                    JSONObject json = JSON.parseObject(post(httpBean));
                    responseBean = new ResponseBean(json.getString("msgCode"), json.getString("msg"),
                            json.getString("data"), httpBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                    // msgCode is empty, which can never equal "001", and data is null.
                    responseBean = new ResponseBean("", "网络连接失败", null, httpBean);
                }
                // Copied into finals so the main-thread Runnable can read them.
                final ResponseBean result = responseBean;
                final boolean isFailed = failed;
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFailed) {
                            callBack.onErrorForOthers(result);
                        } else if ("001".equals(result.getMsgCode())) {
                            callBack.onSuccess(result);
                        } else {
                            callBack.onError(result);
                        }
                    }
                });
            }
        });
    }

    private static String post(HttpBean httpBean) throws Exception {
        StringBuilder body = new StringBuilder();
        Map<String, Object> reqBody = httpBean.getReqBody();
        // Example: the body {uid=5, name="a b"} becomes "uid=5&name=a+b"; a null value is sent as
        // the text "null" through String.valueOf.
        for (Map.Entry<String, Object> entry : reqBody.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(httpBean.getUrl()).openConnection();
        try {
            // Connect and read each get 15 seconds before an exception ends the request.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // For an HTTP status of 400 or above this throws, so such answers reach
            // onErrorForOthers instead of being parsed.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] bytes = new byte[4096];
            int len;
            while ((len = in.read(bytes)) != -1) {
                buffer.write(bytes, 0, len);
            }
            in.close();
            return buffer.toString("UTF-8");
        } finally {
            // Runs on success and on every exception, so the connection is released either way.
            connection.disconnect();
        }
    }
}
