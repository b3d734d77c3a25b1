/*
 * Shows one media item's details and video player, and lets the user save that video locally. The
 * item id arrives as the "mid" intent extra. initData shows a progress dialog and asks the
 * presenter for the item. The success callback fills the title, publisher and date, builds the
 * media URL, sets up the player and loads its thumbnail. The title bar's right button checks
 * storage-write permission, asking for it through a delayed Handler message when it is missing,
 * and otherwise confirms with a dialog before passing the stored URL to SaveVideoHelper. Pause,
 * back and destroy release the players, pending permission messages and the screen.
 */
package com.valsato.cva.cva.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.ui.view.dialoganimaton.NiftyDialogBuilder;
import com.valsato.cva.common.utils.AndroidDownloadManager;
import com.valsato.cva.common.utils.AndroidDownloadManagerListener;
import com.valsato.cva.common.utils.DateUtils;
import com.valsato.cva.common.utils.FileVideoUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.OnVideoCallBack;
import com.valsato.cva.common.utils.SaveVideoHelper;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.cva.entity.CVAPhotoInfoEntity;
import com.valsato.cva.cva.mvp.CvaVideoContract;
import com.valsato.cva.cva.mvp.CvaVideoModel;
import com.valsato.cva.cva.mvp.CvaVideoPresenter;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @说明: 视频下载
 */
public class CvaVideoDLActivity extends BaseEmptyActivity implements CvaVideoContract.View {

    /**
     * Full media URL, built in onCavPhotoVideoInfoSuccsee from ConstantUtils.URL_Photo plus the
     * item's mediaurl. It stays null until that callback runs, and both save paths read it.
     */
    String BASE_MEDIA_FILE_URI;
    @BindView(R.id.titleBar)
    TopTitleBar titleBar;

