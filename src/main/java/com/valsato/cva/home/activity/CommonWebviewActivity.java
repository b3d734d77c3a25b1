/*
 * Shows one bundled HTML page, chosen by the caller, in a web view with JavaScript and DOM storage
 * enabled, under a title bar whose text depends on the page path. initView reads the path from the
 * "url" string inside the "bundle" extra, initData maps it to a title and loads it from the app's
 * asset folder, and onDestroy releases the web view.
 */
package com.valsato.cva.home.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.CustomWebClient;

public class CommonWebviewActivity extends BaseEmptyActivity {

    @BindView(R.id.topBar_activity_playerIntroduce)
    TopTitleBar topBarActivityPlayerIntroduce;
    @BindView(R.id.wv_activity_playerIntroduce)
    WebView wvActivityPlayerIntroduce;
    String url;

    @Override
    protected int getLayoutId() {


        return R.layout.activity_base_webview;
    }

    @Override
    protected void initView() {
        topBarActivityPlayerIntroduce.setHorizontalScrollBarEnabled(false);
        topBarActivityPlayerIntroduce.setVerticalScrollBarEnabled(false);

        topBarActivityPlayerIntroduce.setIsShowBac(true);
        wvActivityPlayerIntroduce.setWebViewClient(new CustomWebClient(this));
        WebSettings mSettings = wvActivityPlayerIntroduce.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDomStorageEnabled(true);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The path is relative to the asset html folder, for example "database/ruleReferee.html";
        // it must be non-null, since the switch in initData throws NullPointerException on a null
        // string.
        url = bundle.getString("url");
    }

    @Override
    protected void initData() {
        // url is assigned only in initView, so that must have run first. Two different file names
        // share the one ranking title, and a path not listed here leaves the title bar text
        // unchanged.
        switch (url) {
            case "database/tabulation.html":
                topBarActivityPlayerIntroduce.setTitle("科研培训");
                break;
            case "database/historicalData.html":
                topBarActivityPlayerIntroduce.setTitle("历史资料");
                break;
            case "database/teachDrill.html":
                topBarActivityPlayerIntroduce.setTitle("教学与训练");
                break;
            case "database/ruleReferee.html":
                topBarActivityPlayerIntroduce.setTitle("规则与裁判");
                break;
            case "database/tabulationDetails.html":
                topBarActivityPlayerIntroduce.setTitle("单项排名");
                break;
            case "database/abulationDetails.html":
                topBarActivityPlayerIntroduce.setTitle("单项排名");
                break;
        }

        wvActivityPlayerIntroduce.loadUrl("file:///android_asset/CVA-mobile/html/" + url);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void onDestroy() {
        wvActivityPlayerIntroduce.destroy();
        super.onDestroy();
    }
}
