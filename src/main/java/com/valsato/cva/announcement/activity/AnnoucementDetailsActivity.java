/*
 * Shows a single notice: a bundled HTML page loaded in a WebView with the notice id, a list of
 * attachments parsed from the launching intent, and a share button. initView configures the
 * toolbar, WebView and attachment list and requests the notice details from the server; initData
 * loads the page and fills the attachment list. The details response is stored in
 * noticeDetailsEntity, which the share button needs before it does anything. Tapping an attachment
 * opens a copy already in the Downloads folder or, after confirmation, hands it to
 * DownLoadActivity. Lifecycle overrides release the video player, forward activity results to the
 * share SDK and destroy the WebView.
 */
package com.valsato.cva.announcement.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.announcement.contract.NoticeDetailsContract;
import com.valsato.cva.announcement.entity.NoticeDetailsEntity;
import com.valsato.cva.announcement.model.NoticeDetailsModel;
import com.valsato.cva.announcement.presenter.NoticeDetailsPresenter;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.constants.URLConst;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.ui.view.SharePopupWindow;
import com.valsato.cva.common.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.valsato.cva.common.utils.FileUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.discover.servicebestpractice.DownLoadActivity;
import com.valsato.cva.home.adapter.HomeDownListAdapter;
import com.valsato.cva.home.entity.HomeNewsEntity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnnoucementDetailsActivity extends BaseEmptyActivity implements View.OnClickListener,NoticeDetailsContract.View {

    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard Videoplayer;
    @BindView(R.id.wv_news_detail)
    WebView WvNewsDetail;
    @BindView(R.id.rc_down)
    RecyclerView RcDown;
    @BindView(R.id.toolbar)
    TopTitleBar Toolbar;
    @BindView(R.id.frg_root)
    LinearLayout frgRoot;

    private Context context;

    /**
     * Path under the bundled asset folder; initData appends the base parameters and the notice id
     * as a query.
     */
    private String newsDetailsURL = "inform/informDetails.html";

    /**
     * Raw attachment spec from the intent extra "files", parsed in initFiles.
     */
    private String files;
    /**
     * Share icon placed in the toolbar's right slot; its click handler is set in bindListener.
     */
    ImageView imageView;
    private HomeNewsEntity entity;

    private List<HomeNewsEntity.DownBean> downListEntityList;

    private HomeDownListAdapter homeDownListAdapter;
    private WebSettings webSettings;
    NoticeDetailsPresenter noticeDetailsPresenter;
    /**
     * Notice id from the intent, 1 when the extra is absent; sent to the server and to the HTML
     * page.
     */
    int noticeid ;

    /**
     * Null until onGetDataSuccess stores it; share clicks are ignored while it is null.
     */
    NoticeDetailsEntity noticeDetailsEntity;

    @BindView(R.id.lin_dowm)
    LinearLayout linkDownLl;


    /**
     * Created anew on each share click and shown again from onRequestPermissionsResult.
     */
    SharePopupWindow sharePopupWindow;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details;
    }


    protected void initView() {

        context = this;
        Toolbar.setIsShowBac(true);
        Toolbar.setTitle("公告详情");
        // getExtras() is used without a check, so the activity has to be started with an extras
        // bundle.
        noticeid = getIntent().getExtras().getInt("noticeid", 1);
        imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.home_news_share);
        Toolbar.setRightView(imageView);
        webSettings = WvNewsDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 8 * 1024 * 1024 sets an 8 MiB app cache limit.
        WvNewsDetail.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        WvNewsDetail.setHorizontalScrollBarEnabled(false);
        WvNewsDetail.setVerticalScrollBarEnabled(false);
        noticeDetailsPresenter = new NoticeDetailsPresenter(new NoticeDetailsModel(),this);
        downListEntityList = new ArrayList<>();
        homeDownListAdapter = new HomeDownListAdapter(downListEntityList);
        RcDown.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RcDown.setAdapter(homeDownListAdapter);
        homeDownListAdapter.bindToRecyclerView(RcDown);
        // The details request goes out during view setup, before initData loads the page.
        getDataFromServer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initUM();
    }

    @Override
    protected void onResume() {
        // Closes the progress dialog left up by the download confirmation when the user returns
        // from DownLoadActivity.
        LodDialogClass.closeCustomCircleProgressDialog();
        super.onResume();
    }

    protected void initData() {

        Log.e("查看数据员","ddd");
        WvNewsDetail.loadUrl("file:///android_asset/CVA-mobile/html/" + newsDetailsURL + ConstantUtils.GetBASEParamsH5(context)+"&noticeid="+noticeid);


        initFiles();
    }

    /**
     * Hides the download section when there are no attachments; otherwise parses them into
     * downListEntityList and wires row clicks.
     */
    private void initFiles() {
        files = getIntent().getExtras().getString("files");
        if (TextUtils.isEmpty(files)) {
            linkDownLl.setVisibility(View.GONE);
        } else {

            new ArrayList<>();

            // 格式："文件名,相对路径;文件名,相对路径"
            String[] urls = files.split(";");
            // Each entry must contain a comma because down[1] is read;
            // "a.pdf,doc/a.pdf;b.doc,doc/b.doc" yields two rows, the first named a.pdf with
            // doc/a.pdf put after the fixed download host.
            for (int i = 0; i < urls.length; i++) {
                HomeNewsEntity.DownBean downBean = new HomeNewsEntity.DownBean();
                String[] down = urls[i].split(",");
                downBean.setFileName(down[0]);
                downBean.setFileUrl(String.format("http://res.download.example/%s", down[1]));
                downListEntityList.add(downBean);
            }


            Log.d("测试", "----------------()" + downListEntityList.size());

            // A files value such as ";" splits into no entries, leaving the list empty, so the
            // section stays hidden.
            if (downListEntityList.size() <= 0) {
                linkDownLl.setVisibility(View.GONE);
            } else {
                linkDownLl.setVisibility(View.VISIBLE);
                homeDownListAdapter.notifyDataSetChanged();
                homeDownListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeNewsEntity.DownBean downBean = downListEntityList.get(position);
                        // Local path is "/" + ConstantUtils.CVA + the last URL segment; a URL
                        // ending in /doc/a.pdf gives "/" + CVA + "a.pdf", later resolved under the
                        // public Downloads folder.
                        String path = "/" + ConstantUtils.CVA + downBean.getFileUrl().substring(downBean.getFileUrl().lastIndexOf("/") + 1);
                        handlerDownLoad(path, downBean);

                    }
                });
            }

        }
    }

    protected void bindListener() {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is shared until the details response has arrived.
                if(noticeDetailsEntity==null){
                    return;
                }
                try {
                    try {
                        // The share card uses the notice's share URL, title, description and
                        // picture, each URL passed through StringUtils.formatImageUrl.
                        UMWeb umWeb = new UMWeb(StringUtils.formatImageUrl(
                                noticeDetailsEntity.getShareUrl()),
                                noticeDetailsEntity.getTitle(),
                                noticeDetailsEntity.getDescription(),
                                new UMImage(context, StringUtils.formatImageUrl(
                                        noticeDetailsEntity.getPicUrl())));
                        sharePopupWindow = new SharePopupWindow(AnnoucementDetailsActivity.this);

                        sharePopupWindow.setUmMin(umWeb);

                        sharePopupWindow.showPopupWindow(frgRoot);

                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                } finally {

                }
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * noticeid is the only parameter; 207 is passed to the presenter with the URL and the result
     * type.
     */
    public void getDataFromServer() {
        Map<String, String> map = new HashMap<>();
        map.put("noticeid", "" + noticeid);
        noticeDetailsPresenter.initDataFromServer(URLConst.URL_DETAILS_OF_NOTICE, map, NoticeDetailsEntity.class, 207);
    }

    public class WebTOANDROIDInterface {
        public WebTOANDROIDInterface() {

        }

        @JavascriptInterface
        public void goHtml5(String[] messages) {


        }
    }

    /**
     * Keeps every navigation inside the WebView by loading the URL itself and returning true.
     */
    private class MyWebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean responseBean) {
        Log.d("测试", "---------详情-------()" + responseBean);
        LodDialogClass.closeCustomCircleProgressDialog();
        // Only stores the details for sharing; the page content comes from the WebView load in
        // initData.
        noticeDetailsEntity = responseBean.pullData();
    }

    @Override
    public void onFailure(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onPostDataSuccess(ResponseBean responseBean) {

    }


    @Override
    public void onBackPressed() {
        // When JCVideoPlayer.backPress() reports it handled the press, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video playback once the activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI so share flows started from this screen can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        // Frees the WebView's resources before the activity is torn down.
        WvNewsDetail.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Opens the file if it already exists at Downloads + filePath; otherwise asks for confirmation
     * and starts DownLoadActivity with the file name, URL, type and id "cva".
     */
    private void handlerDownLoad(String filePath, final HomeNewsEntity.DownBean downBean) {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();

        File file = new File(path + filePath);
        if (file.exists()) {
            FileUtils.openFile(context, file.getAbsolutePath());
        } else {
            final CommonDialog dialog = new CommonDialog(context);
            dialog.setContent("您确定要下载吗?");
            dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress dialog stays up while DownLoadActivity runs and is closed in
                    // onResume on return.
                    LodDialogClass.showCustomCircleProgressDialog(context);
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(context, DownLoadActivity.class);
                    intent.putExtra("name", downBean.getFileName());
                    intent.putExtra("url", downBean.getFileUrl());
                    intent.putExtra("type", downBean.getType());
                    intent.putExtra("id", "cva");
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 1 is handled; a denied first permission shows a dialog offering the
        // app's settings page, and any other result shows the share popup.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    final NiftyDialogBuilder builder = NiftyDialogBuilder
                            .getInstance(this);
                    builder.isCancelableOnTouchOutside(false);
                    builder.withMessage("未设置读取文件权限将无法进行分享");
                    builder.withButton1Text("取消").withButton2Text("去设置")
                            .setButton1Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    builder.dismiss();
                                }
                            })
                            .setButton2Click(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // API 9 及以上打开系统应用详情页面
                                    if (android.os.Build.VERSION.SDK_INT >= 9) {
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package",
                                                getPackageName(), null));
                                    } else if (android.os.Build.VERSION.SDK_INT <= 8) {
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setClassName(
                                                "com.android.settings",
                                                "com.android.settings.InstalledAppDetails");
                                        intent.putExtra(
                                                "com.android.settings.ApplicationPkgName",
                                                getPackageName());
                                    }
                                    // FLAG_ACTIVITY_NEW_TASK, set above, starts the settings
                                    // screen in its own task.
                                    builder.dismiss();
                                    startActivity(intent);
                                }
                            }).show();

                } else {
                    // Shows the popup created by the last share click.
                    sharePopupWindow.showPopupWindow(frgRoot);
                }
        }
    }

}
