/*
 * Shows one of three HTML pages bundled in the app's assets, chosen by the "type" extra, and
 * appends "matchId" and "sex" to the page URL. Page scripts can call back into the app through the
 * object registered as "Android", whose goHtml5 either closes this screen or opens another web
 * screen with the URL and parameters it receives. MyWebClient keeps navigation inside this view
 * and shows and hides the progress dialog around each load. At each page start it also records
 * whether the page came from the asset folder, and the bridge acts only while that flag is set.
 */
package com.valsato.cva.home.activity;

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
import com.valsato.cva.common.utils.CustomWebClient;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;

public class BaseWebViewActivity extends BaseEmptyActivity {
    @BindView(R.id.wv_activity_playerIntroduce)
    WebView wvActivityPlayerIntroduce;
    @BindView(R.id.topBar_activity_playerIntroduce)
    TopTitleBar topBarActivityPlayerIntroduce;
    public static final int TYPE_PLAYER_INTRODUCE = 0;
    public static final int TYPE_TEAM_RANKING = 1;
    public static final int TYPE_SINGLE_RANKING = 2;
    /**
     * type, matchId and sex default to -1 when their extras are missing; a type outside 0 to 2
     * matches no case in initData, so nothing loads.
     */
    private int type;
    private String URL;
    private MyWebClient webClient;
    private int matchId, sex;
    private static final String ASSET_URL_PREFIX = "file:///android_asset/";
    /**
     * This flag is written on the UI thread in onPageStarted and read in goHtml5, which WebView
     * calls on a separate background thread. It is volatile so that thread sees the latest value.
     */
    private volatile boolean assetPageShown;

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", -1);
        matchId = getIntent().getIntExtra("matchId", -1);
        sex = getIntent().getIntExtra("sex", -1);
        topBarActivityPlayerIntroduce.setIsShowBac(true);
        wvActivityPlayerIntroduce.setWebViewClient(new CustomWebClient(this));
        WebSettings settings = wvActivityPlayerIntroduce.getSettings();
        // JavaScript must be enabled for page scripts to reach the "Android" bridge registered
        // below; DOM storage lets the bundled pages use localStorage.
        settings.setJavaScriptEnabled(true);//启用JS
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //设置为自适应大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // 设置可以支持缩放，不显示缩放工具
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);

        topBarActivityPlayerIntroduce.setHorizontalScrollBarEnabled(false);//水平不显示滑动条
        topBarActivityPlayerIntroduce.setVerticalScrollBarEnabled(false);//垂直不显示滑动条

        //网页加载拦截
        webClient = new MyWebClient();
        wvActivityPlayerIntroduce.setWebViewClient(webClient);

        //H5调用本地的方法
        wvActivityPlayerIntroduce.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");
        wvActivityPlayerIntroduce.setWebChromeClient(new WebChromeClient() {
            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                LOG.e("加载的URL====title===" + view.getTitle());
                topBarActivityPlayerIntroduce.setTitle(title);
            }
        });
    }

    @Override
    protected void initData() {
        //加载 assets 中的本地页面
        switch (type) {
            case TYPE_PLAYER_INTRODUCE:
                URL = "national-team/playerIntroduce.html";
                // The URL is the asset path CVA-mobile/html/ plus the page name, followed directly
                // by the string from GetBASEParamsH5 and then the "&"-prefixed values; for
                // example, matchId 12 and sex 1 make the URL end with &matchId=12&sex=1.
                wvActivityPlayerIntroduce.loadUrl("file:///android_asset/CVA-mobile/html/" + URL + ConstantUtils.GetBASEParamsH5(context) + "&matchId=" + matchId + "&sex=" + sex);
                break;
            case TYPE_TEAM_RANKING:
                URL = "national-team/teamRanking.html";
                wvActivityPlayerIntroduce.loadUrl("file:///android_asset/CVA-mobile/html/" + URL + ConstantUtils.GetBASEParamsH5(context) + "&matchId=" + matchId + "&sex=" + sex);
                break;
            case TYPE_SINGLE_RANKING:
                URL = "national-team/singleRanking.html";
                wvActivityPlayerIntroduce.loadUrl("file:///android_asset/CVA-mobile/html/" + URL + ConstantUtils.GetBASEParamsH5(context) + "&matchId=" + matchId + "&sex=" + sex);
                break;
        }
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_webview;
    }

    private class MyWebClient extends WebViewClient {
        //网页跳转拦截
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);// 使用当前WebView处理跳转
            return true;// true表示此事件在此处被处理，不需要再广播
        }

        //开始加载
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Set at the start of every load, including links followed inside the view, so a page
            // loaded from outside the asset folder clears the flag and the bridge ignores that
            // page's calls.
            assetPageShown = isAssetUrl(url);
            LodDialogClass.showCustomCircleProgressDialog(context);
        }

        //加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }

    }

    private static boolean isAssetUrl(String url) {
        return url != null && url.startsWith(ASSET_URL_PREFIX) && !url.contains("..");
    }

    /**
     * 供H5调用的
     */
    public class WebTOANDROIDInterface {
        @JavascriptInterface
        public void goHtml5(String[] dataUrl) {
            if (!assetPageShown) return;
            // dataUrl[0] is either a target URL or the word goBack. An optional second element
            // carries parameters and defaults to empty; when the array has three or more elements,
            // parms also stays empty.
            if (dataUrl == null || dataUrl.length == 0 || dataUrl[0] == null) return;
            String url = dataUrl[0];
            String parms = dataUrl.length == 2 ? dataUrl[1] : "";
            LOG.e("H5的数据=====url=" + url + "=====parms===" + parms);
            // goBack closes this screen; any other value opens HomePsInfoH5Activity with the url
            // and parms extras.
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

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the base teardown, which releases the page and its bridge
        // together with the activity.
        wvActivityPlayerIntroduce.destroy();
        super.onDestroy();
    }
}
