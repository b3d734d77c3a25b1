/*
 * Shows a local HTML download page in a WebView and lets that page ask the app for a file through
 * a JavaScript bridge. initView reads the table type and title from the Intent and sets up the
 * WebView. initData loads the page with the type as a query parameter. goHtml5 then opens a file
 * already in the public Downloads folder, or asks the user to confirm and starts DownLoadActivity.
 */
package com.valsato.cva.discover.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.utils.CustomWebClient;
import com.valsato.cva.common.utils.FileUtils;
import com.valsato.cva.discover.servicebestpractice.DownLoadActivity;

import java.io.File;

public class DownloadAreaActivity extends BaseEmptyActivity {


    @BindView(R.id.wv_activity_download)
    WebView wvActivityDownload;
    @BindView(R.id.toolbar)
    TopTitleBar topTitleBar;
    /**
     * Table type from the Intent, 0 when absent; it goes into the page URL and into the local file
     * name, so files for different tables are kept apart.
     */
    int type;
    String title;


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        type = getIntent().getExtras().getInt("type", 0);
        title = getIntent().getExtras().getString("name", "下载");
        topTitleBar.setTitle(title);
        topTitleBar.setIsShowBac(true);

        wvActivityDownload.setWebViewClient(new CustomWebClient(this));
        WebSettings webSettings = wvActivityDownload.getSettings();
        // JavaScript must stay enabled for the page to run at all and to call the bridge
        // registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Registered as "Android", so the page calls Android.goHtml5; only methods marked with
        // JavascriptInterface are visible to it.
        wvActivityDownload.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");
    }

    @Override
    protected void initData() {
        // tableId is appended with "&", which relies on the base parameters having already opened
        // the query string.
        String url = "file:///android_asset/CVA-mobile/html/download/download.html" + ConstantUtils.GetBASEParamsH5(context) + "&tableId=" + type;
        wvActivityDownload.loadUrl(url);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_area;
    }


    public class WebTOANDROIDInterface {
        @JavascriptInterface
        public void goHtml5(String[] s) {
            // Expects at least three entries: index 1 is the name passed on to DownLoadActivity,
            // and index 2 is the path appended to the download address.
            if (s == null) return;
            String parms = s[1];
            String url = String.format("http://res.downloads.example/%s", s[2]);
            // The local name is the type, then ConstantUtils.CVA, then the URL's last path
            // segment; for type 2 and s[2] "docs/a.pdf" it is "/2" + CVA + "a.pdf".
            String fileSuffix = "/" + type + ConstantUtils.CVA + url.substring(url.lastIndexOf("/") + 1);
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();//获取目录
            File file = new File(path + fileSuffix);
            // A file already at that path counts as downloaded and is opened directly, with no
            // dialog.
            if (file.exists()) {
                FileUtils.openFile(context, file.getAbsolutePath());//打开该文件
            } else {
                // The page calls this on a background thread, and a dialog is made and shown on
                // the main one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonDialog dialog = new CommonDialog(context);
                        dialog.setContent("您确定要下载吗?");
                        dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setClass(context, DownLoadActivity.class);
                                intent.putExtra("name", parms);
                                intent.putExtra("url", url);
                                intent.putExtra("type", type);
                                intent.putExtra("id", "id");
                                startActivity(intent);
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
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class's teardown, so it stops running the page
        // and calling the bridge.
        wvActivityDownload.destroy();
        super.onDestroy();
    }
}
