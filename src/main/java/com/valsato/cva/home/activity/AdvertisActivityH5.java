/*
 * Shows a web page whose address arrives in the launching intent's "URL_Advertis" extra, inside a
 * single WebView. initView reads the extras and configures the view and its clients, and initData
 * then loads the stored address. MyWebClient keeps link navigation inside this view and pairs a
 * progress dialog with each load, showing it when a page starts and closing it when the page
 * finishes. The chrome client copies each page title into the toolbar. The back key walks the web
 * history before the screen finishes, reporting result 1 only to a caller that passed label 1.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ToastUtils;

public class AdvertisActivityH5 extends BaseEmptyActivity {
    private WebView wv_advertis;
    private Intent intent;
    private TopTitleBar toolbar;
    private int label;
    private WebSettings webSettings;

    private String URL_Advertis;
    private MyWebClient webClient;

    @Override
    protected void initView() {
        intent = getIntent();
        URL_Advertis = intent.getStringExtra("URL_Advertis");
        // label defaults to -1 when the extra is absent, so only an explicit 1 from the caller
        // makes the back key set result code 1.
        label = intent.getIntExtra("label", -1);
        wv_advertis = findViewById(R.id.wv_advertis);
        webClient = new MyWebClient();
        wv_advertis.setWebViewClient(webClient);
        toolbar = findViewById(R.id.toolbar);

        toolbar.setIsShowBac(true);
        setSupportActionBar(toolbar);
        webSettings=wv_advertis.getSettings();
        //设置为自适应大小
        webSettings.setUseWideViewPort(true);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out so the whole width fits the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 设置可以支持缩放，不显示缩放工具
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls while their on-screen zoom buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);

        wv_advertis.setHorizontalScrollBarEnabled(false);//水平不显示滑动条
        wv_advertis.setVerticalScrollBarEnabled(false);//垂直不显示滑动条

        wv_advertis.setWebChromeClient(new WebChromeClient(){
            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs for every page loaded, including pages reached through links, so the
                // toolbar always names the page currently shown.
                toolbar.setTitle(title);
                LOG.d("加载的URL====title==="+view.getTitle());
            }
        });

    }

    @Override
    protected void initData() {
        wv_advertis.loadUrl(URL_Advertis);
    }

    @Override
    protected void bindListener() {

    }

    /***
     * 当前网页不可用，是否返回？
     */
    private void initReturn(){
        // Confirm shows a toast, finishes the activity and dismisses the dialog; cancel only
        // dismisses it and leaves the page open.
        final CommonDialog dialog = new CommonDialog(context);
        dialog.setContent("当前网页不可用,是否返回?");
        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(AdvertisActivityH5.this, "当前网页不可用");
                finish();
                dialog.dismiss();
            }
        });
        dialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertis_h5;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown so its page and resources are
        // released together with the activity.
        wv_advertis.destroy();
    }

    /**
     * Loading every requested URL in the same view and returning true keeps all links on this
     * screen instead of passing them to another app.
     */
    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);// 使用当前WebView处理跳转
            return true;// true表示此事件在此处被处理，不需要再广播
        }

        //开始加载
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the shared progress dialog at each page start; onPageFinished below closes it,
            // so the two calls pair up once per load.
            LodDialogClass.showCustomCircleProgressDialog(context);
        }

        //加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the web view's history and closes the activity once none
        // is left; result code 1 is set only when the caller passed label 1.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (wv_advertis.canGoBack()) {
            wv_advertis.goBack();
            return true;
        }
        if (label==1){
            setResult(1,new Intent());
        }
        finish();
        // After finish() the key event still goes to the base handler, and its result is returned.
        return super.onKeyDown(keyCode, event);
    }
}
