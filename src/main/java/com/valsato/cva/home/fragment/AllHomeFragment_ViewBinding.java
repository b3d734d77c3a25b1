/*
 * ButterKnife view binding for AllHomeFragment. The constructor finds each required view by id in
 * the inflated layout and writes it into the fragment's matching field. For fourteen of these
 * views it also installs a debounced click listener that forwards to the fragment's single
 * onViewClicked, and it keeps each of those views in a private field. unbind is the mirror image:
 * it nulls all forty fragment fields, then detaches and forgets the fourteen listeners, and a null
 * target marks the binding as already cleared.
 */
package com.valsato.cva.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshScrollView;

public class AllHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being populated; it is set in the constructor and nulled by unbind, which uses null
   * as its already-cleared marker.
   */
  private AllHomeFragment target;

  /**
   * Each of these fourteen fields remembers a view that received a click listener, so unbind can
   * remove it; they are kept separately because two of those views have no fragment field of their
   * own.
   */
  private View searchViewClick;
  private View linHomeOthersClick;
  private View recyHomeMediaClick;
  private View linHomeMediaClick;
  private View relaHomeNewsClick;
  private View relaHomeNotificationClick;
  private View relaHomeOthersClick;
  private View relaHomeMediaClick;
  private View relaHomeLeagueClick;
  private View linHomeLeagueClick;
  private View relaHomeDatabankClick;
  private View linHomeDatabankClick;
  private View relaHomeMediaVideoClick;
  private View relaHomeMatchVideoClick;

  /**
   * target is final so the anonymous click listeners can capture it; every listener calls the same
   * onViewClicked, so that method has to tell the views apart, for example by the clicked view's
   * id.
   */
  public AllHomeFragment_ViewBinding(final AllHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and the quoted text names the field in that error. A layout change that
    // drops one of these ids therefore fails here at bind time.
    target.NewsAcTitleSearchIcon = Utils.findRequiredViewAsType(source, R.id.ac_title_search_icon, "field 'NewsAcTitleSearchIcon'", ImageView.class);
    // Scratch variable reused for every view that needs both a field and a listener, so each such
    // view is looked up only once.
    View view;
    // Views that get both a field and a click listener are found once with findRequiredView and
    // then cast with castView, which fails on a wrong type just as findRequiredViewAsType does.
    view = Utils.findRequiredView(source, R.id.searchView, "field 'NewsSearchView' and method 'onViewClicked'");
    target.NewsSearchView = Utils.castView(view, R.id.searchView, "field 'NewsSearchView'", RelativeLayout.class);
    // Kept so unbind can remove this listener.
    searchViewClick = view;
    // DebouncingOnClickListener drops a click that arrives before its main-thread re-enable has
    // run. The flag is shared by all such listeners, so a fast double tap across two of these
    // views yields only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.NewsItemViewpagerNews = Utils.findRequiredViewAsType(source, R.id.item_viewpager_news, "field 'NewsItemViewpagerNews'", ConvenientBanner.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.NewsViewNews = Utils.findRequiredView(source, R.id.view_news, "field 'NewsViewNews'");
    target.NewsRecyHomeNews = Utils.findRequiredViewAsType(source, R.id.recy_home_news, "field 'NewsRecyHomeNews'", RecyclerView.class);
    target.NewsLinHomeNews = Utils.findRequiredViewAsType(source, R.id.lin_home_news, "field 'NewsLinHomeNews'", LinearLayout.class);
    target.NewsHomeNotification = Utils.findRequiredView(source, R.id.home_notification, "field 'NewsHomeNotification'");
    target.NewsTxtHomeNotification = Utils.findRequiredViewAsType(source, R.id.txt_home_notification, "field 'NewsTxtHomeNotification'", TextView.class);
    target.NewsRecyHomeNotification = Utils.findRequiredViewAsType(source, R.id.recy_home_notification, "field 'NewsRecyHomeNotification'", RecyclerView.class);
    target.NewsLinHomeNotification = Utils.findRequiredViewAsType(source, R.id.lin_home_notification, "field 'NewsLinHomeNotification'", LinearLayout.class);
    target.NewsHomeOthers = Utils.findRequiredView(source, R.id.home_others, "field 'NewsHomeOthers'");
    target.NewsImgOthersPic = Utils.findRequiredViewAsType(source, R.id.img_others_pic, "field 'NewsImgOthersPic'", ImageView.class);
    target.NewsTxtOthers = Utils.findRequiredViewAsType(source, R.id.txt_others, "field 'NewsTxtOthers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_home_others, "field 'NewsLinHomeOthers' and method 'onViewClicked'");
    target.NewsLinHomeOthers = Utils.castView(view, R.id.lin_home_others, "field 'NewsLinHomeOthers'", LinearLayout.class);
    linHomeOthersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.NewsHomeMedia = Utils.findRequiredView(source, R.id.home_media, "field 'NewsHomeMedia'");
    target.NewsTxtHomeMedia = Utils.findRequiredViewAsType(source, R.id.txt_home_media, "field 'NewsTxtHomeMedia'", TextView.class);
    // Here the RecyclerView as a whole is the click source, not any of its items.
    view = Utils.findRequiredView(source, R.id.recy_home_media, "field 'NewsRecyHomeMedia' and method 'onViewClicked'");
    target.NewsRecyHomeMedia = Utils.castView(view, R.id.recy_home_media, "field 'NewsRecyHomeMedia'", RecyclerView.class);
    recyHomeMediaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.NewsRecyHomeMediaVideo = Utils.findRequiredViewAsType(source, R.id.recy_home_media_video, "field 'NewsRecyHomeMediaVideo'", RecyclerView.class);
    target.NewsRecyHomeMatchVideo = Utils.findRequiredViewAsType(source, R.id.recy_home_match_video, "field 'NewsRecyHomeMatchVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_home_media, "field 'NewsLinHomeMedia' and method 'onViewClicked'");
    target.NewsLinHomeMedia = Utils.castView(view, R.id.lin_home_media, "field 'NewsLinHomeMedia'", LinearLayout.class);
    linHomeMediaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.NewsLinHomeMediaVideo = Utils.findRequiredViewAsType(source, R.id.lin_home_media_video, "field 'NewsLinHomeMediaVideo'", LinearLayout.class);
    target.NewsLinHomeMatchVideo = Utils.findRequiredViewAsType(source, R.id.lin_home_match_video, "field 'NewsLinHomeMatchVideo'", LinearLayout.class);
    // Each lookup searches the whole source tree, so the binding order need not follow the
    // layout's nesting.
    target.NewsScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'NewsScrollView'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.rela_home_news, "field 'NewsRelaHomeNews' and method 'onViewClicked'");
    target.NewsRelaHomeNews = Utils.castView(view, R.id.rela_home_news, "field 'NewsRelaHomeNews'", RelativeLayout.class);
    relaHomeNewsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_home_notification, "field 'NewsRelaHomeNotification' and method 'onViewClicked'");
    target.NewsRelaHomeNotification = Utils.castView(view, R.id.rela_home_notification, "field 'NewsRelaHomeNotification'", RelativeLayout.class);
    relaHomeNotificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_home_others, "field 'NewsRelaHomeOthers' and method 'onViewClicked'");
    target.NewsRelaHomeOthers = Utils.castView(view, R.id.rela_home_others, "field 'NewsRelaHomeOthers'", RelativeLayout.class);
    relaHomeOthersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_home_media, "field 'NewsRelaHomeMedia' and method 'onViewClicked'");
    target.NewsRelaHomeMedia = Utils.castView(view, R.id.rela_home_media, "field 'NewsRelaHomeMedia'", RelativeLayout.class);
    relaHomeMediaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the fragment fields drop the News prefix; the binding pattern is the same.
    target.TxtHomeOthers = Utils.findRequiredViewAsType(source, R.id.txt_home_others, "field 'TxtHomeOthers'", TextView.class);
    target.HomeLeague = Utils.findRequiredView(source, R.id.home_league, "field 'HomeLeague'");
    target.TxtHomeLeague = Utils.findRequiredViewAsType(source, R.id.txt_home_league, "field 'TxtHomeLeague'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_home_league, "field 'RelaHomeLeague' and method 'onViewClicked'");
    target.RelaHomeLeague = Utils.castView(view, R.id.rela_home_league, "field 'RelaHomeLeague'", RelativeLayout.class);
    relaHomeLeagueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ImgLeaguePic = Utils.findRequiredViewAsType(source, R.id.img_league_pic, "field 'ImgLeaguePic'", ImageView.class);
    target.TxtLeague = Utils.findRequiredViewAsType(source, R.id.txt_league, "field 'TxtLeague'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_home_league, "field 'LinHomeLeague' and method 'onViewClicked'");
    target.LinHomeLeague = Utils.castView(view, R.id.lin_home_league, "field 'LinHomeLeague'", LinearLayout.class);
    linHomeLeagueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.HomeDatabank = Utils.findRequiredView(source, R.id.home_databank, "field 'HomeDatabank'");
    target.TxtHomeDatabank = Utils.findRequiredViewAsType(source, R.id.txt_home_databank, "field 'TxtHomeDatabank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_home_databank, "field 'RelaHomeDatabank' and method 'onViewClicked'");
    target.RelaHomeDatabank = Utils.castView(view, R.id.rela_home_databank, "field 'RelaHomeDatabank'", RelativeLayout.class);
    relaHomeDatabankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ImgDatabankPic = Utils.findRequiredViewAsType(source, R.id.img_databank_pic, "field 'ImgDatabankPic'", ImageView.class);
    target.TxtDatabank = Utils.findRequiredViewAsType(source, R.id.txt_databank, "field 'TxtDatabank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_home_databank, "field 'LinHomeDatabank' and method 'onViewClicked'");
    target.LinHomeDatabank = Utils.castView(view, R.id.lin_home_databank, "field 'LinHomeDatabank'", LinearLayout.class);
    linHomeDatabankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Click-only binding: the view is looked up and given a listener but stored in no fragment
    // field, so the fragment reaches it only through the clicked argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.rela_home_media_video, "method 'onViewClicked'");
    relaHomeMediaVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same click-only pattern for rela_home_match_video.
    view = Utils.findRequiredView(source, R.id.rela_home_match_video, "method 'onViewClicked'");
    relaHomeMatchVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases what the constructor set up; a second call throws, because the first call nulls
   * target.
   */
  @Override
  public void unbind() {
    AllHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call sees null and throws instead of clearing
    // again.
    this.target = null;

    // Nulling the fragment's view fields lets the discarded view hierarchy be collected while the
    // fragment object lives on. Later reads of these fields then give null instead of stale views.
    target.NewsAcTitleSearchIcon = null;
    target.NewsSearchView = null;
    target.NewsItemViewpagerNews = null;
    target.NewsViewNews = null;
    target.NewsRecyHomeNews = null;
    target.NewsLinHomeNews = null;
    target.NewsHomeNotification = null;
    target.NewsTxtHomeNotification = null;
    target.NewsRecyHomeNotification = null;
    target.NewsLinHomeNotification = null;
    target.NewsHomeOthers = null;
    target.NewsImgOthersPic = null;
    target.NewsTxtOthers = null;
    target.NewsLinHomeOthers = null;
    target.NewsHomeMedia = null;
    target.NewsTxtHomeMedia = null;
    target.NewsRecyHomeMedia = null;
    target.NewsRecyHomeMediaVideo = null;
    target.NewsRecyHomeMatchVideo = null;
    target.NewsLinHomeMedia = null;
    target.NewsLinHomeMediaVideo = null;
    target.NewsLinHomeMatchVideo = null;
    target.NewsScrollView = null;
    target.NewsRelaHomeNews = null;
    target.NewsRelaHomeNotification = null;
    target.NewsRelaHomeOthers = null;
    target.NewsRelaHomeMedia = null;
    target.TxtHomeOthers = null;
    target.HomeLeague = null;
    target.TxtHomeLeague = null;
    target.RelaHomeLeague = null;
    target.ImgLeaguePic = null;
    target.TxtLeague = null;
    target.LinHomeLeague = null;
    target.HomeDatabank = null;
    target.TxtHomeDatabank = null;
    target.RelaHomeDatabank = null;
    target.ImgDatabankPic = null;
    target.TxtDatabank = null;
    target.LinHomeDatabank = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the fragment; the saved field is then nulled. These calls dereference each saved view
    // without a null check, so they assume the constructor finished.
    searchViewClick.setOnClickListener(null);
    searchViewClick = null;
    linHomeOthersClick.setOnClickListener(null);
    linHomeOthersClick = null;
    recyHomeMediaClick.setOnClickListener(null);
    recyHomeMediaClick = null;
    linHomeMediaClick.setOnClickListener(null);
    linHomeMediaClick = null;
    relaHomeNewsClick.setOnClickListener(null);
    relaHomeNewsClick = null;
    relaHomeNotificationClick.setOnClickListener(null);
    relaHomeNotificationClick = null;
    relaHomeOthersClick.setOnClickListener(null);
    relaHomeOthersClick = null;
    relaHomeMediaClick.setOnClickListener(null);
    relaHomeMediaClick = null;
    relaHomeLeagueClick.setOnClickListener(null);
    relaHomeLeagueClick = null;
    linHomeLeagueClick.setOnClickListener(null);
    linHomeLeagueClick = null;
    relaHomeDatabankClick.setOnClickListener(null);
    relaHomeDatabankClick = null;
    linHomeDatabankClick.setOnClickListener(null);
    linHomeDatabankClick = null;
    // The two click-only views are released the same way, though they have no fragment field to
    // clear.
    relaHomeMediaVideoClick.setOnClickListener(null);
    relaHomeMediaVideoClick = null;
    relaHomeMatchVideoClick.setOnClickListener(null);
    relaHomeMatchVideoClick = null;
  }
}
