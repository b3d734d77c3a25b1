/*
 * Hosts an HTML page in a web view whose title bar follows the page, with a JavaScript bridge
 * named "Android" through which the page can close the activity or open a further page. Two modes
 * depend on the "url" extra: the value "statisticsReport" loads the "parms" extra as a full
 * address under a fixed title, while any other value is a path under the app's HTML assets with
 * common query parameters and "parms" appended. The web client records each starting page address,
 * which the bridge checks before acting, and shows a progress dialog per load.
 */
package com.valsato.cva.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;

/**
 * 描述：赛事H5
 */
public class HomeMainTrophyH5Activity extends BaseEmptyActivity {

    @BindView(R.id.wv_internetshop_h5)
    WebView WvInternetshopH5;
    @BindView(R.id.toolbar)
    TopTitleBar Toolbar;

    /**
     * Holds either the asset-relative page path or the marker "statisticsReport"; it must be
     * non-null, since initView and initData call equals on it.
     */
    private String URL;
    private WebSettings mSettings;
    private MyWebClient webClient;
    private Context context;
    Intent intent;
    private String param;
    /**
     * Written by onPageStarted on the UI thread and read by the bridge, whose methods WebView
     * calls on a thread of its own, hence volatile.
     */
    private volatile String pageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce_h5;
    }

    @Override
    protected void initView() {
        context = this;
        intent = getIntent();
        Toolbar.setIsShowBac(true);
        URL = intent.getStringExtra("url");
        param = intent.getStringExtra("parms");
        mSettings = WvInternetshopH5.getSettings();
        webClient = new MyWebClient();
        WvInternetshopH5.setWebViewClient(webClient);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        WvInternetshopH5.setHorizontalScrollBarEnabled(false);
        WvInternetshopH5.setVerticalScrollBarEnabled(false);
        WvInternetshopH5.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);// 设置缓冲大小，8M
        WvInternetshopH5.addJavascriptInterface(new WebTOANDROIDInterface(),
                "Android");//js调原生

        // In report mode the title stays fixed; otherwise each page's own title replaces it as
        // soon as the page reports one.
        if (URL.equals("statisticsReport")) {
            Toolbar.setTitle("统计详情");

        } else {
            WvInternetshopH5.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    LOG.e("加载的URL====title===" + view.getTitle());
                    Toolbar.setTitle(title);

                }
            });
        }


    }

    @Override
    protected void initData() {
        if (URL.equals("statisticsReport")) {
            WvInternetshopH5.loadUrl(param);
        } else {
            WvInternetshopH5.loadUrl("file:///android_asset/CVA-mobile/html/"
                    + URL + ConstantUtils.GetBASEParamsH5(context) + param);
        }
        LOG.e("加载的URL===+" + "file:///android_asset/CVA-mobile/html/" + URL
                + ConstantUtils.GetBASEParamsH5(context)
                + param
        );

    }

    @Override
    protected void bindListener() {

    }

    /**
     * Accepts an address only if, in report mode, it equals the exact address given in "parms", or
     * if it lies under the app's HTML asset folder and contains no "..". A null address is
     * rejected.
     */
    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        if ("statisticsReport".equals(URL) && url.equals(param)) {
            return true;
        }
        return url.startsWith("file:///android_asset/CVA-mobile/html/") && !url.contains("..");
    }

    @Override
    protected void onDestroy() {
        if (WvInternetshopH5 != null) {
            WvInternetshopH5.stopLoading();
            WvInternetshopH5.removeJavascriptInterface("Android");
            // The bridge is removed and the view detached from its parent before destroy, since
            // WebView expects destroy on a view no longer in the hierarchy; the fields are nulled
            // afterwards.
            if (WvInternetshopH5.getParent() instanceof ViewGroup) {
                ((ViewGroup) WvInternetshopH5.getParent()).removeView(WvInternetshopH5);
            }
            WvInternetshopH5.destroy();
        }
        context = null;
        WvInternetshopH5 = null;
        webClient = null;
        mSettings = null;
        super.onDestroy();
    }



    /**
     * Keeps every navigation inside this web view and brackets each load with the shared progress
     * dialog.
     */
    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded at the start of each load, so bridge calls are judged against the page now
            // being loaded.
            pageUrl = url;
            LodDialogClass.showCustomCircleProgressDialog(context);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }
    }

    /**
     * js调android
     */
    public class WebTOANDROIDInterface {

        @JavascriptInterface
        public void goHtml5(String[] mData) {

            // Calls are ignored when no arguments arrive or the current page fails isAppPage.
            if (mData == null || mData.length == 0 || !isAppPage(pageUrl)) {
                return;
            }
            String url = mData[0];
            String parms = "";
            // A second element becomes the parameter string; with one element, or three or more,
            // it stays empty.
            if (mData.length == 2) {
                parms = mData[1];
            }
            LOG.e("H5的数据=====url=" + url + "=====parms===" + parms);

            // "goBack" closes this activity; any other first element is the page opened in
            // HomePsInfoH5Activity, with the parameters passed along.
            if (url.equals("goBack")) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.setClass(context, HomePsInfoH5Activity.class);
                intent.putExtra("url", url);
                intent.putExtra("parms", parms);
                startActivity(intent);
            }
        }
    }

}
