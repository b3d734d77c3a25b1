/*
 * Shows match data in a WebView that loads a page bundled in the app's assets, passing team and
 * round ids as query parameters. initView reads the ids from the fragment arguments, configures
 * the WebView and registers a JavaScript bridge named Android; initData then builds the URL from
 * those fields and loads it, so initView has to run first. The page can call goHtml5 on the bridge
 * to open HomePsInfoH5Activity with a link and a parameter string. MyWebClient keeps asset links
 * inside the WebView, hands other links to an external viewer and shows a progress dialog while
 * each page loads.
 */
package com.valsato.cva.competition.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.home.activity.HomePsInfoH5Activity;

public class MatchDataFragment extends BaseFragment {

    @BindView(R.id.wv_fragment_matchData)
    WebView wvFragmentMatchData;
    @BindView(R.id.iv_layout_no_data_imageHint)
    ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;

    private WebSettings webSettings;
    /**
     * Page path relative to the html folder prefix used in initData; set in initView.
     */
    private String URL;
    /**
     * Ids read from the arguments in initView, 0 when a key is absent, and appended to the page
     * URL in initData.
     */
    private int mTeamaid;
    private int mTeambid;
    private int mRoundid;

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_data, null);
    }

    @Override
    protected void initView(View rootView) {

        mTeamaid = getArguments().getInt("teamaid", 0);
        mTeambid = getArguments().getInt("teambid", 0);
        mRoundid = getArguments().getInt("roundid", 0);


        //webview 相关基本配置
        wvFragmentMatchData.setWebViewClient(new MyWebClient());
        webSettings = wvFragmentMatchData.getSettings();
        // The page's scripts and the Android bridge registered below only work with JavaScript on.
        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setDomStorageEnabled(true);//大量数据储存
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true); //显示放大缩小按钮
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true); //支持缩放（前提setBuiltInZoomControls(true)）

        wvFragmentMatchData.setHorizontalScrollBarEnabled(false);//水平不显示
        wvFragmentMatchData.setVerticalScrollBarEnabled(false);

        URL = "competition/competitionData.html";

        // Only logs each received title; nothing in the UI shows it.
        wvFragmentMatchData.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                LOG.e("加载的URL====title===" + view.getTitle());
            }
        });
        //添加WebTOANDROIDInterface这个类的实例到这个JavaScript上下文对象“Android”中。
        //在JavaScript中，可以通过Android对象访问。
        wvFragmentMatchData.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initData() {
        //Webview加载URL
        wvFragmentMatchData.loadUrl("file:///android_asset/CVA-mobile/html/" + URL + ConstantUtils.GetBASEParamsH5(context) + "&teamaid=" + mTeamaid + "&teambid=" + mTeambid + "&roundid=" + mRoundid);
    }

    /**
     * Its method is called from page script on a WebView thread, not the main thread.
     */
    public class WebTOANDROIDInterface {
        /**
         * @param value 获取H5传过来的数据，然后打开HomePsInfoH5Activity的h5界面，<br>和传过来的 URL 地址数据
         */
        @JavascriptInterface
        public void goHtml5(String[] value) {
            if (value == null) {
                return;
            }
            String url = value[0];//赋值给URL 如果只传一个值，那就传一个h5的链接地址
            String parms="";//如果有参数就传参数
            // The second element is used only when the array has exactly two; a one-element array
            // sends an empty parms string, and elements past the second are ignored.
            if (value.length==2){
                parms = value[1];
            }


            LOG.e("H5的数据=====url="+url+"=====parms==="+parms);
            // HomePsInfoH5Activity receives the link and the parameter string as the url and parms
            // extras.
            Intent intent =new Intent();
            intent.setClass(context, HomePsInfoH5Activity.class);
            intent.putExtra("url",url);
            intent.putExtra("parms",parms);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base class runs its own view teardown.
        wvFragmentMatchData.destroy();
        super.onDestroyView();
    }

    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Asset URLs load in this same WebView; any other non-null URL is offered to other
            // apps through ACTION_VIEW, and one no app can open is only logged.
            if (isAssetUrl(url)) {
                view.loadUrl(url);
            } else if (url != null) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    LOG.e("无法打开的URL=====" + url);
                }
            }
            // Returning true tells the WebView not to load the URL itself, so external links never
            // open inside it and asset links load once, through the loadUrl call above.
            return true;//这里一定要返回true
        }

        private boolean isAssetUrl(String url) {
            return url != null && url.startsWith("file:///android_asset/");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Each page start shows the progress dialog and each finish closes it, so every
            // in-page navigation shows it again.
            LodDialogClass.showCustomCircleProgressDialog(context);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }
    }
}
