/*
 * Plays one media-library video and lets the user share it. initData reads the parcelable entity
 * and the id "mid" from the launching intent, and bindListener hands that entity's media URL and
 * cover image to the player. String events posted on EventBus drive the screen: "FINISHVIDEO" goes
 * through the back handling, and "SHAREVIDEO" requests share parameters for mid. A successful
 * share request builds a web share object and shows the share popup anchored on the root layout.
 * Registration in initData is balanced by unregistering in onDestroy.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.SharePopupWindow;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.home.entity.DataBankShareEntity;
import com.valsato.cva.home.entity.MediaBankEntity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MediaVideoActivity extends BaseEmptyActivity {

    /**
     * Both views are assigned by MediaVideoActivity_ViewBinding; the player shows the video and
     * the relative layout is the anchor for every share popup.
     */
    @BindView(R.id.jcv_activity_mediaVideo)
    JCVideoPlayerStandard jcvActivityMediaVideo;
    @BindView(R.id.rl_activity_mediaVideo_root)
    RelativeLayout rlActivityMediaVideoRoot;
    /**
     * Set only in initData from the "videoData" extra; bindListener dereferences it, so it must be
     * non-null by the time listeners are bound.
     */
    private MediaBankEntity videoEntity;
    /**
     * Media id from the "mid" extra, 0 when the extra is absent; it is sent as the id of the share
     * request when a SHAREVIDEO event arrives.
     */
    private int mid;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_video;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Registering here lets onEventMainThread receive string events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        //获取传过来的数据
        videoEntity = getIntent().getParcelableExtra("videoData");
        mid = getIntent().getIntExtra("mid", 0);

    }

    @Override
    protected void bindListener() {
        // The media URL is passed through StringUtils.formatImageUrl before setUp, with normal
        // screen layout and an empty title.
        jcvActivityMediaVideo.setUp(StringUtils.formatImageUrl(videoEntity.getMediaurl()), JCVideoPlayerStandard.SCREEN_LAYOUT_NORMAL, "");
        ImageUtils.loadBigNormalImage(this, videoEntity.getFirstpage(), jcvActivityMediaVideo.thumbImageView);
    }


    /**
     * These share fields are filled only by the share request's success callback; sharePopupWindow
     * must already exist when onRequestPermissionsResult shows it again.
     */
    private String linkurl;
    //分享的描述内容
    private String content;
    //分享的标题
    private String title;
    //默认的分享图标
    private String defaultpicurl;
    SharePopupWindow sharePopupWindow;

    /**
     * 获取分享参数
     *
     * @param id
     */
    private void getMedialShare(final int id) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // The id goes in the request body and the response is parsed as DataBankShareEntity with
        // result type 207; HttpExecutor reports back through the callback below.
        builder.addReqBody("id", id).setUrl("http://apis.sports-app.example/app_api/medialibrary/toShare.do").setResDataType(207).setaClass(DataBankShareEntity.class);
        HttpExecutor.execute(builder.build(), new BaseCallBack() {


            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(ResponseBean responseBeen) {
                // A response without data ends silently, with no toast and no popup.
                if (responseBeen.getData() == null) {
                    return;
                }
                DataBankShareEntity newsDetailsEntity = responseBeen.pullData();
                linkurl = newsDetailsEntity.getShareUrl();
                title = newsDetailsEntity.getTitle();
                content = newsDetailsEntity.getDescription();
                // picUrl is a comma-separated list and only its first entry is used, e.g.
                // "a.jpg,b.jpg" gives "a.jpg" before formatting.
                String[] split = newsDetailsEntity.getPicUrl().split(",");
                //取第一张图片作为分享图标
                defaultpicurl = StringUtils.formatImageUrl(split[0]);
                //构建分享实例
                UMWeb umWeb = new UMWeb(linkurl, title, content, new UMImage(context, defaultpicurl));
                // Each success builds a new popup and replaces the previous reference.
                sharePopupWindow = new SharePopupWindow(MediaVideoActivity.this);
                sharePopupWindow.setUmMin(umWeb);
                sharePopupWindow.showPopupWindow(rlActivityMediaVideoRoot);
            }

            @Override
            public void onError(ResponseBean responseBeen) {
                // Both error callbacks show the same network error toast.
                ToastUtils.showShort(context, R.string.net_error);
            }

            @Override
            public void onErrorForOthers(ResponseBean responseBeen) {
                ToastUtils.showShort(context, R.string.net_error);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, e.g. to leave fullscreen; the activity closes only
        // when the player does not consume it.
        if (JCVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all videos on pause stops playback once the screen leaves the foreground.
        JCVideoPlayerStandard.releaseAllVideos();
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(String event) {

        // FINISHVIDEO goes through onBackPressed, so a player that consumes the back press keeps
        // the activity open; any string other than the two handled ones is ignored.
        if (event.equals("FINISHVIDEO")) {
            onBackPressed();

        } else if (event.equals("SHAREVIDEO")) {


            getMedialShare(mid);

        }
    }

    @Override
    protected void onResume() {
        // Any custom circle progress dialog still showing is closed before the activity resumes.
        LodDialogClass.closeCustomCircleProgressDialog();
        super.onResume();
    }

    @Override
    public boolean isLive() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the share SDK so it can finish share flows that return
        // through another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled: a denial shows a toast, while a grant or an empty result
        // array shows the popup from the last share success again.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //用户选择了拒绝的时候执行的操作
                Toast.makeText(MediaVideoActivity.this, "拒绝权限将无法使用程序", Toast.LENGTH_SHORT).show();
            } else {
                sharePopupWindow.showPopupWindow(rlActivityMediaVideoRoot);
            }
        }
    }
}
