/*
 * Shows the detail of one schedule round in a WebView that loads a bundled HTML page, passing the
 * round id and both team ids from the intent as query parameters. initView configures the WebView
 * and registers a script bridge named Android, and initData loads the page. The page calls goHtml5
 * through the bridge, which either closes this activity or opens HomePsInfoH5Activity with an
 * address and parameters taken from the page.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.CustomWebClient;
import com.valsato.cva.common.utils.LOG;

/**
 * 赛程比分详细信息页面
 */
public class ScheduleScoreDataActivity extends BaseEmptyActivity {


    @BindView(R.id.topBar_activity_scheduleScoreData)
    TopTitleBar topBarActivityScheduleScoreData;
    @BindView(R.id.wv_activity_scheduleScoreData)
    WebView wvActivityScheduleScoreData;
    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;


    /**
     * Each defaults to 0 when the launching intent lacks the matching extra.
     */
    private int roundId, teamAId, teamBId;
    

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule_score_data;
    }


    @Override
    protected void initView() {
        topBarActivityScheduleScoreData.setIsShowBac(true);
        topBarActivityScheduleScoreData.setTitle("赛程比分");


        wvActivityScheduleScoreData.setWebViewClient(new CustomWebClient(this));

        WebSettings webSettings = wvActivityScheduleScoreData.getSettings();
        webSettings.setDomStorageEnabled(true);//打开本地缓存提供JS调用
        webSettings.setJavaScriptEnabled(true);
        //设置将页面调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //取消横竖滚动条
        wvActivityScheduleScoreData.setHorizontalScrollBarEnabled(false);
        wvActivityScheduleScoreData.setVerticalScrollBarEnabled(false);

        // Page scripts reach goHtml5 as Android.goHtml5. JavaScript must stay enabled for that
        // call to work.
        wvActivityScheduleScoreData.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");
    }

    @Override
    protected void initData() {
        roundId = getIntent().getIntExtra("roundId", 0);
        teamAId = getIntent().getIntExtra("teamAId", 0);
        teamBId = getIntent().getIntExtra("teamBId", 0);

        // Example: roundId 5, teamAId 12 and teamBId 30 append
        // &roundId=5&teamAId=12&teamBId=30&isComplete=1 after the base parameters.
        wvActivityScheduleScoreData.loadUrl("file:///android_asset/CVA-mobile/html/national-team/competitionScoreDetails.html" + ConstantUtils.GetBASEParamsH5(ScheduleScoreDataActivity.this)
                + "&roundId=" + roundId
                + "&teamAId=" + teamAId
                + "&teamBId=" + teamBId
                + "&isComplete=1");

    }

    @Override
    protected void bindListener() {

    }


    // 提供H5和android交互
    public class WebTOANDROIDInterface {
        /**
         * H5调用：第一个元素为动作或地址，第二个元素（可选）为参数
         */
        @JavascriptInterface
        public void goHtml5(String[] str) {
            // A null array from the page is ignored. With exactly two elements the second becomes
            // the parameter, and any other length leaves it empty.
            if (str == null) {
                return;
            }
            String url = str[0];
            String parm = "";
            if (str.length == 2) {
                parm = str[1];
            }

            LOG.e("H5的数据=====url=" + url + "=====parms===" + parm);
            // Three cases: "goBack" closes the page, "url" opens the second element as an address,
            // and anything else is opened as an address with the second element as its parameters.
            if (url.equals("goBack")) {
                ScheduleScoreDataActivity.this.finish();
            } else if (url.equals("url")) {
                // 参数即为要打开的地址
                Intent intent = new Intent();
                // In this branch the address (parm) goes under "url" and no parameters are passed
                // under "parms".
                intent.setClass(context, HomePsInfoH5Activity.class);
                intent.putExtra("url", parm);
                intent.putExtra("parms", "");
                startActivity(intent);
            } else {
                // 第一个元素即为要打开的地址
                Intent intent = new Intent();
                intent.setClass(context, HomePsInfoH5Activity.class);
                intent.putExtra("url", url);
                intent.putExtra("parms", parm);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the base class finishes destroying the activity.
        wvActivityScheduleScoreData.destroy();
        super.onDestroy();
    }
}
