/*
 * Looks up every view MatchLiveActivity needs under one root, writes each into the activity's
 * fields, and attaches click listeners that forward to the activity's handler methods. A missing
 * id or a view of the wrong class fails at once. The constructor fills the activity's fields and
 * this object's fourteen click-view fields. unbind() empties both, so it must come after the
 * constructor and may run only once. The listeners reach the activity through the constructor's
 * final parameter, not through the target field.
 */
package com.valsato.cva.competition.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pili.pldroid.player.widget.PLVideoView;
import com.valsato.cva.R;
import com.valsato.cva.competition.view.BatteryView;

/**
 * Binds MatchLiveActivity's views and its click methods: the six back buttons of the covers and
 * controllers call backActivity(), the three share buttons shareMatch(), and the controller buttons
 * their own methods. The click views are kept so unbind() can detach their listeners.
 */
public class MatchLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind(); a null value is how unbind() tells
   * that the bindings were already released.
   */
  private MatchLiveActivity target;

  /**
   * Click views are kept only so unbind() can remove their listeners. The views at
   * tv_layout_no_data_back and iv_layout_noMatchHint_back have no activity field, so these fields
   * are their only references held here.
   */
  private View ivLayoutBeforeStartBackClick;
  private View ivLayoutAfterStartBackClick;
  private View ivMediaControllerVideoBackClick;
  private View ivMediaControllerVideoShareClick;
  private View ivMediaControllerVideoStartOrStopClick;
  private View ivMediaControllerLivingBackClick;
  private View ivMediaControllerLivingShareClick;
  private View ivMediaControllerLivingStartOrStopClick;
  private View tvMediaControllerLivingDefinitionClick;
  private View ivMediaControllerLivingMaxMinClick;
  private View ivMediaControllerVideoMaxMinClick;
  private View ivLayoutNoMatchHintShareClick;
  private View tvLayoutNoDataBackClick;
  private View ivLayoutNoMatchHintBackClick;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set with
   * setContentView before this runs, or the first required lookup throws.
   */
  @UiThread
  public MatchLiveActivity_ViewBinding(MatchLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A lookup that finds no view, or finds one of another
   * class, throws IllegalStateException whose message carries the description string naming the
   * field or method. So a layout change that drops or retypes an id fails here, at binding,
   * instead of later in the activity.
   */
  @UiThread
  public MatchLiveActivity_ViewBinding(final MatchLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the found View goes to the activity as a typed field through
    // castView and to this object as an untyped click field.
    View view;
    // Plain fields are found and cast in one step; the order of the lookups only decides which
    // missing id is reported first.
    target.activityMatchLiveRootLayout = Utils.findRequiredViewAsType(source, R.id.activity_match_live_rootLayout, "field 'activityMatchLiveRootLayout'", RelativeLayout.class);
    target.ivActivityMatchLiveClose = Utils.findRequiredViewAsType(source, R.id.iv_activity_matchLive_close, "field 'ivActivityMatchLiveClose'", ImageView.class);
    target.tabLayoutActivityMatchLive = Utils.findRequiredViewAsType(source, R.id.tabLayout_activityMatchLive, "field 'tabLayoutActivityMatchLive'", XTabLayout.class);
    target.viewPagerActivityMatchLive = Utils.findRequiredViewAsType(source, R.id.viewPager_activityMatchLive, "field 'viewPagerActivityMatchLive'", ViewPager.class);
    target.tablayoutRootLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayoutRootLayout'", RelativeLayout.class);
    // The player surface must be a PLVideoView in the layout; the cast check here is what enforces
    // it.
    target.plvtvActivityMatchLiveMedia = Utils.findRequiredViewAsType(source, R.id.plvtv_activityMatchLive_media, "field 'plvtvActivityMatchLiveMedia'", PLVideoView.class);
    target.proBarActivityMatchLiveLoading = Utils.findRequiredViewAsType(source, R.id.proBar_activityMatchLive_loading, "field 'proBarActivityMatchLiveLoading'", ProgressBar.class);
    target.ivLayoutNoDataImageHint = Utils.findRequiredViewAsType(source, R.id.iv_layout_no_data_imageHint, "field 'ivLayoutNoDataImageHint'", ImageView.class);
    target.tvLayoutNoDataTextHint = Utils.findRequiredViewAsType(source, R.id.tv_layout_no_data_textHint, "field 'tvLayoutNoDataTextHint'", TextView.class);
    target.rlLayoutNoDataRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_no_data_rootLayout, "field 'rlLayoutNoDataRootLayout'", RelativeLayout.class);
    // The before-start and after-play covers and their texts are bound together so the activity
    // can switch between the cover states.
    target.rlLayoutBeforeStart = Utils.findRequiredViewAsType(source, R.id.rl_layout_beforeStart, "field 'rlLayoutBeforeStart'", RelativeLayout.class);
    target.rlLayoutAfterPlay = Utils.findRequiredViewAsType(source, R.id.rl_layout_afterPlay, "field 'rlLayoutAfterPlay'", RelativeLayout.class);
    target.tvLayoutBeforeStart = Utils.findRequiredViewAsType(source, R.id.tv_layout_beforeStart, "field 'tvLayoutBeforeStart'", TextView.class);
    target.tvLayoutTooManyPeople = Utils.findRequiredViewAsType(source, R.id.tv_layout_tooManyPeople, "field 'tvLayoutTooManyPeople'", TextView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the plain
    // View for the listener and the click field while still giving the activity its ImageView.
    view = Utils.findRequiredView(source, R.id.iv_layout_beforeStart_back, "field 'ivLayoutBeforeStartBack' and method 'backActivity'");
    target.ivLayoutBeforeStartBack = Utils.castView(view, R.id.iv_layout_beforeStart_back, "field 'ivLayoutBeforeStartBack'", ImageView.class);
    ivLayoutBeforeStartBackClick = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it back
    // on with a post to the main thread. Two taps in the same frame, even on two different buttons
    // here, therefore run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener keeps the activity reachable
        // from the view until unbind() removes it.
        target.backActivity();
      }
    });
    // Status-bar spacers are bound as plain View because no narrower type is asked for.
    target.viewLayoutBeforeStartStatusBar = Utils.findRequiredView(source, R.id.view_layout_beforeStart_statusBar, "field 'viewLayoutBeforeStartStatusBar'");
    target.ivLayoutSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_layout_subscribe, "field 'ivLayoutSubscribe'", ImageView.class);
    // Second of the six back buttons; every one calls the same backActivity(), so a change to that
    // method affects each cover and controller at once.
    view = Utils.findRequiredView(source, R.id.iv_layout_afterStart_back, "field 'ivLayoutAfterStartBack' and method 'backActivity'");
    target.ivLayoutAfterStartBack = Utils.castView(view, R.id.iv_layout_afterStart_back, "field 'ivLayoutAfterStartBack'", ImageView.class);
    ivLayoutAfterStartBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    target.viewAfterStatusBar = Utils.findRequiredView(source, R.id.view_after_statusBar, "field 'viewAfterStatusBar'");
    target.rlMediaControllerVideoTitle = Utils.findRequiredViewAsType(source, R.id.rl_media_controller_video_title, "field 'rlMediaControllerVideoTitle'", RelativeLayout.class);
    target.tvMediaControllerVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_video_title, "field 'tvMediaControllerVideoTitle'", TextView.class);
    // The video controller's back button also calls backActivity(), the same exit as the covers.
    view = Utils.findRequiredView(source, R.id.iv_media_controller_video_back, "field 'ivMediaControllerVideoBack' and method 'backActivity'");
    target.ivMediaControllerVideoBack = Utils.castView(view, R.id.iv_media_controller_video_back, "field 'ivMediaControllerVideoBack'", ImageView.class);
    ivMediaControllerVideoBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    // First of three share buttons; all of them call shareMatch(), whichever layout is showing.
    view = Utils.findRequiredView(source, R.id.iv_media_controller_video_share, "field 'ivMediaControllerVideoShare' and method 'shareMatch'");
    target.ivMediaControllerVideoShare = Utils.castView(view, R.id.iv_media_controller_video_share, "field 'ivMediaControllerVideoShare'", ImageView.class);
    ivMediaControllerVideoShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMatch();
      }
    });
    // The settings icon is bound without a listener, as are the time text and the BatteryView
    // beside it.
    target.ivMediaControllerVideoSetting = Utils.findRequiredViewAsType(source, R.id.iv_media_controller_video_setting, "field 'ivMediaControllerVideoSetting'", ImageView.class);
    target.tvMediaControllerVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_video_time, "field 'tvMediaControllerVideoTime'", TextView.class);
    target.bvMediaControllerVideoQ = Utils.findRequiredViewAsType(source, R.id.bv_media_controller_video_Q, "field 'bvMediaControllerVideoQ'", BatteryView.class);
    target.tvMediaControllerVideoQ = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_video_Q, "field 'tvMediaControllerVideoQ'", TextView.class);
    // The video controller's play toggle calls videoStartOrStop(); the live controller's toggle
    // further down calls livingStartOrStop(), so each controller keeps its own handler.
    view = Utils.findRequiredView(source, R.id.iv_media_controller_video_startOrStop, "field 'ivMediaControllerVideoStartOrStop' and method 'videoStartOrStop'");
    target.ivMediaControllerVideoStartOrStop = Utils.castView(view, R.id.iv_media_controller_video_startOrStop, "field 'ivMediaControllerVideoStartOrStop'", ImageView.class);
    ivMediaControllerVideoStartOrStopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoStartOrStop();
      }
    });
    target.tvMediaControllerVideoCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_video_currentTime, "field 'tvMediaControllerVideoCurrentTime'", TextView.class);
    // The seek bar and its two time labels are only bound; no listener is attached to the seek bar
    // in this class.
    target.sbMediaControllerVideoSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_media_controller_video_seekBar, "field 'sbMediaControllerVideoSeekBar'", SeekBar.class);
    target.tvMediaControllerVideoAllTime = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_video_allTime, "field 'tvMediaControllerVideoAllTime'", TextView.class);
    target.llMediaControllerVideoRightBar = Utils.findRequiredViewAsType(source, R.id.ll_media_controller_video_rightBar, "field 'llMediaControllerVideoRightBar'", LinearLayout.class);
    target.tvMediaControllerLivingTitle = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_living_title, "field 'tvMediaControllerLivingTitle'", TextView.class);
    // The live controller's back button follows the same pattern as the video one and also calls
    // backActivity().
    view = Utils.findRequiredView(source, R.id.iv_media_controller_living_back, "field 'ivMediaControllerLivingBack' and method 'backActivity'");
    target.ivMediaControllerLivingBack = Utils.castView(view, R.id.iv_media_controller_living_back, "field 'ivMediaControllerLivingBack'", ImageView.class);
    ivMediaControllerLivingBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    // The live controller's share button calls the same shareMatch() as the video controller's.
    view = Utils.findRequiredView(source, R.id.iv_media_controller_living_share, "field 'ivMediaControllerLivingShare' and method 'shareMatch'");
    target.ivMediaControllerLivingShare = Utils.castView(view, R.id.iv_media_controller_living_share, "field 'ivMediaControllerLivingShare'", ImageView.class);
    ivMediaControllerLivingShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMatch();
      }
    });
    target.tvMediaControllerLivingHotWords = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_living_hotWords, "field 'tvMediaControllerLivingHotWords'", TextView.class);
    // Live play toggle, separate from videoStartOrStop() above.
    view = Utils.findRequiredView(source, R.id.iv_media_controller_living_startOrStop, "field 'ivMediaControllerLivingStartOrStop' and method 'livingStartOrStop'");
    target.ivMediaControllerLivingStartOrStop = Utils.castView(view, R.id.iv_media_controller_living_startOrStop, "field 'ivMediaControllerLivingStartOrStop'", ImageView.class);
    ivMediaControllerLivingStartOrStopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.livingStartOrStop();
      }
    });
    // The definition control is a TextView, not an ImageView; its cast and click field follow that
    // type, and its click calls definition().
    view = Utils.findRequiredView(source, R.id.tv_media_controller_living_definition, "field 'tvMediaControllerLivingDefinition' and method 'definition'");
    target.tvMediaControllerLivingDefinition = Utils.castView(view, R.id.tv_media_controller_living_definition, "field 'tvMediaControllerLivingDefinition'", TextView.class);
    tvMediaControllerLivingDefinitionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.definition();
      }
    });
    target.ivMediaControllerLivingSetting = Utils.findRequiredViewAsType(source, R.id.iv_media_controller_living_setting, "field 'ivMediaControllerLivingSetting'", ImageView.class);
    target.tvMediaControllerLivingTime = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_living_time, "field 'tvMediaControllerLivingTime'", TextView.class);
    target.bvMediaControllerLivingQ = Utils.findRequiredViewAsType(source, R.id.bv_media_controller_living_Q, "field 'bvMediaControllerLivingQ'", BatteryView.class);
    target.tvMediaControllerLivingQ = Utils.findRequiredViewAsType(source, R.id.tv_media_controller_living_Q, "field 'tvMediaControllerLivingQ'", TextView.class);
    // The two controller include roots are bound as plain Views, giving the activity one handle on
    // each whole controller.
    target.includeMediaControllerVideo = Utils.findRequiredView(source, R.id.include_media_controller_video, "field 'includeMediaControllerVideo'");
    target.includeMediaControllerLiving = Utils.findRequiredView(source, R.id.include_media_controller_living, "field 'includeMediaControllerLiving'");
    target.llMediaControllerTimeAndQ = Utils.findRequiredViewAsType(source, R.id.ll_media_controller_timeAndQ, "field 'llMediaControllerTimeAndQ'", LinearLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", RelativeLayout.class);
    target.llMediaControllerLivingInputLayout = Utils.findRequiredViewAsType(source, R.id.ll_media_controller_living_inputLayout, "field 'llMediaControllerLivingInputLayout'", LinearLayout.class);
    target.llMediaControllerLivingRightBar = Utils.findRequiredViewAsType(source, R.id.ll_media_controller_living_rightBar, "field 'llMediaControllerLivingRightBar'", LinearLayout.class);
    target.rlMediaControllerLivingTitle = Utils.findRequiredViewAsType(source, R.id.rl_media_controller_living_title, "field 'rlMediaControllerLivingTitle'", RelativeLayout.class);
    // The live controller's size toggle calls livingMaxMin(); the video one below calls
    // videoMaxMin().
    view = Utils.findRequiredView(source, R.id.iv_media_controller_living_MaxMin, "field 'ivMediaControllerLivingMaxMin' and method 'livingMaxMin'");
    target.ivMediaControllerLivingMaxMin = Utils.castView(view, R.id.iv_media_controller_living_MaxMin, "field 'ivMediaControllerLivingMaxMin'", ImageView.class);
    ivMediaControllerLivingMaxMinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.livingMaxMin();
      }
    });
    // The danmu and gift mask icons and the subscribe icons of both controllers are bound without
    // listeners.
    target.ivMediaControllerVideoMaskDanmu = Utils.findRequiredViewAsType(source, R.id.iv_media_controller_video_maskDanmu, "field 'ivMediaControllerVideoMaskDanmu'", ImageView.class);
    target.ivMediaControllerVideoMaskGift = Utils.findRequiredViewAsType(source, R.id.iv_media_controller_video_maskGift, "field 'ivMediaControllerVideoMaskGift'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_media_controller_video_MaxMin, "field 'ivMediaControllerVideoMaxMin' and method 'videoMaxMin'");
    target.ivMediaControllerVideoMaxMin = Utils.castView(view, R.id.iv_media_controller_video_MaxMin, "field 'ivMediaControllerVideoMaxMin'", ImageView.class);
    ivMediaControllerVideoMaxMinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoMaxMin();
      }
    });
    target.ivMediaControllerVideoSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_media_controller_video_subscribe, "field 'ivMediaControllerVideoSubscribe'", ImageView.class);
    target.ivMediaControllerLivingMaskDanmu = Utils.findRequiredViewAsType(source, R.id.iv_media_controller_living_maskDanmu, "field 'ivMediaControllerLivingMaskDanmu'", ImageView.class);
    target.ivMediaControllerLivingMaskGift = Utils.findRequiredViewAsType(source, R.id.iv_media_controller_living_maskGift, "field 'ivMediaControllerLivingMaskGift'", ImageView.class);
    target.ivMediaControllerLivingSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_media_controller_living_subscribe, "field 'ivMediaControllerLivingSubscribe'", ImageView.class);
    target.layoutMatchLiveInfo = Utils.findRequiredView(source, R.id.layout_matchLive_info, "field 'layoutMatchLiveInfo'");
    target.tvLayoutPlayBack = Utils.findRequiredViewAsType(source, R.id.tv_layout_playBack, "field 'tvLayoutPlayBack'", TextView.class);
    // The no-match hint's team pictures, names and VS label are plain fields with no clicks.
    target.ivLayoutNoMatchHintTeamAPic = Utils.findRequiredViewAsType(source, R.id.iv_layout_noMatchHint_teamAPic, "field 'ivLayoutNoMatchHintTeamAPic'", ImageView.class);
    target.ivLayoutNoMatchHintTeamBPic = Utils.findRequiredViewAsType(source, R.id.iv_layout_noMatchHint_teamBPic, "field 'ivLayoutNoMatchHintTeamBPic'", ImageView.class);
    target.llLayoutNoMatchHintTeamA = Utils.findRequiredViewAsType(source, R.id.ll_layout_noMatchHint_teamA, "field 'llLayoutNoMatchHintTeamA'", LinearLayout.class);
    target.tvLayoutNoMatchHintVS = Utils.findRequiredViewAsType(source, R.id.tv_layout_noMatchHint_VS, "field 'tvLayoutNoMatchHintVS'", TextView.class);
    target.llLayoutNoMatchHintTeamB = Utils.findRequiredViewAsType(source, R.id.ll_layout_noMatchHint_teamB, "field 'llLayoutNoMatchHintTeamB'", LinearLayout.class);
    target.tvLayoutNoMatchHintTeamAName = Utils.findRequiredViewAsType(source, R.id.tv_layout_noMatchHint_teamAName, "field 'tvLayoutNoMatchHintTeamAName'", TextView.class);
    target.tvLayoutNoMatchHintTeamBName = Utils.findRequiredViewAsType(source, R.id.tv_layout_noMatchHint_teamBName, "field 'tvLayoutNoMatchHintTeamBName'", TextView.class);
    // Third share button; the no-match hint shares through the same shareMatch() as both
    // controllers.
    view = Utils.findRequiredView(source, R.id.iv_layout_noMatchHint_share, "field 'ivLayoutNoMatchHintShare' and method 'shareMatch'");
    target.ivLayoutNoMatchHintShare = Utils.castView(view, R.id.iv_layout_noMatchHint_share, "field 'ivLayoutNoMatchHintShare'", ImageView.class);
    ivLayoutNoMatchHintShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMatch();
      }
    });
    target.ivLayoutNoMatchHintBackground = Utils.findRequiredViewAsType(source, R.id.iv_layout_noMatchHint_background, "field 'ivLayoutNoMatchHintBackground'", ImageView.class);
    target.rlLayoutNoMatchHintRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_noMatchHint_rootLayout, "field 'rlLayoutNoMatchHintRootLayout'", RelativeLayout.class);
    // Both close icons, this one and ivActivityMatchLiveClose, are bound but get no listener here.
    target.ivLayoutNoMatchHintClose = Utils.findRequiredViewAsType(source, R.id.iv_layout_noMatchHint_close, "field 'ivLayoutNoMatchHintClose'", ImageView.class);
    target.viewLayoutNoMatchHintStatusBar = Utils.findRequiredView(source, R.id.view_layout_noMatchHint_statusBar, "field 'viewLayoutNoMatchHintStatusBar'");
    target.viewMediaControllerVideoStatusBar = Utils.findRequiredView(source, R.id.view_media_controller_video_statusBar, "field 'viewMediaControllerVideoStatusBar'");
    target.viewMediaControllerLivingStatusBar = Utils.findRequiredView(source, R.id.view_media_controller_living_statusBar, "field 'viewMediaControllerLivingStatusBar'");
    target.tvActivityMatchLiveHintSetting = Utils.findRequiredViewAsType(source, R.id.tv_activityMatchLive_HintSetting, "field 'tvActivityMatchLiveHintSetting'", TextView.class);
    target.tvLayoutAfterPlayText = Utils.findRequiredViewAsType(source, R.id.tv_layout_afterPlayText, "field 'tvLayoutAfterPlayText'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The two gift layouts are the last plain fields; after them only click-only views remain.
    target.llActivityMatchLiveShowGiftLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_matchLive_showGiftLayout, "field 'llActivityMatchLiveShowGiftLayout'", LinearLayout.class);
    target.llActivityMatchLiveShowGiftLayoutTop = Utils.findRequiredViewAsType(source, R.id.ll_activity_matchLive_showGiftLayoutTop, "field 'llActivityMatchLiveShowGiftLayoutTop'", LinearLayout.class);
    // Bound for its click only: the description names just the method, so no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_layout_no_data_back, "method 'backActivity'");
    tvLayoutNoDataBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    // Also click-only, and the sixth view that calls backActivity().
    view = Utils.findRequiredView(source, R.id.iv_layout_noMatchHint_back, "method 'backActivity'");
    ivLayoutNoMatchHintBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else, so a second
    // call finds null and throws instead of clearing twice.
    MatchLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; any activity code that reads them after
    // unbind() sees null.
    target.activityMatchLiveRootLayout = null;
    target.ivActivityMatchLiveClose = null;
    target.tabLayoutActivityMatchLive = null;
    target.viewPagerActivityMatchLive = null;
    target.tablayoutRootLayout = null;
    target.plvtvActivityMatchLiveMedia = null;
    target.proBarActivityMatchLiveLoading = null;
    target.ivLayoutNoDataImageHint = null;
    target.tvLayoutNoDataTextHint = null;
    target.rlLayoutNoDataRootLayout = null;
    target.rlLayoutBeforeStart = null;
    target.rlLayoutAfterPlay = null;
    target.tvLayoutBeforeStart = null;
    target.tvLayoutTooManyPeople = null;
    target.ivLayoutBeforeStartBack = null;
    target.viewLayoutBeforeStartStatusBar = null;
    target.ivLayoutSubscribe = null;
    target.ivLayoutAfterStartBack = null;
    target.viewAfterStatusBar = null;
    target.rlMediaControllerVideoTitle = null;
    target.tvMediaControllerVideoTitle = null;
    target.ivMediaControllerVideoBack = null;
    target.ivMediaControllerVideoShare = null;
    target.ivMediaControllerVideoSetting = null;
    target.tvMediaControllerVideoTime = null;
    target.bvMediaControllerVideoQ = null;
    target.tvMediaControllerVideoQ = null;
    target.ivMediaControllerVideoStartOrStop = null;
    target.tvMediaControllerVideoCurrentTime = null;
    target.sbMediaControllerVideoSeekBar = null;
    target.tvMediaControllerVideoAllTime = null;
    target.llMediaControllerVideoRightBar = null;
    target.tvMediaControllerLivingTitle = null;
    target.ivMediaControllerLivingBack = null;
    target.ivMediaControllerLivingShare = null;
    target.tvMediaControllerLivingHotWords = null;
    target.ivMediaControllerLivingStartOrStop = null;
    target.tvMediaControllerLivingDefinition = null;
    target.ivMediaControllerLivingSetting = null;
    target.tvMediaControllerLivingTime = null;
    target.bvMediaControllerLivingQ = null;
    target.tvMediaControllerLivingQ = null;
    target.includeMediaControllerVideo = null;
    target.includeMediaControllerLiving = null;
    target.llMediaControllerTimeAndQ = null;
    target.player = null;
    target.llMediaControllerLivingInputLayout = null;
    target.llMediaControllerLivingRightBar = null;
    target.rlMediaControllerLivingTitle = null;
    target.ivMediaControllerLivingMaxMin = null;
    target.ivMediaControllerVideoMaskDanmu = null;
    target.ivMediaControllerVideoMaskGift = null;
    target.ivMediaControllerVideoMaxMin = null;
    target.ivMediaControllerVideoSubscribe = null;
    target.ivMediaControllerLivingMaskDanmu = null;
    target.ivMediaControllerLivingMaskGift = null;
    target.ivMediaControllerLivingSubscribe = null;
    target.layoutMatchLiveInfo = null;
    target.tvLayoutPlayBack = null;
    target.ivLayoutNoMatchHintTeamAPic = null;
    target.ivLayoutNoMatchHintTeamBPic = null;
    target.llLayoutNoMatchHintTeamA = null;
    target.tvLayoutNoMatchHintVS = null;
    target.llLayoutNoMatchHintTeamB = null;
    target.tvLayoutNoMatchHintTeamAName = null;
    target.tvLayoutNoMatchHintTeamBName = null;
    target.ivLayoutNoMatchHintShare = null;
    target.ivLayoutNoMatchHintBackground = null;
    target.rlLayoutNoMatchHintRootLayout = null;
    target.ivLayoutNoMatchHintClose = null;
    target.viewLayoutNoMatchHintStatusBar = null;
    target.viewMediaControllerVideoStatusBar = null;
    target.viewMediaControllerLivingStatusBar = null;
    target.tvActivityMatchLiveHintSetting = null;
    target.tvLayoutAfterPlayText = null;
    target.view = null;
    target.llActivityMatchLiveShowGiftLayout = null;
    target.llActivityMatchLiveShowGiftLayoutTop = null;

    // Each click view is non-null here because the constructor set all fourteen. Removing the
    // listener frees the anonymous listener, and the activity it captured, from the view; nulling
    // the field then lets this object drop the view.
    ivLayoutBeforeStartBackClick.setOnClickListener(null);
    ivLayoutBeforeStartBackClick = null;
    ivLayoutAfterStartBackClick.setOnClickListener(null);
    ivLayoutAfterStartBackClick = null;
    ivMediaControllerVideoBackClick.setOnClickListener(null);
    ivMediaControllerVideoBackClick = null;
    ivMediaControllerVideoShareClick.setOnClickListener(null);
    ivMediaControllerVideoShareClick = null;
    ivMediaControllerVideoStartOrStopClick.setOnClickListener(null);
    ivMediaControllerVideoStartOrStopClick = null;
    ivMediaControllerLivingBackClick.setOnClickListener(null);
    ivMediaControllerLivingBackClick = null;
    ivMediaControllerLivingShareClick.setOnClickListener(null);
    ivMediaControllerLivingShareClick = null;
    ivMediaControllerLivingStartOrStopClick.setOnClickListener(null);
    ivMediaControllerLivingStartOrStopClick = null;
    tvMediaControllerLivingDefinitionClick.setOnClickListener(null);
    tvMediaControllerLivingDefinitionClick = null;
    ivMediaControllerLivingMaxMinClick.setOnClickListener(null);
    ivMediaControllerLivingMaxMinClick = null;
    ivMediaControllerVideoMaxMinClick.setOnClickListener(null);
    ivMediaControllerVideoMaxMinClick = null;
    ivLayoutNoMatchHintShareClick.setOnClickListener(null);
    ivLayoutNoMatchHintShareClick = null;
    // The two click-only views are released the same way as the others, since this object holds
    // the only references to them.
    tvLayoutNoDataBackClick.setOnClickListener(null);
    tvLayoutNoDataBackClick = null;
    ivLayoutNoMatchHintBackClick.setOnClickListener(null);
    ivLayoutNoMatchHintBackClick = null;
  }
}
