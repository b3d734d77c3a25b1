/*
 * Shows a statistics page in a WebView whose address comes from the server. requestData runs
 * lazily through initData from the base class, shows a progress dialog and asks
 * CompetitionPresenter for the data. onCompetitionSuccess reads modelType and url from the
 * response JSON and loads a bundled news page, a bundled notice page or the raw url.
 * onCompetitionError shows the network-error layout, and both error views offer a tap that calls
 * requestData again. The progress dialog is closed by the response callbacks, by page progress
 * reaching 100 and by MyWebClient when a page finishes.
 */
package com.valsato.cva.competition.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.mvp.CompetitionContract;
import com.valsato.cva.competition.mvp.CompetitionModel;
import com.valsato.cva.competition.mvp.CompetitionPresenter;

public class CompetitionFragmentWebView extends BaseLazyFragmentPlus implements CompetitionContract.View {

    @BindView(R.id.wv_competition)
    WebView wvCompetition;
    @BindView(R.id.topBar_fragment_competition)
    TopTitleBar topBarFragmentCompetition;
    @BindView(R.id.tv_internet_error)
    TextView tvInternetError;
    @BindView(R.id.tv_layout_netError_reset)
    TextView tvLayoutNetErrorReset;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.tv_layout_reload)
    TextView tvLayoutReload;
    private CompetitionPresenter mPresenter;
    private MyWebClient webClient;
    private WebSettings webSettings;

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_competion_webview;
    }

    @Override
    protected void initView(View mRootView) {
        topBarFragmentCompetition.setTitle("统计");
        // Wide viewport together with overview mode makes the page fit the screen width when it
        // first loads.
        webSettings = wvCompetition.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Pinch zoom works through the built-in controls while their on-screen buttons stay
        // hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        /**
         * 用于开启h5页面取消滑动条
         */
        wvCompetition.setHorizontalScrollBarEnabled(false); // 水平
        wvCompetition.setVerticalScrollBarEnabled(false);

        // setMixedContentMode exists only from API 21, hence the version check; always-allow lets
        // an https page load http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            // 21应用5.0
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 可能需要加载http url　适用于5.0或5.0以上
        }

        webSettings.setPluginState(WebSettings.PluginState.ON); // 浏览器可以支持插件运行

        // Exposes WebTOANDROIDInterface to page scripts as the global object Android, so
        // JavaScript can call its @JavascriptInterface methods.
        wvCompetition.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");

        wvCompetition.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.e("统计", "onProgressChanged: " + newProgress);
                // Closes the dialog at full progress as well as in onPageFinished, so whichever
                // signal comes first hides it.
                if (newProgress == 100) {
                    LodDialogClass.closeCustomCircleProgressDialog();
                }
            }
        });

        // Created in initView so it already exists when the base class later triggers initData and
        // requestData.
        mPresenter = new CompetitionPresenter(this, new CompetitionModel());
    }

    @Override
    protected void initData() {
        requestData();
    }

    void requestData() {
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        mPresenter.onCompetition();
    }

    /**
     * 比赛数据请求成功的回调函数
     *
     * @param responseBean responseBean
     */
    @Override
    public void onCompetitionSuccess(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        wvCompetition.setVisibility(View.VISIBLE);
        rlNetError.setVisibility(View.GONE);
        rlLayoutNoDataRootLayout.setVisibility(View.GONE);
        JSONObject jb = null;
        if (responseBean != null) {
            // The data string is parsed as JSON holding an Integer modelType and a String url. For
            // example, modelType 2 opens the bundled notice page with the shared H5 parameters
            // plus noticeid set to the url value.
            jb = JSONObject.parseObject(responseBean.getData());
            Integer modelType = (Integer) jb.get("modelType");
            String url = (String) jb.get("url");
            // Only types 1, 2 and 5 load anything; any other modelType leaves the WebView visible
            // with whatever it showed before.
            if (modelType == 1) {
                //加载html
                String url1 = "file:///android_asset/CVA-mobile/html/news/newsDetails.html" + ConstantUtils.GetBASEParamsH5(getContext()) + "&newsId=" + url;
                loadUrl(url1);
            } else if (modelType == 2) {
                String url2 = "file:///android_asset/CVA-mobile/html/inform/informDetails.html" + ConstantUtils.GetBASEParamsH5(getContext()) + "&noticeid=" + url;
                loadUrl(url2);
            } else if (modelType == 5) {//URL地址
                loadUrl(url);

            }
        }

    }

    private void loadUrl(String url) {
        // Only the modelType 5 path can pass an empty string, because the other two always build a
        // non-empty address. An empty address shows the no-data layout with a reload tap instead
        // of loading.
        if (TextUtils.isEmpty(url)) {
            rlLayoutNoDataRootLayout.setVisibility(View.VISIBLE);
            wvCompetition.setVisibility(View.GONE);
            tvLayoutReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData();
                }
            });
        } else {
            wvCompetition.loadUrl(url);
            // Each load installs a fresh MyWebClient, which keeps link taps inside this WebView
            // and drives the progress dialog.
            wvCompetition.setWebViewClient(new MyWebClient());
        }
    }

    /**
     * 比赛数据请求失败的回调函数
     *
     * @param responseBean responseBean
     */
    @Override
    public void onCompetitionError(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        wvCompetition.setVisibility(View.GONE);
        rlNetError.setVisibility(View.VISIBLE);
        tvInternetError.setVisibility(View.VISIBLE);
        tvLayoutNetErrorReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        ToastUtils.showShort(mContext, responseBean.getMsg());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The page is kept with the fragment's view between tabs, so it goes with the fragment.
        if (wvCompetition != null) wvCompetition.destroy();
        // The WebView is destroyed before this call because the base onDestroy unbinds
        // ButterKnife, which clears the bound wvCompetition field.
        super.onDestroy();
    }

    public class WebTOANDROIDInterface {
        /**
         * H5调用本地方法
         *
         * @param params 可以接收任意多个字符串参数
         */

        @JavascriptInterface
        public void goHtml5(String[] params) {
            String s1 = params[0];
        }

    }

    private class MyWebClient extends WebViewClient {// 加载完成监听
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation in this WebView instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start, including loads from tapped links, reopens the dialog that
            // onPageFinished closes.
            LodDialogClass.showCustomCircleProgressDialog(mContext);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }
    }

    /**
     * 设置监听器
     */
    @Override
    protected void bindListener() {

    }
}
