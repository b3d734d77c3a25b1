/*
 * Hosts a remote shop page in a WebView with a JavaScript bridge that lets the page close the
 * screen. initView enables JavaScript and DOM storage, gives the WebView focus and registers the
 * bridge as "Android". initData loads the shop address. The WebViewClient allows in-view
 * navigation only for http and https links, and onDestroy destroys the WebView.
 */
package com.valsato.cva.cva.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;

/**
 * 商城页面
 */

public class ShopActivityH5 extends BaseEmptyActivity {
    private WebSettings mSettings;
    private MyWebClient webClient;// 新创建一个MyWebClient对象
    private String URL;//当前页名称
    private String Baseparam;
    private Context context;

    @BindView(R.id.wv_internetshop_h5)
    WebView WvInternetshopH5;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_h5;
    }

    @Override
    protected void initView() {
        context = this;

        mSettings = WvInternetshopH5.getSettings();//定义WebSettings
        webClient = new MyWebClient();//MyWebClient是继承WebViewClient的类
        WvInternetshopH5.setWebViewClient(webClient);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        // App cache limit of 8,388,608 bytes, which is 8 MB.
        WvInternetshopH5.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        WvInternetshopH5.setFocusable(true);
        WvInternetshopH5.setFocusableInTouchMode(true);
        // Taking focus lets form fields in the page receive touch and keyboard input.
        WvInternetshopH5.requestFocus();
        WvInternetshopH5.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");// 绑定JS接口

    }

    @Override
    protected void initData() {
        WvInternetshopH5.loadUrl("https://shop.example/");
    }

    @Override
    protected void bindListener() {
    }

    @Override
    public boolean isLive() {
        // Overrides the base class hook with a constant true.
        return true;
    }

    private class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 只在WebView内加载http/https链接
            if (url.startsWith("https://") || url.startsWith("http://")) {
                view.loadUrl(url);
            }
            // Other schemes are still consumed by returning true, so they open nothing.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * 定义与JavaScript交互接口
     */
    public class WebTOANDROIDInterface {

        @JavascriptInterface
        public void goHtml5(String text[]) {
            // Same bridge as the introduction screen: "goBack" in the first element finishes the
            // activity, and a null array is ignored.
            if (text == null) {
                return;
            } else {
                if (text[0].equals("goBack")) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        context = null;
        // The WebView is destroyed before its field is cleared.
        WvInternetshopH5.destroy();
        WvInternetshopH5 = null;
        webClient = null;
        mSettings = null;
        super.onDestroy();
    }

}
