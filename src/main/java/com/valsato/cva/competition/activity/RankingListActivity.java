/*
 * Shows the ranking list (排名榜) from a bundled HTML asset in a WebView. The match id and sex from
 * the launching intent are passed as query parameters.
 */
package com.valsato.cva.competition.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.CustomWebClient;

/**
 * RankingListActivity(排名榜Activity)
 *
 */

public class RankingListActivity extends BaseEmptyActivity {
    @BindView(R.id.wv_activity_rankingList)
    WebView wvActivityRankingList;
    @BindView(R.id.topBar_activity_rankingList)
    TopTitleBar topBarActivityRankingList;

    private int matchId;
    private int sex;

    @Override
    protected void initView() {
        topBarActivityRankingList.setIsShowBac(true);
        topBarActivityRankingList.setTitle("排名榜");
        wvActivityRankingList.setWebViewClient(new CustomWebClient(this));
        WebSettings settings = wvActivityRankingList.getSettings();
        // JavaScript and DOM storage are on so the asset page can run its scripts and store data.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        wvActivityRankingList.setHorizontalScrollBarEnabled(false);//水平不显示
        wvActivityRankingList.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void initData() {
        // Missing extras fall back to matchId 0 and sex 2. Example: matchId 12 with sex 1 loads
        // teamRanking.html?matchId=12&sex=1.
        matchId = getIntent().getIntExtra("matchId", 0);
        sex = getIntent().getIntExtra("sex", 2);
        wvActivityRankingList.loadUrl("file:///android_asset/CVA-mobile/html/national-team/teamRanking.html" +
                "?matchId=" + matchId + "&sex=" + sex);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity finishes its own teardown.
        wvActivityRankingList.destroy();
        super.onDestroy();
    }
}
