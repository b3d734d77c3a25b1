/*
 * Shows an agreement page in a WebView. The URL and toolbar title come from the "LoadUrl" and
 * "title" intent extras that RegisterActivity writes, and the user id is appended as a query
 * parameter before loading. Links open inside the same WebView, and each page load shows the
 * shared progress dialog until it finishes. A JavaScript object named "Android" is exposed to the
 * page.
 */
package com.valsato.cva.user.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.UserPropertyUtils;

public class RegisterInfoActivityH5 extends BaseEmptyActivity {

    @BindView(R.id.toolbar)
    TopTitleBar   toolbar;
    @BindView(R.id.wv_regist_info)
    WebView       wvRegistInfo;

    private WebSettings webSettings;
    private MyWebClient webClient;
    private Intent intent;
    private String LoadUrl;
    String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_info_h5;
    }

    @Override
    protected void initView() {
        // LoadUrl and title are filled here and later read by the toolbar and initData; without
        // either extra they stay null.
        intent=getIntent();
        if(intent!=null){
            LoadUrl=intent.getStringExtra("LoadUrl");
            title=intent.getStringExtra("title");
        }
        toolbar.setTitle(title);
        toolbar.setIsShowBac(true);
        webClient=new MyWebClient();
        wvRegistInfo.setWebViewClient(webClient);
        webSettings=wvRegistInfo.getSettings();
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Text renders at 240 percent of normal size, on top of the default font size of 16.
        webSettings.setTextZoom(240);
        webSettings.setDefaultFontSize(16);
        wvRegistInfo.setHorizontalScrollBarEnabled(false);
        wvRegistInfo.setVerticalScrollBarEnabled(false);

        // Page scripts reach WebTOANDROIDInterface through the global name "Android".
        wvRegistInfo.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");
        wvRegistInfo.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                LOG.e("加载的URL====title===" + view.getTitle());
                if (view.getTitle() != null) {
                    if (view.getTitle().isEmpty()) {
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // With LoadUrl "X" and a uid of 42, the request becomes "X?userid=42".
        String url=LoadUrl+"?userid="+ UserPropertyUtils.getUid(this);
        LOG.e("URL_注册说明======" + url);
        wvRegistInfo.loadUrl(url);
    }

    @Override
    protected void bindListener() {

    }

    public class WebTOANDROIDInterface {
        @JavascriptInterface
        public void goHtml5(String[] args) {
            // Expects at least two elements; only the first is logged.
            String urls = args[0];
            String needName = args[1];
            LOG.e("返回的H5数据=====" + urls);

        }
    }
    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView.
            view.loadUrl(url);//使用当前WebView处理跳转
            return true;//true表示此事件在此处被处理，不需要再广播
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Paired with onPageFinished: each started load shows the dialog and each finished one
            // closes it.
            LodDialogClass.showCustomCircleProgressDialog(context);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }

    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class's onDestroy runs.
        wvRegistInfo.destroy();
        super.onDestroy();
    }
}
