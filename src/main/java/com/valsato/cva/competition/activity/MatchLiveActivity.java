/*
 * Shows one match's video screen: a player at the top and two tab pages below it (match result and
 * match data), with a live or on-demand controller overlay chosen from the match status in the
 * launching intent. initData reads the match entity, lets initMedia pick the mode and the overlay
 * (no-match hint, playback, before-start or replay), then builds the tab pages. The isLiving flag
 * decides which of the two controller layouts most show, hide, icon, clock and battery code
 * touches. isLandscape and the saved portrait sizes drive the full-screen toggle and its undo. One
 * handler runs self-rescheduling loops for the clock, progress and play state, another runs the
 * controller auto-hide, and onDestroy clears both; the battery receiver lives between onResume and
 * onPause.
 */
package com.valsato.cva.competition.activity;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.SharePopupWindow;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.competition.adapter.ViewPagerStringAdapter;
import com.valsato.cva.competition.entity.CompetitionMatchListEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentEntity;
import com.valsato.cva.competition.fragment.MatchDataFragment;
import com.valsato.cva.competition.fragment.MatchResultFragment;
import com.valsato.cva.competition.fragment.MatchResultNotLiveFragment2;
import com.valsato.cva.competition.view.BatteryView;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.widget.PLVideoView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * Annotated view fields are filled by view binding and stay null until binding has run, which is
 * why several methods below null-check them before use.
 */
public class MatchLiveActivity extends BaseEmptyActivity {
    @BindView(R.id.activity_match_live_rootLayout)
    RelativeLayout activityMatchLiveRootLayout;

    @BindView(R.id.iv_activity_matchLive_close)              //直播状态的返回按钮
            ImageView ivActivityMatchLiveClose;
    @BindView(R.id.tabLayout_activityMatchLive)
    XTabLayout tabLayoutActivityMatchLive;
    @BindView(R.id.viewPager_activityMatchLive)
    ViewPager viewPagerActivityMatchLive;
    @BindView(R.id.tablayout)                                   //不显示竖屏tablayout以及viewPager
            RelativeLayout tablayoutRootLayout;
    @BindView(R.id.plvtv_activityMatchLive_media)
    PLVideoView plvtvActivityMatchLiveMedia;
    @BindView(R.id.proBar_activityMatchLive_loading)            //直播视频loading gif
            ProgressBar proBarActivityMatchLiveLoading;
    /**
     * mTitles and mFragment are filled in step in initData and handed to the adapter together, so
     * the entry at each index of one belongs to the entry at the same index of the other.
     */
    private List<String> mTitles;
    private List<Fragment> mFragment;
    private ViewPagerStringAdapter mAdapter;
    /**
     * Chooses between the live and on-demand controller layouts. initData sets it true, and
     * initMedia may change it by match status; after that, most show, hide, clock, icon and
     * battery code reads it to pick which layout to update.
     */
    private boolean isLiving;
    private CompetitionMatchListEntity.ListEntity dataFromUpper;       // 上一级传递过来的参数
    /**
     * Address given to the player; set in initMedia for statuses 1 and 3 and reused by the replay
     * listener when the replay button is tapped.
     */
    private String mVideoPath;
    /**
     * Total length, read when an on-demand stream is prepared and shown as the total time label.
     */
    private long mDuration;
    /**
     * Measured container size, written once by getMediaWidth after the first layout pass; both
     * values are 0 until then.
     */
    private int mediaWidth;
    private int mediaHeight;
    private WordLiveFragmentEntity entityFromUpper;
    @BindView(R.id.iv_layout_no_data_imageHint)                //无数据页面代码
            ImageView ivLayoutNoDataImageHint;
    @BindView(R.id.tv_layout_no_data_textHint)
    TextView tvLayoutNoDataTextHint;
    /**
     * Set by setLandscapeSettings and cleared by setPortraitSettings; the two full-screen buttons
     * read it, not the device configuration, to decide which of the two to call.
     */
    private boolean isLandscape = false;                      //判断横竖屏

    /**
     * Every view in this list routes to onBackPressed, so leaving from any of them goes through
     * the same popup-dismiss and leave-landscape steps first.
     */
    @OnClick({2131296603, 2131296611, 2131296588, 2131296587, 2131297146, 2131296590})     //返回
    public void backActivity() {
        onBackPressed();
    }

