/*
 * Shows the notice screen, with a title bar that has a back control and a fixed title placed above
 * a WebView. goH5 configures that WebView to run JavaScript, hide its scroll bars and keep clicked
 * links inside itself. onDestroy releases the WebView before the base class tears the activity
 * down.
 */
package com.valsato.cva.news.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;

public class NoticeActivity extends BaseEmptyActivity {
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    WebSettings webSettings;

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        toolbar.setTitle("通知公告");
    }

    /**
     * This must run after the views are bound, because it dereferences webview and stores its
     * settings in the webSettings field.
     */
    private void goH5() {
        webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setHorizontalScrollBarEnabled(false);//水平不显示
        webview.setVerticalScrollBarEnabled(false); //垂直不显示
        webview.setWebViewClient(new WebViewClient() {
            //跳转的链接都在当前WebView内加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url and then returning true marks the navigation as handled by the
                // app, so the system does not hand the link to another application.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the bound field still refers to
        // it.
        webview.destroy();
        super.onDestroy();
    }
}
