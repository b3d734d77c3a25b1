/*
 * Shows a page bundled in the app's assets inside a WebView, with JavaScript and DOM storage
 * enabled and a progress dialog while each page loads. initView configures the WebView and
 * registers a JavaScript bridge named "Android", and initData loads the asset page. A page can
 * close the screen by calling goHtml5 with "goBack" as the first argument, and onDestroy destroys
 * the WebView.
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
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;

public class CompanyActivity extends BaseEmptyActivity {
    /**
     * Set to this in initView and used for the progress dialog and the H5 parameter suffix;
     * cleared in onDestroy.
     */
    private Context         context;
    @BindView(R.id.titleBar)
    TopTitleBar             TitleBar;
    @BindView(R.id.wv_cva_company_h5)
    WebView                 WvCvaCompanyH5;

    private WebSettings     mSettings;                                                        // 页面设置
    /**
     * Path relative to the asset html folder. initData prepends the folder and appends the
     * parameter string.
     */
    private String          URL;
    private MyWebClient     webClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cva_company;
    }

    @Override
    protected void initView() {
        context = this;
        TitleBar.setTitle("示例公司");
        TitleBar.setIsShowBac(true);
        URL = "about/aboutHuaLiBao.html";
        mSettings = WvCvaCompanyH5.getSettings();
        webClient = new MyWebClient();
        WvCvaCompanyH5.setWebViewClient(webClient);
        mSettings.setJavaScriptEnabled(true); // 设置WebView 可执行Java Script
        // 启用DOM Storage API
        mSettings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode scales the page to fit the screen width.
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        WvCvaCompanyH5.setHorizontalScrollBarEnabled(false);
        WvCvaCompanyH5.setVerticalScrollBarEnabled(false);
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        /*
         * 定义一个名为“Android” JavaScript 接口
         */
        WvCvaCompanyH5.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");
    }

    @Override
    protected void initData() {
        // URL must already be set by initView. The GetBASEParamsH5 string is appended directly
        // after the path.
        WvCvaCompanyH5.loadUrl("file:///android_asset/CVA-mobile/html/" + URL + ConstantUtils.GetBASEParamsH5(context));
    }

    @Override
    protected void bindListener() {

    }

    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;// 由当前WebView自行加载url
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the dialog at every page start and onPageFinished closes it, so each
            // navigation inside the WebView repeats this pair.
            LodDialogClass.showCustomCircleProgressDialog(context);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }
    }

    public class WebTOANDROIDInterface {
        @JavascriptInterface
        public void goHtml5(String[] args) {
            if (args == null) {
                return;
            }
            if (args[0].equals("goBack")) {
                CompanyActivity.this.finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        context = null;
        // The WebView is destroyed and its reference dropped before super.onDestroy runs.
        WvCvaCompanyH5.destroy();
        WvCvaCompanyH5 = null;
        webClient = null;
        mSettings = null;
        super.onDestroy();
    }
}