    @OnClick({2131296617, 2131296609, 2131296591})          //分享
    public void shareMatch() {
        // A new popup is built on each share tap and replaces the field, which onBackPressed and
        // onRequestPermissionsResult read later.
        sharePopupWindow = new SharePopupWindow(this);
        //网页的分享
        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setThumb(new UMImage(this, R.drawable.logo));
        web.setTitle("题目");
        web.setDescription("描述");
        sharePopupWindow.setUmMin(web);
        //展示弹窗
        sharePopupWindow.showPopupWindow(activityMatchLiveRootLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first so the base class still sees the result; the share library then
        // receives results of screens started during a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_media_controller_living_definition)               //清晰度
    public void definition() {

    }

    /**
     * Because the toggle reads isLandscape, that flag must stay in step with the layout changes
     * made by the two settings methods.
     */
    @OnClick(R.id.iv_media_controller_living_MaxMin)
    public void livingMaxMin() {
        if (isLandscape) {
            setPortraitSettings();
        } else {
            setLandscapeSettings();
        }
    }

    @OnClick(R.id.iv_media_controller_video_MaxMin)
    public void videoMaxMin() {
        if (isLandscape) {
            setPortraitSettings();
        } else {
            setLandscapeSettings();
        }
    }

    /**
     * Enters full screen for the active controller: side toolbar shown, follow button hidden,
     * title bar shown, landscape requested, player stretched to the display, and tabs and status
     * bar hidden.
     */
    private void setLandscapeSettings() {
        isLandscape = true;
        if (llMediaControllerVideoRightBar != null) {
            llMediaControllerVideoRightBar.setVisibility(View.VISIBLE);
        }
        if (llMediaControllerLivingRightBar != null) {
            llMediaControllerLivingRightBar.setVisibility(View.VISIBLE);
        }          //右侧工具条显示
        if (isLiving) {
            ivMediaControllerLivingSubscribe.setVisibility(View.GONE);
        } else {
            ivMediaControllerVideoSubscribe.setVisibility(View.GONE);
        }
        setTitleLayoutDisplay(true);
        //做横屏设置
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The current portrait sizes are saved before being overwritten below, so
        // setPortraitSettings can write them back later.
        ViewGroup.LayoutParams layoutParams = plvtvActivityMatchLiveMedia.getLayoutParams();
        mOldWidth = layoutParams.width;
        mOldHeight = layoutParams.height;                   //记录竖屏的时候播放器的高度
        ViewGroup.LayoutParams layoutParamsViewPager = viewPagerActivityMatchLive.getLayoutParams();
        mOldWidthViewPager = layoutParamsViewPager.width;
        mOldHeightViewPager = layoutParamsViewPager.height;

        WindowManager wm = this.getWindow().getWindowManager();  //得到设备的样式信息
        Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();

        display.getMetrics(metrics);//获得窗口的大小
            // Taking the smaller side as height and the larger as width gives landscape sizes
            // whichever way the metrics were read: a 1080 by 1920 portrait reading and a 1920 by
            // 1080 landscape reading both give 1920 wide and 1080 high.
            int heightPixels = Math.min(metrics.heightPixels, metrics.widthPixels);
        int widthPixels = Math.max(metrics.heightPixels, metrics.widthPixels);
        Log.e("metrics", "heightPixels" + heightPixels);
        Log.e("metrics", "widthPixels" + widthPixels);

        // The player view and its container both take the full display size in landscape order,
        // whether or not the rotation has applied yet. The params are changed in place on the
        // existing objects.
        layoutParams.height = heightPixels;
        layoutParams.width = widthPixels;
        // The container gets the same size as the video view, so the two stay matched in full
        // screen as they are in portrait.
        ViewGroup.LayoutParams layoutPlayer = player.getLayoutParams();
        layoutPlayer.height = heightPixels;
        layoutPlayer.width = widthPixels;

        // Tabs, pages and their root are hidden so the player is the only visible content in
        // landscape.
        tabLayoutActivityMatchLive.setVisibility(View.GONE);
        viewPagerActivityMatchLive.setVisibility(View.GONE);
        tablayoutRootLayout.setVisibility(View.GONE);
        ScreenUtils.hideStatusBar(this);         //隐藏状态栏

    }

    /**
     * Undoes setLandscapeSettings. initMedia also calls it at startup to set the first portrait
     * layout, so mOldWidth and mOldHeight must already hold the 16:9 size recorded by initView.
     */
    private void setPortraitSettings() {
        isLandscape = false;
        setTitleLayoutDisplay(false);
        if (isLiving) {
            ivMediaControllerLivingSubscribe.setVisibility(View.VISIBLE);
        } else {
            ivMediaControllerVideoSubscribe.setVisibility(View.VISIBLE);
        }
        if (llMediaControllerLivingRightBar != null) {
            llMediaControllerLivingRightBar.setVisibility(View.GONE);
        }
        if (llMediaControllerVideoRightBar != null) {
            llMediaControllerVideoRightBar.setVisibility(View.GONE);
        }
        //做竖屏设置
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup.LayoutParams layoutParams = plvtvActivityMatchLiveMedia.getLayoutParams();
        // Writes the saved portrait size back in place on both the video view and its container.
        layoutParams.height = mOldHeight;
        layoutParams.width = mOldWidth;     //播放器还原成竖屏初始状态
        ViewGroup.LayoutParams layoutPlayer = player.getLayoutParams();
        layoutPlayer.height = mOldHeight;
        layoutPlayer.width = mOldWidth;
        tabLayoutActivityMatchLive.setVisibility(View.VISIBLE);
        viewPagerActivityMatchLive.setVisibility(View.VISIBLE);
        tablayoutRootLayout.setVisibility(View.VISIBLE);              //恢复viewpager
        // Brings back the status bar that setLandscapeSettings hid.
        ScreenUtils.showStatusBar(this);
    }

    /**
     * Portrait size of the video view, first recorded by initView, refreshed by
     * setLandscapeSettings before it stretches the view, and read by setPortraitSettings.
     */
    private int mOldWidth;
    private int mOldHeight;
    private int mOldWidthViewPager;
    private int mOldHeightViewPager;

    /**
     * true (landscape) shows the active controller's title bar and hides its standalone back
     * arrow; false does the reverse. For live, the definition label is shown only together with
     * the title bar.
     */
    private void setTitleLayoutDisplay(boolean isShow) {
        if (!isLiving) {
            if (isShow) {
                ivMediaControllerVideoBack.setVisibility(View.GONE);
                rlMediaControllerVideoTitle.setVisibility(View.VISIBLE);
            } else {
                ivMediaControllerVideoBack.setVisibility(View.VISIBLE);
                rlMediaControllerVideoTitle.setVisibility(View.GONE);
            }
        } else {
            if (isShow) {
                tvMediaControllerLivingDefinition.setVisibility(View.VISIBLE);
                ivMediaControllerLivingBack.setVisibility(View.GONE);
                rlMediaControllerLivingTitle.setVisibility(View.VISIBLE);
            } else {
                tvMediaControllerLivingDefinition.setVisibility(View.GONE);
                ivMediaControllerLivingBack.setVisibility(View.VISIBLE);
                rlMediaControllerLivingTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The icon set is for the state being entered: pausing shows the start icon, starting shows
     * the pause icon. The repeating ticks in mHandlerUpdateTime later set the icon again from the
     * player's actual state.
     */
    @OnClick({R.id.iv_media_controller_living_startOrStop})
    public void livingStartOrStop() {
        if (plvtvActivityMatchLiveMedia.isPlaying()) {
            ivMediaControllerLivingStartOrStop.setImageResource(R.drawable.ic_matchlive_start);
            plvtvActivityMatchLiveMedia.pause();
        } else {
            ivMediaControllerLivingStartOrStop.setImageResource(R.drawable.ic_matchlive_pause);
            plvtvActivityMatchLiveMedia.start();
        }
    }

    /**
     * Same toggle as livingStartOrStop but updates the on-demand controller's icon; both buttons
     * act on the one video view.
     */
    @OnClick({R.id.iv_media_controller_video_startOrStop})
    public void videoStartOrStop() {
        if (plvtvActivityMatchLiveMedia.isPlaying()) {
            ivMediaControllerVideoStartOrStop.setImageResource(R.drawable.ic_matchlive_start);
            plvtvActivityMatchLiveMedia.pause();
        } else {
            ivMediaControllerVideoStartOrStop.setImageResource(R.drawable.ic_matchlive_pause);
            plvtvActivityMatchLiveMedia.start();
        }
    }

    /**
     * Message codes for mHandlerUpdateTime: 0 refreshes on-demand progress each second, 1
     * refreshes the clock each second, 2 refreshes the live play icon every three seconds.
     */
    private static final int UPDATE_TIME = 0;
    private static final int UPDATE_SYSTEM_TIME = 1;
    private static final int UPDATE_LIVING_STATUS = 2;
    /**
     * Milliseconds a shown controller stays before it starts to fade; showMediaController posts
     * the hide with this delay.
     */
    private static final int SHOW_MEDIACONTROLLER_TIME = 5000;

    @BindView(R.id.rl_layout_no_data_rootLayout)
    RelativeLayout rlLayoutNoDataRootLayout;
    @BindView(R.id.rl_layout_beforeStart)
    RelativeLayout rlLayoutBeforeStart;                  //赛前显示的布局，可以覆盖播放器
    @BindView(R.id.rl_layout_afterPlay)
    RelativeLayout rlLayoutAfterPlay;               //点播播完的布局
    @BindView(R.id.tv_layout_beforeStart)
    TextView tvLayoutBeforeStart;
    @BindView(R.id.tv_layout_tooManyPeople)
    TextView tvLayoutTooManyPeople;
    @BindView(R.id.iv_layout_beforeStart_back)
    ImageView ivLayoutBeforeStartBack;
    @BindView(R.id.view_layout_beforeStart_statusBar)
    View viewLayoutBeforeStartStatusBar;
    @BindView(R.id.iv_layout_subscribe)            //页面前关注
            ImageView ivLayoutSubscribe;
    @BindView(R.id.iv_layout_afterStart_back)       //赛后返回
            ImageView ivLayoutAfterStartBack;
    @BindView(R.id.view_after_statusBar)
    View viewAfterStatusBar;
    /**
     * 以下是显示整场比赛时间设置
     */
    @BindView(R.id.rl_media_controller_video_title)
    RelativeLayout rlMediaControllerVideoTitle;                                  //采用半透明就行
    @BindView(R.id.tv_media_controller_video_title)
    TextView tvMediaControllerVideoTitle;
    @BindView(R.id.iv_media_controller_video_back)
    ImageView ivMediaControllerVideoBack;
    @BindView(R.id.iv_media_controller_video_share)
    ImageView ivMediaControllerVideoShare;
    @BindView(R.id.iv_media_controller_video_setting)
    ImageView ivMediaControllerVideoSetting;
    @BindView(R.id.tv_media_controller_video_time)
    TextView tvMediaControllerVideoTime;
    @BindView(R.id.bv_media_controller_video_Q)
    BatteryView bvMediaControllerVideoQ;
    @BindView(R.id.tv_media_controller_video_Q)
    TextView tvMediaControllerVideoQ;
    @BindView(R.id.iv_media_controller_video_startOrStop)       //按钮在18 18的状态下显示较好
            ImageView ivMediaControllerVideoStartOrStop;
    @BindView(R.id.tv_media_controller_video_currentTime)
    TextView tvMediaControllerVideoCurrentTime;
    @BindView(R.id.sb_media_controller_video_seekBar)
    SeekBar sbMediaControllerVideoSeekBar;
    @BindView(R.id.tv_media_controller_video_allTime)
    TextView tvMediaControllerVideoAllTime;
    @BindView(R.id.ll_media_controller_video_rightBar)
    LinearLayout llMediaControllerVideoRightBar;

    /**
     * 以下为设置直播信息时间设置
     */
    @BindView(R.id.tv_media_controller_living_title)
    TextView tvMediaControllerLivingTitle;
    @BindView(R.id.iv_media_controller_living_back)
    ImageView ivMediaControllerLivingBack;
    @BindView(R.id.iv_media_controller_living_share)
    ImageView ivMediaControllerLivingShare;
    @BindView(R.id.tv_media_controller_living_hotWords)
    TextView tvMediaControllerLivingHotWords;
    @BindView(R.id.iv_media_controller_living_startOrStop)        //按钮在18 18的状态下显示较好
            ImageView ivMediaControllerLivingStartOrStop;
    @BindView(R.id.tv_media_controller_living_definition)            //分辨率默认标清
            TextView tvMediaControllerLivingDefinition;
    @BindView(R.id.iv_media_controller_living_setting)
    ImageView ivMediaControllerLivingSetting;
    @BindView(R.id.tv_media_controller_living_time)
    TextView tvMediaControllerLivingTime;
    @BindView(R.id.bv_media_controller_living_Q)
    BatteryView bvMediaControllerLivingQ;
    @BindView(R.id.tv_media_controller_living_Q)
    TextView tvMediaControllerLivingQ;
    @BindView(R.id.include_media_controller_video)
    View includeMediaControllerVideo;
    @BindView(R.id.include_media_controller_living)
    View includeMediaControllerLiving;
    @BindView(R.id.ll_media_controller_timeAndQ)
    LinearLayout llMediaControllerTimeAndQ;
    @BindView(R.id.player)
    RelativeLayout player;
    @BindView(R.id.ll_media_controller_living_inputLayout)
    LinearLayout llMediaControllerLivingInputLayout;
    @BindView(R.id.ll_media_controller_living_rightBar)
    LinearLayout llMediaControllerLivingRightBar;
    @BindView(R.id.rl_media_controller_living_title)
    RelativeLayout rlMediaControllerLivingTitle;
    @BindView(R.id.iv_media_controller_living_MaxMin)
    ImageView ivMediaControllerLivingMaxMin;
    @BindView(R.id.iv_media_controller_video_maskDanmu)   //右侧工具条
            ImageView ivMediaControllerVideoMaskDanmu;    //屏蔽弹幕
    @BindView(R.id.iv_media_controller_video_maskGift)
    ImageView ivMediaControllerVideoMaskGift;           //赠送礼物
    @BindView(R.id.iv_media_controller_video_MaxMin)
    ImageView ivMediaControllerVideoMaxMin;          //横竖屏控制按钮
    @BindView(R.id.iv_media_controller_video_subscribe)          //关注
            ImageView ivMediaControllerVideoSubscribe;

    @BindView(R.id.iv_media_controller_living_maskDanmu)
    ImageView ivMediaControllerLivingMaskDanmu;
    @BindView(R.id.iv_media_controller_living_maskGift)
    ImageView ivMediaControllerLivingMaskGift;
    @BindView(R.id.iv_media_controller_living_subscribe)
    ImageView ivMediaControllerLivingSubscribe;
    @BindView(R.id.layout_matchLive_info)
    View layoutMatchLiveInfo;
    @BindView(R.id.tv_layout_playBack)
    TextView tvLayoutPlayBack;

    @BindView(R.id.iv_layout_noMatchHint_teamAPic)
    ImageView ivLayoutNoMatchHintTeamAPic;
    @BindView(R.id.iv_layout_noMatchHint_teamBPic)
    ImageView ivLayoutNoMatchHintTeamBPic;
    @BindView(R.id.ll_layout_noMatchHint_teamA)
    LinearLayout llLayoutNoMatchHintTeamA;

    @BindView(R.id.tv_layout_noMatchHint_VS)
    TextView tvLayoutNoMatchHintVS;
    @BindView(R.id.ll_layout_noMatchHint_teamB)
    LinearLayout llLayoutNoMatchHintTeamB;
    @BindView(R.id.tv_layout_noMatchHint_teamAName)
    TextView tvLayoutNoMatchHintTeamAName;
    @BindView(R.id.tv_layout_noMatchHint_teamBName)
    TextView tvLayoutNoMatchHintTeamBName;
    @BindView(R.id.iv_layout_noMatchHint_share)
    ImageView ivLayoutNoMatchHintShare;
    @BindView(R.id.iv_layout_noMatchHint_background)
    ImageView ivLayoutNoMatchHintBackground;
    @BindView(R.id.rl_layout_noMatchHint_rootLayout)
    RelativeLayout rlLayoutNoMatchHintRootLayout;
    @BindView(R.id.iv_layout_noMatchHint_close)
    ImageView ivLayoutNoMatchHintClose;
    @BindView(R.id.view_layout_noMatchHint_statusBar)
    View viewLayoutNoMatchHintStatusBar;
    @BindView(R.id.view_media_controller_video_statusBar)
    View viewMediaControllerVideoStatusBar;
    @BindView(R.id.view_media_controller_living_statusBar)
    View viewMediaControllerLivingStatusBar;
    @BindView(R.id.tv_activityMatchLive_HintSetting)
    TextView tvActivityMatchLiveHintSetting;
    @BindView(R.id.tv_layout_afterPlayText)
    TextView tvLayoutAfterPlayText;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_activity_matchLive_showGiftLayout)
    LinearLayout llActivityMatchLiveShowGiftLayout;
    @BindView(R.id.ll_activity_matchLive_showGiftLayoutTop)
    LinearLayout llActivityMatchLiveShowGiftLayoutTop;
    private SharePopupWindow  sharePopupWindow ;
    /**
     * Sizes the status bar spacer views inside each overlay and gives the player its portrait 16:9
     * size.
     */
    @Override
    protected void initView() {
        ScreenUtils.steepStatus(this);
        ScreenUtils.showStatusBar(this);
        ScreenUtils.setLayoutHeightStatusHeight(this, viewLayoutBeforeStartStatusBar);//赛前的状态栏高度设置
        ScreenUtils.setLayoutHeightStatusHeight(this, viewLayoutNoMatchHintStatusBar);//不能播放的状态栏高度
        ScreenUtils.setLayoutHeightStatusHeight(this, viewMediaControllerLivingStatusBar);//直播控制条状态栏高度
        ScreenUtils.setLayoutHeightStatusHeight(this, viewMediaControllerVideoStatusBar);//点播控制条状态栏高度
        ScreenUtils.setLayoutHeightStatusHeight(this, viewAfterStatusBar);//点播播完后的状态栏高度
        //播放器宽度取屏幕宽度，高度按16:9计算
        ViewGroup.LayoutParams layoutParams = plvtvActivityMatchLiveMedia.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        // Worked example: a width of 1080 gives 1080 / 16 * 9 = 607.5 in double, cast down to 607.
        // Integer math would give 1080 / 16 = 67 and 67 * 9 = 603, so the double division keeps
        // the height closer to 16:9.
        layoutParams.height = (int) ((layoutParams.width * 1.0 / 16) * 9);
        plvtvActivityMatchLiveMedia.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParamsPlayer = player.getLayoutParams();
        layoutParamsPlayer.width = ScreenUtils.getScreenWidth(this);
        // Uses the video view's width, which was just set to the screen width, so the container
        // and the video view get the same height.
        layoutParamsPlayer.height = (int) ((layoutParams.width * 1.0 / 16) * 9);
        player.setLayoutParams(layoutParamsPlayer);
        // Only registers a listener here; the measured sizes arrive after the next layout pass.
        getMediaWidth();      //获得视屏的高度和长度

        // Saved so setPortraitSettings, which initMedia calls, restores this size; without it the
        // portrait restore would write 0 for both width and height.
        mOldHeight = layoutParams.height;
        mOldWidth = layoutParams.width;
        //为了方便恢复到横屏之前的大小
    }

    /**
     * Registers a global layout listener that records the container's measured width and height
     * once.
     */
    private void getMediaWidth() {
        ViewTreeObserver vto = player.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before reading, so only the first layout pass is
                // recorded; later passes, such as after rotation, leave the values unchanged.
                player.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mediaWidth = player.getWidth();
                mediaHeight = player.getHeight();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_live;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Read without a null check, and initMedia and the code below use it straight away, so the
        // launching intent must supply the match under the key "data".
        dataFromUpper = intent.getParcelableExtra("data");

        // Default before initMedia, which sets it false for statuses 0 and 3, reads it from the
        // intent for status 1, and leaves it true for status 2 and unknown values.
        isLiving = true;          //判断是否是直播
        initMedia();
        mTitles = new ArrayList<>();
        mFragment = new ArrayList<>();
        // Tab 0 is the result page and tab 1 the data page, matching the order fragments are added
        // below.
        mTitles.add("赛况");
        mTitles.add("数据");
        //赛况fragment,判断直播状况
        if (dataFromUpper.getStatus() == 0) {
            MatchResultNotLiveFragment2 resultNoLive = new MatchResultNotLiveFragment2();
            Bundle arguments = new Bundle();
            arguments.putParcelable("resultData", dataFromUpper);
            resultNoLive.setArguments(arguments);
            mFragment.add(resultNoLive);
        } else {
            MatchResultFragment resultLive = new MatchResultFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("resultData", dataFromUpper);
            resultLive.setArguments(arguments);
            mFragment.add(resultLive);
        }
        //数据fragment
        MatchDataFragment matchDataFragment = new MatchDataFragment();
        Bundle dataArg = new Bundle();
        // The data page receives only the round id and the two team ids, as ints.
        dataArg.putInt("roundid", dataFromUpper.getRoundid());
        dataArg.putInt("teamaid", dataFromUpper.getTeama());
        dataArg.putInt("teambid", dataFromUpper.getTeamb());
        matchDataFragment.setArguments(dataArg);            //传递赛程参数
        mFragment.add(matchDataFragment);
        mAdapter = new ViewPagerStringAdapter(getSupportFragmentManager(), mTitles, mFragment);
        viewPagerActivityMatchLive.setAdapter(mAdapter);
        tabLayoutActivityMatchLive.setupWithViewPager(viewPagerActivityMatchLive);
    }

    /**
     * Configures the player and its listeners, then picks the screen from the match status: 0
     * no-match hint, 1 start playback, 2 before-start overlay, 3 replay overlay, anything else
     * no-match hint. It then hides controllers, applies the portrait layout and starts the clock
     * loop.
     */
    private void initMedia() {
        // 设置视频缩放方式
        plvtvActivityMatchLiveMedia.setDisplayAspectRatio(3);
        // Applies the buffer and timeout options with codec value 2; the error listener can later
        // reapply them with 0.
        setOptions(2);
        plvtvActivityMatchLiveMedia.setOnPreparedListener(new PLMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(PLMediaPlayer plMediaPlayer, int i) {
                // The spinner is hidden as soon as the stream is ready to play.
                if (proBarActivityMatchLiveLoading != null && proBarActivityMatchLiveLoading.getVisibility() == View.VISIBLE) {
                    proBarActivityMatchLiveLoading.setVisibility(View.GONE);
                }
                // isLiving is read when preparation finishes, so it reflects the value chosen in
                // the status switch below rather than the initData default.
                if (!isLiving) {
                    mDuration = plvtvActivityMatchLiveMedia.getDuration();
                    tvMediaControllerVideoAllTime.setText(StringUtils.generateTime(mDuration));
                    // On-demand starts the one-second progress tick; live instead starts the
                    // three-second play-icon tick plus another clock tick.
                    mHandlerUpdateTime.sendEmptyMessage(UPDATE_TIME);           //是点播显示进度
                } else {
                    mHandlerUpdateTime.sendEmptyMessage(UPDATE_LIVING_STATUS);
                    mHandlerUpdateTime.sendEmptyMessage(UPDATE_SYSTEM_TIME);
                }
            }
        });
        plvtvActivityMatchLiveMedia.setOnCompletionListener(mOnCompletionListener);
        plvtvActivityMatchLiveMedia.setOnErrorListener(mOnErrorListener);
        // Lets the player show and hide the spinner itself while it buffers.
        plvtvActivityMatchLiveMedia.setBufferingIndicator(proBarActivityMatchLiveLoading);
        proBarActivityMatchLiveLoading.setVisibility(View.VISIBLE);
        // Taps on the container toggle the controller; the no-match and replay paths later remove
        // this listener again.
        player.setOnClickListener(mOnClickListenerShowMediaController);
        //判断是直播还是点播
        //判断比赛是否开始
        rlLayoutNoDataRootLayout.setVisibility(View.GONE);
        switch (dataFromUpper.getStatus()) {
            case 0:
                isLiving = false;
                ifNoMatch();
                includeMediaControllerLiving.setVisibility(View.GONE);
                includeMediaControllerVideo.setVisibility(View.VISIBLE);
                proBarActivityMatchLiveLoading.setVisibility(View.GONE);
                break;
            case 1:          //赛中，从上个页面接收视频地址和视频类型
                mVideoPath = getIntent().getStringExtra("videoPath");
                // The type extra defaults to true, so a missing extra plays with the live
                // controller.
                isLiving = getIntent().getBooleanExtra("videoType", true);
                // An empty or missing address falls back to a fixed stream address so there is
                // always something to play.
                if (TextUtils.isEmpty(mVideoPath)) {  //为空加载测试网络直播
                    mVideoPath = "rtmp://live.hkstv.hk.lxdns.com/live/hks";
                }
                if (isLiving) {
                    includeMediaControllerLiving.setVisibility(View.VISIBLE);
                    includeMediaControllerVideo.setVisibility(View.GONE);
                } else {
                    includeMediaControllerLiving.setVisibility(View.GONE);
                    includeMediaControllerVideo.setVisibility(View.VISIBLE);
                }
                tvMediaControllerLivingTitle.setText(dataFromUpper.getMatchabbreviation());
                tvMediaControllerVideoTitle.setText(dataFromUpper.getMatchabbreviation());
                plvtvActivityMatchLiveMedia.setBufferingIndicator(proBarActivityMatchLiveLoading);
                proBarActivityMatchLiveLoading.setVisibility(View.VISIBLE);
                // Setting the path and calling start begins preparation; the prepared listener
                // then hides the spinner and starts the update ticks.
                plvtvActivityMatchLiveMedia.setVideoPath(mVideoPath);
                plvtvActivityMatchLiveMedia.start();
                break;
            case 2:
                beforeStart();
                break;
            case 3:
                // A finished match is treated as on-demand: the recording address is stored but
                // not played until the replay button is tapped, so the video view stays invisible
                // and the spinner hidden.
                isLiving = false;
                mVideoPath = "http://media.example/recordings/z1.demo.341/1507692517_1507698340.m3u8";
                tvMediaControllerVideoTitle.setText(dataFromUpper.getMatchabbreviation());
                afterPlay();
                includeMediaControllerLiving.setVisibility(View.GONE);
                includeMediaControllerVideo.setVisibility(View.VISIBLE);
                plvtvActivityMatchLiveMedia.setVisibility(View.INVISIBLE);
                proBarActivityMatchLiveLoading.setVisibility(View.GONE);
                break;
            default:
                // Unknown statuses show the same no-match hint as status 0, with the video view
                // invisible.
                ifNoMatch();
                plvtvActivityMatchLiveMedia.setVisibility(View.INVISIBLE);
                proBarActivityMatchLiveLoading.setVisibility(View.GONE);
                break;
        }
        // Hides whichever controller isLiving now selects, so the screen opens without a
        // controller until the player is tapped.
        hideMediaController();
        // Applies the portrait layout and follow icon for the chosen mode; relies on mOldWidth and
        // mOldHeight from initView.
        setPortraitSettings();
        mHandlerUpdateTime.sendEmptyMessage(UPDATE_SYSTEM_TIME);   //至少系统时间应该是要显示的
    }

    /**
     * Starts the stored recording from the replay overlay: the video view is shown again, both
     * overlays hidden, and tap-to-toggle restored because afterPlay cleared it.
     */
    private View.OnClickListener mOnClickListenerPlayBack = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            plvtvActivityMatchLiveMedia.setBufferingIndicator(proBarActivityMatchLiveLoading);
            plvtvActivityMatchLiveMedia.setVideoPath(mVideoPath);
            plvtvActivityMatchLiveMedia.start();                    //开始播放
            plvtvActivityMatchLiveMedia.setVisibility(View.VISIBLE);
            proBarActivityMatchLiveLoading.setVisibility(View.VISIBLE);
            rlLayoutBeforeStart.setVisibility(View.GONE);           //隐藏赛前和播完的布局
            rlLayoutAfterPlay.setVisibility(View.GONE);
            player.setLongClickable(true);
            player.setOnClickListener(mOnClickListenerShowMediaController);
        }
    };

    /**
     * Only the overlay is shown; no address is given to the player here, so nothing plays behind
     * it.
     */
    private void beforeStart() {     //赛前显示赛前布局，隐藏所有控制条
        rlLayoutBeforeStart.setVisibility(View.VISIBLE);
        hideMediaController();
    }

    /**
     * Used both for status 3 at startup and by the completion listener when playback ends. It
     * hides the follow icon, shows the back arrow, wires the back and replay buttons, and removes
     * the player tap listener so taps do nothing while the overlay is up.
     */
    private void afterPlay() {        //初始化等待重新播放的布局
        ivLayoutSubscribe = findViewById(R.id.iv_layout_subscribe);
        ivLayoutSubscribe.setVisibility(View.GONE);
        ivMediaControllerVideoBack.setVisibility(View.VISIBLE);
        rlLayoutAfterPlay.setVisibility(View.VISIBLE);
        if (tvLayoutPlayBack == null) {
            tvLayoutPlayBack = findViewById(R.id.tv_layout_playBack);
        }
        ImageView ivAfterBack = findViewById(R.id.iv_layout_afterStart_back);
        ivAfterBack.setOnClickListener(mOnClickListenerBack);
        tvLayoutPlayBack.setOnClickListener(mOnClickListenerPlayBack);
        player.setOnClickListener(null);
    }

    /**
     * Fills the hint overlay with both teams' round logos and short names from the match entity,
     * switches off taps on the player, sizes the spacer and hides the controllers.
     */
    private void ifNoMatch() {
        rlLayoutNoMatchHintRootLayout.setVisibility(View.VISIBLE);
        ImageUtils.loadCircleImage(this, dataFromUpper.getTeamALogo(), ivLayoutNoMatchHintTeamAPic, true);
        ImageUtils.loadCircleImage(this, dataFromUpper.getTeamBLogo(), ivLayoutNoMatchHintTeamBPic, true);
        tvLayoutNoMatchHintTeamAName.setText(dataFromUpper.getTeamAShortName());
        tvLayoutNoMatchHintTeamBName.setText(dataFromUpper.getTeamBShortName());
        if (player != null) {
            player.setClickable(false);
            player.setOnClickListener(null);
        }
        ScreenUtils.setLayoutHeightStatusHeight(this, viewLayoutNoMatchHintStatusBar);
        hideMediaController();
    }

    /**
     * Fades the controller chosen by isLiving to transparent over 500 ms; when the fade ends,
     * hideMediaController hides it and resets alpha to 1, so the next show starts fully opaque.
     */
    private Runnable mRunnableHideController = new Runnable() {
        @Override
        public void run() {
            if (isLiving) {
                includeMediaControllerLiving.animate().alpha(0.0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideMediaController();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();

            }
            if (!isLiving) {
                includeMediaControllerVideo.animate().alpha(0.0f).setDuration(500).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideMediaController();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            }
        }
    };

    /**
     * Resetting alpha to 1 before hiding undoes any fade from mRunnableHideController; only the
     * controller matching isLiving is touched.
     */
    private void hideMediaController() {
        if (!isLiving) {
            includeMediaControllerVideo.setAlpha(1.0f);
            includeMediaControllerVideo.setVisibility(View.GONE);
        }
        if (isLiving) {
            includeMediaControllerLiving.setAlpha(1.0f);
            includeMediaControllerLiving.setVisibility(View.GONE);
        }
        isShowMediaController = false;
    }

    /**
     * Removing the pending hide before posting a new one means each show restarts the full
     * five-second window instead of an earlier timer cutting it short.
     */
    private void showMediaController() {
        if (isLiving) {
            includeMediaControllerLiving.setVisibility(View.VISIBLE);
        }
        if (!isLiving) {
            includeMediaControllerVideo.setVisibility(View.VISIBLE);
        }
        isShowMediaController = true;
        mHandlerController.removeCallbacks(mRunnableHideController);
        mHandlerController.postDelayed(mRunnableHideController, SHOW_MEDIACONTROLLER_TIME);
    }

    /**
     * Whether a controller is currently shown; written by showMediaController and
     * hideMediaController, read by the tap listener.
     */
    private boolean isShowMediaController;
    private View.OnClickListener mOnClickListenerShowMediaController = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isShowMediaController) {
                // Cancels the pending fade so it cannot run later against a controller that was
                // already hidden by this tap.
                mHandlerController.removeCallbacks(mRunnableHideController);
                hideMediaController();
            } else {
                showMediaController();
            }
        }
    };
    /**
     * Carries only the auto-hide runnable; onDestroy clears it.
     */
    private Handler mHandlerController = new Handler();
    /**
     * Each message reschedules itself, so a tick once started keeps running until onDestroy
     * removes all messages; sending the same code again starts a second tick alongside the first.
     */
    private Handler mHandlerUpdateTime = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // On-demand tick: refreshes the seek bar and time labels, queues the next tick a
                // second later, then syncs the play icon and spinner.
                case UPDATE_TIME:
                    setProgress();
                    Message message = mHandlerUpdateTime.obtainMessage(UPDATE_TIME);
                    sendMessageDelayed(message, 1000);
                    updatePausePlay();
                    break;
                case UPDATE_SYSTEM_TIME:
                    // The clock text goes to whichever controller isLiving selects; the null
                    // checks let the tick keep rescheduling even if the text view is missing.
                    String time = StringUtils.getHourMinuteTime(System.currentTimeMillis());
                    if (isLiving) {
                        if (tvMediaControllerLivingTime != null) {
                            tvMediaControllerLivingTime.setText(time);
                        }
                    } else {
                        if (tvMediaControllerVideoTime != null) {
                            tvMediaControllerVideoTime.setText(time);
                        }
                    }
                    mHandlerUpdateTime.sendEmptyMessageDelayed(UPDATE_SYSTEM_TIME, 1000);
                    break;
                case UPDATE_LIVING_STATUS:
                    // Live tick that keeps the play icon matched to the player every three
                    // seconds.
                    updatePausePlay();
                    mHandlerUpdateTime.sendEmptyMessageDelayed(UPDATE_LIVING_STATUS, 3000);
                default:
                    break;
            }
        }
    };

    /**
     * Used for the back arrow on the replay overlay, wired in afterPlay.
     */
    private View.OnClickListener mOnClickListenerBack = new View.OnClickListener() {    //返回
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Sets the active controller's play icon from the player's actual state. For on-demand it also
     * shows the spinner whenever the player is not playing, paused included, and hides it while
     * playing.
     */
    private void updatePausePlay() {
        if (!isLiving) {
            if (ivMediaControllerVideoStartOrStop == null) {
                return;
            }
            if (plvtvActivityMatchLiveMedia.isPlaying()) {
                ivMediaControllerVideoStartOrStop.setImageResource(R.drawable.ic_matchlive_pause);
                if (proBarActivityMatchLiveLoading != null && proBarActivityMatchLiveLoading.getVisibility() == View.VISIBLE) {
                    proBarActivityMatchLiveLoading.setVisibility(View.GONE);
                }
            } else {
                if (proBarActivityMatchLiveLoading != null && proBarActivityMatchLiveLoading.getVisibility() == View.GONE) {
                    proBarActivityMatchLiveLoading.setVisibility(View.VISIBLE);
                }
                ivMediaControllerVideoStartOrStop.setImageResource(R.drawable.ic_matchlive_start);
            }
        }
        if (isLiving) {
            if (ivMediaControllerLivingStartOrStop == null) {
                return;
            }
            if (plvtvActivityMatchLiveMedia.isPlaying()) {
                ivMediaControllerLivingStartOrStop.setImageResource(R.drawable.ic_matchlive_pause);
            } else {
                ivMediaControllerLivingStartOrStop.setImageResource(R.drawable.ic_matchlive_start);
            }
        }
    }

    /**
     * Refreshes the on-demand seek bar and time labels and returns the current position; its only
     * caller, the UPDATE_TIME tick, ignores the return value.
     */
    private long setProgress() {
        if (plvtvActivityMatchLiveMedia == null) {
            return 0;
        }
        long localTime = plvtvActivityMatchLiveMedia.getCurrentPosition();             //当前进度
        long currentTime = plvtvActivityMatchLiveMedia.getDuration();
        if (sbMediaControllerVideoSeekBar != null) {
            if (currentTime > 0) {
                // The seek bar is treated as 0 to 1000: position 30000 with duration 120000 gives
                // 1000 * 30000 / 120000 = 250. Multiplying first in long keeps precision, and a
                // duration of 0 or less skips this to avoid dividing by zero.
                long pos = 1000L * localTime / currentTime;
                sbMediaControllerVideoSeekBar.setProgress((int) pos);
            }
            int percent = plvtvActivityMatchLiveMedia.getBufferPercentage();
            // Buffer percentage 0 to 100 is scaled by 10 onto the same 0 to 1000 range; 45 becomes
            // 450.
            sbMediaControllerVideoSeekBar.setSecondaryProgress(percent * 10);
        }
        if (tvMediaControllerVideoAllTime != null) {
            // The total time label is refreshed on every tick as well, not only when the stream is
            // prepared.
            tvMediaControllerVideoAllTime.setText(StringUtils.generateTime(currentTime));
        }
        if (tvMediaControllerVideoCurrentTime != null) {
            tvMediaControllerVideoCurrentTime.setText(StringUtils.generateTime(localTime));
        }
        return localTime;
    }

    /**
     * Builds a new option set each call and hands it to the player, replacing the earlier set;
     * codec is passed through unchanged as the decoder setting.
     */
    private void setOptions(int codec) {
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10 * 1000);       // 超时时间，10s
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("cache-buffer-duration", 500);        //缓存时长
        options.setInteger("max-cache-buffer-duration", 4000);
        options.setInteger("mediacodec", codec);
        plvtvActivityMatchLiveMedia.setAVOptions(options);
    }

    /**
     * 播放器各类事件的监听
     */
    private PLMediaPlayer.OnCompletionListener mOnCompletionListener = new PLMediaPlayer.OnCompletionListener() {


        // When playback ends, the replay overlay is shown and taps on the player are switched off
        // until replay starts.
        @Override
        public void onCompletion(PLMediaPlayer plMediaPlayer) {
            afterPlay();
        }
    };

    /**
     * Reacts by error code: -2 and -3 show the spinner, -4 makes the video view visible, -2003
     * reapplies the options with codec 0, and other codes do nothing. Every code returns true.
     */
    private PLMediaPlayer.OnErrorListener mOnErrorListener = new PLMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(PLMediaPlayer plMediaPlayer, int errorCode) {
            boolean isNeedReconnect = false;
            switch (errorCode) {
                case -2:
                    if (proBarActivityMatchLiveLoading != null) {
                        proBarActivityMatchLiveLoading.setVisibility(View.VISIBLE);
                    }
                    break;
                case -3:
                    if (proBarActivityMatchLiveLoading != null) {
                        proBarActivityMatchLiveLoading.setVisibility(View.VISIBLE);
                    }
                    break;
                case -4:
                    isNeedReconnect = true;
                    break;
                case -2003:                 //切换为软解
                    setOptions(0);
                    isNeedReconnect = false;
                    break;
                default:
                    break;
            }
            // isNeedReconnect is true only for -4, and its only effect here is making the video
            // view visible.
            if (isNeedReconnect) {
                plvtvActivityMatchLiveMedia.setVisibility(View.VISIBLE);
            }
            // 此处 return true 代表已经处理了错误；否则会回调 onCompletion
            return true;

        }
    };

    @Override
    public void onBackPressed() {
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            return;
        }       //弹窗显示时先关闭弹窗
        // Reads the real configuration rather than isLandscape; setPortraitSettings then restores
        // sizes, icons, tabs and the flag.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {           //横屏时返回先切回竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setPortraitSettings();
        } else {
            super.onBackPressed();
        }
    }//判断是显示竖屏直接返回还是改变屏幕方向

    @Override
    protected void onDestroy() {
        mHandlerController.removeCallbacksAndMessages(null);
        mHandlerUpdateTime.removeCallbacksAndMessages(null);
        plvtvActivityMatchLiveMedia.stopPlayback();
        super.onDestroy();


    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void onPause() {
        plvtvActivityMatchLiveMedia.pause();
        unregisterReceiver(batteryChangedReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryChangedReceiver, intentFilter);
    }

    private BroadcastReceiver batteryChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int level = intent.getIntExtra("level", 0);//当前电量
                int total = intent.getIntExtra("scale", 100);//总电量
                int percent = level * 100 / total;
                if (isLiving) {
                    bvMediaControllerLivingQ.setPower(percent);
                }
                if (!isLiving) {
                    bvMediaControllerVideoQ.setPower(percent);
                }
            }
        }
    };

    @Override
    public boolean isLive() {
        return true;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "拒绝权限将无法使用程序", Toast.LENGTH_SHORT).show();
            } else {
                sharePopupWindow.showPopupWindow(activityMatchLiveRootLayout);
            }
        }
    }


}
