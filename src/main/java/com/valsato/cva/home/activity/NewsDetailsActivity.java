/*
 * Shows one news item or data-bank entry in a WebView loaded from bundled HTML assets, with an
 * optional video player and a list of downloadable files. initView reads the intent extras,
 * configures the WebView and its JavaScript bridge, and picks either the player or a toolbar with
 * a share icon by type. It also parses the files string into the download list. initData then
 * loads the page chosen by stateId. Sharing goes through NewsDetailsPresenter, whose success
 * callbacks build a web share object and show the share popup on the root layout; the toolbar icon
 * and a "SHAREVIDEO" event both start that request. Tapping a file opens it when it already exists
 * in the Downloads directory, and otherwise asks before starting the download screen.
 */
package com.valsato.cva.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.activity.PhotoViewActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.ui.view.SharePopupWindow;
import com.valsato.cva.common.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.valsato.cva.common.utils.CustomWebClient;
import com.valsato.cva.common.utils.FileUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.discover.servicebestpractice.DownLoadActivity;
import com.valsato.cva.home.adapter.HomeDownListAdapter;
import com.valsato.cva.home.contract.NewsDetailsContract;
import com.valsato.cva.home.entity.DataBankShareEntity;
import com.valsato.cva.home.entity.HomeNewsEntity;
import com.valsato.cva.home.entity.NewsShareEntity;
import com.valsato.cva.home.model.NewsDetailsModel;
import com.valsato.cva.home.presenter.NewsDetailsPresenter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDetailsActivity extends BaseEmptyActivity implements View.OnClickListener,NewsDetailsContract.View {


    @BindView(R.id.wv_news_detail)
    WebView WvNewsDetail;
    @BindView(R.id.toolbar)
    TopTitleBar Toolbar;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard Videoplayer;
    @BindView(R.id.rc_down)
    RecyclerView RcDown;
    @BindView(R.id.lin_dowm)
    LinearLayout LinDowm;
    @BindView(R.id.frg_root)
    LinearLayout frgRoot;

    private WebSettings webSettings;
    /**
     * Page paths relative to the asset HTML folder; initData prefixes the asset base and appends
     * query parameters.
     */
    private String newsDetailsURL, dataBankDetailsURL;//配置网页的路径
    private Context context;//上下文
    private Intent intent;//从上一个界面获取的新闻id，多媒体新闻判断，多媒体视频的播放路径，以及多媒体视频的封面路径
    private int newsId;//新闻id
    private int dataid;//数据栏id
    /**
     * type 2 selects the video layout in initView; stateId 1 selects the news page and news share,
     * and any other value selects the data-bank page and share.
     */
    private int type, stateId;//新闻类型，新闻类型为1，资讯，类型为2，视频新闻
    private String videourl, videoPic;//视频路径，视频封面图路径
    /**
     * Expected format: entries separated by ';', each entry "name,path".
     */
    private String files;//新闻下载列表数据描述数据

    /**
     * The same list instance is given to homeDownListAdapter in its constructor and again through
     * setMlist in initData.
     */
    private ArrayList<HomeNewsEntity.DownBean> filesArray = new ArrayList<>();//下载界面

    private HomeDownListAdapter homeDownListAdapter;
    /**
     * Read from the "label" extra with default -1; it only decides the result code set on the back
     * key.
     */
    private int label;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details;
    }


    @Override
    protected void initView() {
        context = this;
        // The guard keeps a repeated initView from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        webSettings = WvNewsDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);//是否允许执行JS
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);//设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        WvNewsDetail.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);//设置缓冲大小，8M
        WvNewsDetail.setFocusable(true);
        WvNewsDetail.setFocusableInTouchMode(true);
        WvNewsDetail.requestFocus();
        WvNewsDetail.setHorizontalScrollBarEnabled(false);
        WvNewsDetail.setVerticalScrollBarEnabled(false);//不显示滚动条

        //控双方交互
        WvNewsDetail.addJavascriptInterface(new WebTOANDROIDInterface(), "Android");
        newsDetailsURL = "news/newsDetails.html";
        dataBankDetailsURL = "database/tabulationDetails.html";
        //获取从新闻父类传过来的参数，如果是资讯，type是1，如果是视频type值是2，如果是视频吧videourl的值时就不为空
        intent = getIntent();
        newsId = intent.getIntExtra("newsId", 0);
        type = intent.getIntExtra("type", 0);
        videourl = intent.getStringExtra("videourl");
        videoPic = intent.getStringExtra("videoPic");
        files = intent.getStringExtra("files");
        stateId = intent.getIntExtra("stateId", 0);

        dataid = intent.getIntExtra("dataid", 0);
        label = intent.getIntExtra("label",-1);

        // The presenter must exist before any share click or SHAREVIDEO event; its results come
        // back through the get...Success and get...Error methods below.
        newsDetailsPresenter = new NewsDetailsPresenter(NewsDetailsActivity.this,new NewsDetailsModel());


        // The page title is copied into the toolbar, which is visible only when type is not 2.
        WvNewsDetail.setWebChromeClient(new WebChromeClient() {
            //获取到网页标题时回调
            @Override
            public void onReceivedTitle(WebView view, String title) {
                LOG.e("加载的URL====title===" + view.getTitle());
                Toolbar.setTitle(title);
            }

        });

        // Navigation is handled by CustomWebClient, not by the inner MyWebClient.
        WvNewsDetail.setWebViewClient(new CustomWebClient(NewsDetailsActivity.this));


        // For type 2 the status bar becomes immersive, the toolbar is hidden and the player is
        // shown; both the video URL and the cover URL go through formatImageUrl.
        if (type == 2) {
            ScreenUtils.steepStatus(NewsDetailsActivity.this);
            Toolbar.setVisibility(View.GONE);
            //显示播放器调用图片
            Videoplayer.setVisibility(View.VISIBLE);
            //视频路径
            Videoplayer.setUp(StringUtils.formatImageUrl(videourl), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
            //封面图路径
            ImageUtils.loadBigNormalImage(context, StringUtils.formatImageUrl(videoPic), Videoplayer.thumbImageView);

        } else {//点击新闻不包含视频时使用
            Videoplayer.setVisibility(View.GONE);
            Toolbar.setVisibility(View.VISIBLE);
            Toolbar.setIsShowBac(true);
            // The share icon is built in code and placed as the toolbar's right view; its click
            // asks for the news share when stateId is 1 and for the data-bank share otherwise.
            ImageView view = new ImageView(NewsDetailsActivity.this);
            view.setImageResource(R.drawable.home_news_share);
            Toolbar.setRightView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stateId == 1) {
                        newsDetailsPresenter.getNewsShare(newsId);
                    } else {
                        newsDetailsPresenter.getDataBankShare(dataid);

                    }
                }
            });

        }

        // The adapter is created before parsing and holds the same list, so entries added below
        // are already visible to it.
        homeDownListAdapter = new HomeDownListAdapter(filesArray);

        // Each entry is split on ',' into name and relative path, and the path is appended to the
        // resource base URL. For example, "Guide,doc/a.pdf;Form,doc/b.xls" yields two beans named
        // Guide and Form.
        if (!files.equals("")) {
            String[] split = files.split(";");
            for (int i = 0; i < split.length; i++) {
                HomeNewsEntity.DownBean downBean = new HomeNewsEntity.DownBean();
                String[] split1 = split[i].split(",");
                downBean.setFileName(split1[0]);
                downBean.setFileUrl(String.format("http://res.sports-app.example/%s", split1[1]));
                filesArray.add(downBean);
            }

            // A string made only of separators, e.g. ";", splits into zero entries and hides the
            // download section.
            if (filesArray.size() == 0) {
                LinDowm.setVisibility(View.GONE);
            } else {
                LinDowm.setVisibility(View.VISIBLE);
                // This layout manager never scrolls vertically, so the list is laid out inside the
                // surrounding layout.
                RcDown.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                RcDown.setAdapter(homeDownListAdapter);

                homeDownListAdapter.bindToRecyclerView(RcDown);
            }
        } else {
            LinDowm.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initUM();
    }


    @Override
    protected void onResume() {
        LodDialogClass.closeCustomCircleProgressDialog();
        super.onResume();
    }

    @Override
    protected void initData() {

        LOG.d("新闻id=====================" + newsId + "=======type=====" + type);
        homeDownListAdapter.setMlist(filesArray);

        if (stateId == 1) {//新闻,执行相关的代码
            //设置网页的URL,调用getIntent()是上一个界面传过来的，进行一个赋值
            WvNewsDetail.loadUrl("file:///android_asset/CVA-mobile/html/" + newsDetailsURL + ConstantUtils.GetBASEParamsH5(NewsDetailsActivity.this) + "&newsId=" + newsId);
        } else {//数据栏目
            //设置网页的URL,调用getIntent()是上一个界面传过来的，进行一个赋值
            WvNewsDetail.loadUrl("file:///android_asset/CVA-mobile/html/" + dataBankDetailsURL + ConstantUtils.GetBASEParamsH5(NewsDetailsActivity.this) + "&dataId=" + dataid);
        }

    }

    @Override
    protected void bindListener() {

        Toolbar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        homeDownListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                //判断本地有没有该文件，如果有打开没有就下载
                HomeNewsEntity.DownBean downBean = filesArray.get(position);
                // The local name is the URL's last path segment prefixed with "/" and
                // ConstantUtils.CVA. For a URL ending in "/doc/a.pdf" this gives "/" + CVA +
                // "a.pdf", which handlerDownLoad resolves under the public Downloads directory.
                String url = downBean.getFileUrl();
                String s = url.substring(url.lastIndexOf("/") + 1);
                final String localPath = "/" + ConstantUtils.CVA + s;
                //判断文件在路径是否存在，如果有直接打开，如果没有就下载
                handlerDownLoad(localPath, downBean);

            }
        });

    }

    @Override
    public void getNewsShareSuccess(ResponseBean responseBeen) {
        // A response without data ends silently.
        if (responseBeen.getData() == null) {
            return;
        }
        NewsShareEntity newsDetailsEntity = responseBeen.pullData();

        // The news share uses getUrl and the whole picUrl, while the data-bank share below uses
        // getShareUrl; both picture URLs are formatted.
        linkurl = newsDetailsEntity.getUrl();
        title = newsDetailsEntity.getTitle();
        content =newsDetailsEntity.getDescription();
        defaultpicurl = StringUtils.formatImageUrl(newsDetailsEntity.getPicUrl());
        //构建分享实例
        UMWeb umWeb = new UMWeb(linkurl, title, content, new UMImage(context, defaultpicurl));
        // Each success builds a new popup; the field is reused when onRequestPermissionsResult
        // shows it again.
        sharePopupWindow = new SharePopupWindow(NewsDetailsActivity.this);
        sharePopupWindow.setUmMin(umWeb);
        sharePopupWindow.showPopupWindow(frgRoot);

    }

    @Override
    public void getNewsShareError(ResponseBean responseBeen) {
        // Both share error callbacks only close the progress dialog and show no message.
        LodDialogClass.closeCustomCircleProgressDialog();
    }


    @Override
    public void getDataBankShareSuccess(ResponseBean responseBeen) {
        if(responseBeen.getData()==null){
            return;
        }
        DataBankShareEntity newsDetailsEntity=responseBeen.pullData();
        linkurl=newsDetailsEntity.getShareUrl();
        title=newsDetailsEntity.getTitle();
        content=newsDetailsEntity.getDescription();
        defaultpicurl=StringUtils.formatImageUrl(newsDetailsEntity.getPicUrl());

        //构建分享实例
        UMWeb umWeb = new UMWeb(linkurl, title, content, new UMImage(context, defaultpicurl));
        sharePopupWindow = new SharePopupWindow(NewsDetailsActivity.this);
        sharePopupWindow.setUmMin(umWeb);
        sharePopupWindow.showPopupWindow(frgRoot);
    }

    @Override
    public void getDataBankShareError(ResponseBean responseBeen) {
        LodDialogClass.closeCustomCircleProgressDialog();

    }

    /**
     * 供网页JS调用的客户端接口
     */
    public class WebTOANDROIDInterface {
        /**
         * Runs when page script calls it, on a WebView thread rather than the main thread. It
         * expects exactly three strings (method name, index, comma-separated URLs) and ignores any
         * other length. For ["showImage","1","a.jpg,b.jpg"] the photo viewer opens at position 1
         * of two URLs; only "showImage" is handled.
         */
        @JavascriptInterface
        public void goHtml5(String[] goHtmlValue) {//h5界面进行点击时传的参数集合
            LOG.e("返回的H5数据=====" + goHtmlValue);

            if (goHtmlValue.length != 3) {
                return;
            }

            //网页调用客户端方法名
            String method = goHtmlValue[0];
            //网页调用客户端方法参数
            String addindex = goHtmlValue[1];

            if (method.equals("showImage")) {//图片查看

                String[] urls = goHtmlValue[2].split(",");
                Intent intent = new Intent(NewsDetailsActivity.this, PhotoViewActivity.class);
                intent.putExtra("currentPosition", Integer.parseInt(addindex));
                intent.putExtra("urls", urls);
                startActivity(intent);
            }
        }
    }


    /**
     * 利用WebViewClient帮助WebView处理各种通知、请求事件
     */
    private class MyWebClient extends WebViewClient {
        //跳转网页时回调
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation loads in this same WebView and shows the progress dialog, which
            // onPageFinished closes.
            view.loadUrl(url);
            LodDialogClass.showCustomCircleProgressDialog(context);
            return true;
        }

        // 开始加载网页时回调
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        //加载完成时回调
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LodDialogClass.closeCustomCircleProgressDialog();
        }

    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(String event) {

        // FINISHVIDEO calls finish directly, which skips the player's back handling and the result
        // set in onKeyDown; SHAREVIDEO uses the same stateId choice as the share icon.
        if (event.equals("FINISHVIDEO")) {
            finish();

        } else if (event.equals("SHAREVIDEO")) {
            if (stateId==1) {
                newsDetailsPresenter.getNewsShare(newsId);
            }else{
                newsDetailsPresenter.getDataBankShare(dataid);

            }
        }
    }

    @Override
    public void onBackPressed() {
        // The player consumes the back press first when it can, e.g. to leave fullscreen.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so it can complete share flows that return
        // through another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the EventBus registration is
        // dropped afterwards.
        WvNewsDetail.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //分享的链接
    private String linkurl;
    //分享的描述内容
    private String content;
    //分享的标题
    private String title;
    //默认第一次的分享图标
    private String defaultpicurl;
    //分享的弹框
    SharePopupWindow sharePopupWindow;
    private NewsDetailsPresenter newsDetailsPresenter;

    /**
     * 处理文件的下载和打开
     */
    private void handlerDownLoad(String relativePath, final HomeNewsEntity.DownBean downBean) {
        //1, 先检测文件
        //Environment.DIRECTORY_DOWNLOADS = "Download"
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        File file = new File(absolutePath + relativePath);
        if (file.exists()) {
            //存在，打开
            FileUtils.openFile(context, file.getAbsolutePath());
        } else {
            // When the file is missing a confirmation dialog appears; confirming passes the bean's
            // name, URL, type and id to DownLoadActivity, and cancelling only dismisses.
            final CommonDialog dialog = new CommonDialog(context);
            dialog.setContent("您确定要下载吗?");
            dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    //跳转界面
                    Intent intent = new Intent();
                    intent.setClass(context, DownLoadActivity.class);
                    intent.putExtra("name", downBean.getFileName());
                    intent.putExtra("url", downBean.getFileUrl());
                    intent.putExtra("type", downBean.getType());
                    intent.putExtra("id", downBean.getId());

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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. A denial shows a dialog offering the app's settings
        // page, while a grant or an empty result array shows the last share popup again.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //用户选择了拒绝的时候执行的操作
                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(NewsDetailsActivity.this);
                dialogBuilder.isCancelableOnTouchOutside(false);
                dialogBuilder.withMessage("未设置读取文件权限将无法进行分享");
                dialogBuilder.withButton1Text("取消").withButton2Text("去设置")
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent();
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // On SDK 9 and above the app details settings screen for this package
                        // opens; older versions use the InstalledAppDetails class with a
                        // package-name extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            i.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            i.setAction(Intent.ACTION_VIEW);
                            i.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            i.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        dialogBuilder.dismiss();
                        startActivity(i);
                    }
                }).show();
            } else {
                sharePopupWindow.showPopupWindow(frgRoot);
            }
        }
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key, when the player does not handle it, sets a result and closes the
        // screen. The result code is 1 when label is 1, otherwise 1001, including the default -1.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (JCVideoPlayer.backPress()) {
            return true;
        }
        if(label==1){
            setResult(1,new Intent());
        }else{
            setResult(1001,new Intent());
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }

}