    /**
     * Item id from the "mid" extra, or -1 when the extra is absent. It is sent to the presenter on
     * load and again on a "shareNews" event.
     */
    int mid;
    CvaVideoPresenter mPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoplayer;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    /**
     * Set to false when a save is confirmed, and back to true when the download listener reports
     * success or failure.
     */
    private boolean flag = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cva_video_d_l;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("视频下载");
        titleBar.setIsShowBac(true);
        titleBar.setRightShow(true);
        titleBar.setRightImage(R.mipmap.download);
        mid = getIntent().getIntExtra("mid", -1);
        mPresenter = new CvaVideoPresenter(this, new CvaVideoModel());
        videoplayer.batteryTimeLayout.setVisibility(View.GONE);
        videoplayer.backButton.setVisibility(View.GONE);
        // Replaces the player's own fullscreen handling so that orientation follows the video's
        // shape. For 1920x1080, width >= height, so the screen is forced to landscape. For
        // 720x1280 the orientation is left unspecified. A square video counts as landscape.
        videoplayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JCMediaManager.instance().mediaPlayer.getVideoWidth() >= JCMediaManager.instance().mediaPlayer.getVideoHeight()) {
                    JCUtils.getAppCompActivity(videoplayer.getContext())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    JCUtils.getAppCompActivity(videoplayer.getContext())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
                // 播放完成状态不处理
                if (videoplayer.currentState == 6) {
                    return;
                }
                // 已是全屏则退出全屏，否则进入全屏
                if (videoplayer.currentScreen == 2) {
                    // Leaving fullscreen goes through the library's static back handling, the same
                    // call that onBackPressed uses.
                    JCVideoPlayer.backPress();
                } else {
                    videoplayer.onEvent(7);
                    videoplayer.startWindowFullscreen();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog stays up until the presenter calls back, and both info callbacks close it.
        LodDialogClass.showCustomCircleProgressDialog(context);
        mPresenter.onCavPhotoVideoInfo(mid);
    }

    @Override
    protected void bindListener() {
        titleBar.setBacOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the finish string before closing. onEventMainThread below finishes on the
                // same string, so subscribers that handle it close as well.
                EventBus.getDefault().post(new String("FINISHVIDEO"));
                finish();
            }
        });
        titleBar.setRightClickListener(new View.OnClickListener() {
            //保存视频  保存到本地
            @Override
            public void onClick(View v) {
                // Without storage-write permission, the user is told why first. The system request
                // is sent 3000 ms later through permissionHandler, so the toast appears before the
                // prompt.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showLong(CvaVideoDLActivity.this, "获取文件存储读取权限，用于下载文件");
                    permissionHandler.sendEmptyMessageDelayed(0, 3000);
                } else {
                    // Even with permission granted, saving still needs confirmation in a dialog.
                    onCvaSaveVideo();
                }
            }
        });
    }


    //点击保存视频

    void onCvaSaveVideo() {
        // The confirm dialog ignores back and outside touches, so the user must choose either save
        // or cancel.
        final CommonDialog mDialog = new CommonDialog(context);
        mDialog.setContent("是否保存视频?");
        mDialog.setCancel("取消");
        mDialog.setEnsure("保存");
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnClickListenerEnsure(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存视频
                flag = false;
                // Saving relies on BASE_MEDIA_FILE_URI having been set by the info callback.
                // SaveVideoHelper performs the save and reports the stored path, which is shown in
                // a toast.
                new SaveVideoHelper(CvaVideoDLActivity.this).loadUrl(BASE_MEDIA_FILE_URI).setOnVideoCallBack(new OnVideoCallBack() {
                    @Override
                    public void onSuccess(String path) {
                        Toast.makeText(CvaVideoDLActivity.this, "视频保存路径：" + path, Toast.LENGTH_SHORT).show();
                    }
                }).execute();
                // The dialog closes as soon as the save starts, not when it finishes.
                mDialog.dismiss();
            }
        });
        mDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Alternative save path that runs AndroidDownloadManager on a new thread. On success, the file
     * at the returned path goes to FileVideoUtils.saveVideo and a gallery toast is shown. On
     * failure, a retry toast is shown. Both outcomes reset flag and close the progress dialog.
     */
    private void downLoadVideo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new AndroidDownloadManager(CvaVideoDLActivity.this, BASE_MEDIA_FILE_URI).setListener(new AndroidDownloadManagerListener() {
                    @Override
                    public void onPrepare() {
                        LOG.d("onPrepare");
                    }

                    @Override
                    public void onSuccess(String path) {
                        Toast.makeText(CvaVideoDLActivity.this, "视频已保存到相册", Toast.LENGTH_SHORT).show();
                        FileVideoUtils.saveVideo(CvaVideoDLActivity.this, new File(path));
                        flag = true;
                        LodDialogClass.closeCustomCircleProgressDialog();
                    }

                    @Override
                    public void onFailed(Throwable error) {
                        Toast.makeText(CvaVideoDLActivity.this, "视频下载失败，请重新下载！", Toast.LENGTH_SHORT).show();
                        flag = true;
                        LodDialogClass.closeCustomCircleProgressDialog();
                    }
                }).download();
            }
        }).start();
    }


    /**
     * These two contract callbacks take no action in this screen.
     */
    @Override
    public void onCavVideoSuccsee(ResponseBean bean) {

    }

    @Override
    public void onCavVideoError(ResponseBean bean) {

    }

    @Override
    public void onCavPhotoVideoInfoSuccsee(ResponseBean bean) {
        // Closes the loading dialog first, so it goes away even if filling the views below throws.
        LodDialogClass.closeCustomCircleProgressDialog();
        LOG.d("视频" + bean.getData());
        CVAPhotoInfoEntity cVAPhotoInfoEntity = bean.pullData();
        tvTitle.setText(cVAPhotoInfoEntity.getMedianame());
        tvAuthorName.setText(cVAPhotoInfoEntity.getPublisher());
        String publishDate = null;
        // A ParseException from the date conversion only leaves the date text unset. The rest of
        // the screen is still filled.
        try {
            publishDate = DateUtils.longToString(cVAPhotoInfoEntity.getPublishtime());
            tvDate.setText(publishDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String mediaurl = cVAPhotoInfoEntity.getMediaurl();
        LOG.d("视频地址(测试看看)" + mediaurl);
        // Stored in the field rather than a local, because the save button reads it later. A
        // "shareNews" refresh overwrites it.
        BASE_MEDIA_FILE_URI = ConstantUtils.URL_Photo + mediaurl;
        String imageurl = ConstantUtils.URL_Photo + cVAPhotoInfoEntity.getFirstpage();
        LOG.d("视频地址" + BASE_MEDIA_FILE_URI);

        // The player gets the URL after StringUtils.formatImageUrl, while saving uses the
        // unformatted field value.
        videoplayer.setUp(StringUtils.formatImageUrl(BASE_MEDIA_FILE_URI), 0, "");
        ImageUtils.loadBigNormalImage(context, imageurl, videoplayer.thumbImageView);


    }

    @Override
    public void onCavPhotoVideoInfoError(ResponseBean bean) {
        // On failure the player is not set up, so BASE_MEDIA_FILE_URI keeps its previous value,
        // which is null on the first load.
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, bean.getMsg());
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself it returns true, and the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * POSTING mode runs this on the posting thread, whatever the method name says. Only the two
     * strings below have an effect; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(String data) {
        if (data.equals("FINISHVIDEO")) {
            finish();
        } else if (data.equals("shareNews")) {
            //收到分享成功的消息刷新状态
            mPresenter.onCavPhotoVideoInfo(mid);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground, so playback does not
        // continue behind other screens.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed message, so the permission request is not made after the
        // activity is gone.
        permissionHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the one sent by permissionHandler. Other codes get no handling
        // here.
        if (requestCode == 1) {
            // Only a denial opens the settings prompt. After a grant nothing happens here, and the
            // user taps save again.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                //提示用户授权,并跳转到设置页面
                final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(this);
                builder.isCancelableOnTouchOutside(false);
                builder.withMessage("未设置读取文件权限将无法进行下载");
                builder.withButton1Text("取消").withButton2Text("去设置").setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到设置界面
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // API 9 and above open the app's details screen through a package URI.
                        // Older versions fall back to the InstalledAppDetails activity, with the
                        // package passed as an extra.
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        builder.dismiss();
                        startActivity(intent);
                    }
                }).show();
            }
            return;
        }
    }

    /**
     * Any message triggers the storage-write permission request with code 1. In this screen,
     * messages come only from the save button's delayed send.
     */
    Handler permissionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ActivityCompat.requestPermissions(CvaVideoDLActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    };
}
