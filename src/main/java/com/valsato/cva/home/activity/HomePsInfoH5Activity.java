/*
 * Shows a page chosen by the launching intent's "url" and "parms" extras in a WebView. When url is
 * "statisticsReport", parms is loaded as the complete address and the toolbar keeps a fixed title.
 * Otherwise url is a path under the app's HTML assets, followed by the base parameters and parms,
 * and the toolbar follows the page title. initView stores both extras and configures the WebView,
 * its client, its progress dialog and the "Android" bridge, and initData loads from those fields.
 * The bridge either closes the screen or opens HomeMainTrophyH5Activity. onDestroy stops loading,
 * detaches the bridge and destroys the view.
 */
package com.valsato.cva.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

public class HomePsInfoH5Activity extends BaseEmptyActivity {
    @BindView(R.id.wv_internetshop_h5)
    WebView WvInternetshopH5;
    @BindView(R.id.toolbar)
    TopTitleBar Toolbar;

    private Context context;
    private String URL;
    private MyWebClient webClient;
    Intent intent;
    private WebSettings mSettings;
    private String param;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce_h5;
    }

    @Override
    protected void initView() {
        context = this;
        intent = getIntent();
        Toolbar.setIsShowBac(true);

        // The "url" extra must be present, because both initView and initData call equals on it.
        URL = intent.getStringExtra("url");
        // Depending on url, parms is either a query suffix or a whole address.
        param=intent.getStringExtra("parms");
        mSettings = WvInternetshopH5.getSettings();

        webClient = new MyWebClient();
        WvInternetshopH5.setWebViewClient(webClient);

        //h5消息互通
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        // webview自身的滚动条不显示
        WvInternetshopH5.setHorizontalScrollBarEnabled(false);
        WvInternetshopH5.setVerticalScrollBarEnabled(false);
        WvInternetshopH5.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        WvInternetshopH5.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");

        // In this branch no WebChromeClient is installed, so page titles never replace the fixed
        // toolbar title.
        if (URL.equals("statisticsReport")){
            Toolbar.setTitle("统计详情");
        }else {
            WvInternetshopH5.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    LOG.e("加载的URL====title===" + view.getTitle());
                    Toolbar.setTitle(title);
                }
            });
        }
    }

    //js交互
    public class WebTOANDROIDInterface {
        @JavascriptInterface
        public void goHtml5(String[] param) {
            if (param == null) return;

            String url = param[0];
            String parms = "";
            // Only a two-element array supplies parms; with any other length, an empty parms is
            // forwarded.
            if (param.length == 2) {
                parms = param[1];
            }
            LOG.e("H5的数据=====url=" + url + "=====parms===" + parms);

            // "goBack" closes this screen; any other value is forwarded with parms as the extras
            // of the next H5 screen.
            if (url.equals("goBack") ) {
                finish();
            }else {
                Intent intent = new Intent();
                intent.setClass(context,HomeMainTrophyH5Activity.class);
                intent.putExtra("url",url);
                intent.putExtra("parms",parms);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void initData() {
        // For example, url "statisticsReport" with parms holding a full address loads that address
        // as it is. With url "a.html" and parms "&x=1", the address is the asset prefix, then
        // "a.html", then the base parameters, then "&x=1".
        if (URL.equals("statisticsReport")){
            WvInternetshopH5.loadUrl(param);
        }else {
            WvInternetshopH5.loadUrl("file:///android_asset/CVA-mobile/html/"+URL+ ConstantUtils.GetBASEParamsH5(context)+param);
        }

        // The log always prints the asset form of the address, even when the statistics branch
        // loaded parms directly.
        LOG.e("加载的URL===file:///android_asset/CVA-mobile/html/"+URL+ ConstantUtils.GetBASEParamsH5(context)+param);
    }

    @Override
    protected void bindListener() {

    }

    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading keeps link navigation inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            // The dialog opened here is closed in onPageFinished, once per page load.
            super.onPageStarted(view, url, favicon);
            //显示弹出框===
            LodDialogClass.showCustomCircleProgressDialog(context);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        context = null;
        if (WvInternetshopH5 != null) {
            // Any pending load is halted before the bridge is removed and the view is destroyed;
            // the fields are then cleared.
            WvInternetshopH5.stopLoading();
            WvInternetshopH5.removeJavascriptInterface("Android");
            WvInternetshopH5.destroy();
        }
        WvInternetshopH5 = null;
        webClient = null;
        mSettings = null;
        super.onDestroy();
    }


}
