/*
 * Shows a bundled HTML introduction page from the app's assets in a WebView, and lets that page
 * close the screen through JavaScript. initView configures the WebView and registers a JavaScript
 * bridge named "Android". initData then loads the asset page with base parameters from
 * ConstantUtils appended. A custom WebViewClient keeps every link inside the WebView and ties the
 * loading dialog to page start and finish. onDestroy tears the WebView down.
 */
package com.valsato.cva.cva.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;

/**
 * 介绍页面
 */

public class IntroduceActivityH5 extends BaseEmptyActivity {
    private WebSettings mSettings;
    private MyWebClient webClient;// 新创建一个MyWebClient对象
    private String URL;//当前页名称
    private String Baseparam;
    /**
     * Set in initView and read by initData and the WebViewClient, so initView must run first. It
     * is cleared in onDestroy.
     */
    private Context context;
    @BindView(R.id.wv_internetshop_h5)
    WebView WvInternetshopH5;

    @BindView(R.id.toolbar)
    TopTitleBar Toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce_h5;
    }

    @Override
    protected void initView() {
        context = this;
        Toolbar.setTitle("介绍");//设置标题
        Toolbar.setIsShowBac(true);//显示返回按钮

        URL = "about/aboutPaiXie.html";
        mSettings = WvInternetshopH5.getSettings();//定义WebSettings
        webClient = new MyWebClient();//MyWebClient是继承WebViewClient的类
        WvInternetshopH5.setWebViewClient(webClient);
        mSettings.setJavaScriptEnabled(true);

        mSettings.setDomStorageEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        WvInternetshopH5.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        WvInternetshopH5.setVerticalScrollBarEnabled(false);//垂直不显示小方块
        // Cache limit of 1024 * 1024 * 8 = 8,388,608 bytes.
        WvInternetshopH5.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        // Pages reach WebTOANDROIDInterface as window.Android.
        WvInternetshopH5.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");// 绑定JS接口

    }

    @Override
    protected void initData() {
        Log.e("拼接地址", "file:///android_asset/CVA-mobile/html/" + URL + ConstantUtils.GetBASEParamsH5(context));
        // The address is the asset folder, then "about/aboutPaiXie.html", then the GetBASEParamsH5
        // string, joined with no separator added here.
        WvInternetshopH5.loadUrl("file:///android_asset/CVA-mobile/html/" + URL + ConstantUtils.GetBASEParamsH5(context));
    }

    @Override
    protected void bindListener() {
    }

    private class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every clicked URL, whatever its scheme, loads in this same WebView.
            view.loadUrl(url);
            // 如果不需要其他对点击链接事件的处理返回true，否则返回false
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start opens the loading dialog and each finish closes it, so every
            // navigation shows it again.
            super.onPageStarted(view, url, favicon);
            //开始加载网页时要做的工作
            LodDialogClass.showCustomCircleProgressDialog(context);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //加载完成后要做的工作
            LodDialogClass.closeCustomCircleProgressDialog();
        }
    }

    /**
     * 定义与JavaScript交互接口
     */
    public class WebTOANDROIDInterface {

        @JavascriptInterface
        public void goHtml5(String text[]) {
            // Pages call Android.goHtml5 with an array. A null array is ignored, and only the
            // first element is checked, with "goBack" closing the activity.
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
        if (WvInternetshopH5 != null) {
            // Stops loading and removes the bridge before destroy, so no page script can call into
            // the activity afterwards. All of this is skipped if the view is null.
            WvInternetshopH5.stopLoading();
            WvInternetshopH5.removeJavascriptInterface("Android");
            WvInternetshopH5.destroy();
        }
        context = null;
        WvInternetshopH5 = null;
        webClient = null;
        mSettings = null;
        super.onDestroy();
    }
}
