/*
 * Shows one club's details as a web page inside a WebView, with the club name as the bar title.
 * The launching intent supplies the name and id extras. initView turns on JavaScript and
 * wide-viewport layout and sets a back button. initData loads the page for that id. onDestroy
 * releases the WebView.
 */
package com.valsato.cva.discover.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.CustomWebClient;
import com.valsato.cva.common.utils.LOG;

/**
 * 功能：俱乐部详情查看
 */
public class ClubDetailsActivity extends BaseEmptyActivity {

    @BindView(R.id.topBar_activity_clubDetails)
    TopTitleBar topBarActivityClubDetails;
    @BindView(R.id.wv_activity_clubDetails)
    WebView wvActivityClubDetails;

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_details;
    }

    @Override
    protected void initView() {
        // Shows the title bar's back control.
        topBarActivityClubDetails.setIsShowBac(true);

        //设置webView可以使用js
        WebSettings webSettings = wvActivityClubDetails.getSettings();
        // JavaScript has to be enabled before the page loads, or the page's scripts will not run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        wvActivityClubDetails.setWebViewClient(new CustomWebClient(this));
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        // If the intent has no "id" extra, the id is 0, and the page is still requested with id=0.
        int id = getIntent().getIntExtra("id", 0);
        LOG.d("俱乐部详情查看"+id);
        topBarActivityClubDetails.setTitle(name);
        wvActivityClubDetails.loadUrl("http://static.app-host.example/CVA-HTML/club/club.html?id=" + id);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base teardown, so it is released while the activity
        // still exists.
        wvActivityClubDetails.destroy();
        super.onDestroy();
    }
}
