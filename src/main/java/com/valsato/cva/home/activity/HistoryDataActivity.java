/*
 * Shows the bundled historical data page in a web view under a title bar with a back control. The
 * page is configured and loaded during initView, and the web view is destroyed in onDestroy before
 * the superclass teardown runs.
 */
package com.valsato.cva.home.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;

public class HistoryDataActivity extends BaseEmptyActivity {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    WebSettings webSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_data;
    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        toolbar.setTitle("历史资料");
        goH5();
    }

    private void goH5() {
        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.loadUrl("file:///android_asset/CVA-mobile/html/historicalData.html");
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        // Loading the link in the same view and returning true keeps every link the page follows
        // inside this web view instead of handing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void onDestroy() {
        webview.destroy();
        super.onDestroy();
    }
}
