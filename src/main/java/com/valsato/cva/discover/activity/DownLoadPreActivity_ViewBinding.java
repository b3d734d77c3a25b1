/*
 * Connects DownLoadPreActivity's fields to views in its layout and sends taps on six
 * RelativeLayout rows to the activity's one onClick method. The constructor looks up each view by
 * id under a root view and stores it in the activity's field. It also keeps the six clickable rows
 * in its own fields. unbind reverses both steps: it clears the activity's fields and removes the
 * row listeners. Both steps belong to one activity instance, and each runs once, with construction
 * first.
 */
package com.valsato.cva.discover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;
import com.valsato.cva.common.ui.TopTitleBar;

public class DownLoadPreActivity_ViewBinding implements Unbinder {
  private DownLoadPreActivity target;

  /**
   * Each of these six fields holds a clickable row, so unbind can still detach that row's listener
   * after the activity's own field has been set to null.
   */
  private View downloadWorkTableRlView;

  private View downloadJudgmentWorkRlView;

  private View downloadPlayerWorkTableRlView;

  private View downloadCoachWorkTableRlView;

  private View leagueInformationRlView;

  private View downloadOtherRlView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set on
   * the window; any view missing under it makes the required lookups below throw.
   */
  public DownLoadPreActivity_ViewBinding(DownLoadPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownLoadPreActivity_ViewBinding(final DownLoadPreActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: found once as a plain View, kept in a field for unbind, then
    // cast for the activity's field.
    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the named
    // class, so a layout change that drops or retypes one of these views fails here at bind time
    // rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TopTitleBar.class);
    target.downloadWorkTableIv = Utils.findRequiredViewAsType(source, R.id.download_work_table_iv, "field 'downloadWorkTableIv'", ImageView.class);
    target.downloadWorkTableTv = Utils.findRequiredViewAsType(source, R.id.download_work_table_tv, "field 'downloadWorkTableTv'", TextView.class);
    // The description names both the field and the method, so an error for a missing row reports
    // every binding that depended on it.
    view = Utils.findRequiredView(source, R.id.download_work_table_rl, "field 'downloadWorkTableRl' and method 'onClick'");
    target.downloadWorkTableRl = Utils.castView(view, R.id.download_work_table_rl, "field 'downloadWorkTableRl'", RelativeLayout.class);
    downloadWorkTableRlView = view;
    // The debouncing listener lets one tap through and ignores further taps until the main thread
    // has moved on, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six rows call the same target method with the tapped view, so which row was hit is
        // known only from that view, such as its id.
        target.onClick(clicked);
      }
    });
    target.downloadJudgmentWorkIv = Utils.findRequiredViewAsType(source, R.id.download_judgment_work_iv, "field 'downloadJudgmentWorkIv'", ImageView.class);
    target.downloadJudgmentWorkTv = Utils.findRequiredViewAsType(source, R.id.download_judgment_work_tv, "field 'downloadJudgmentWorkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_judgment_work_rl, "field 'downloadJudgmentWorkRl' and method 'onClick'");
    target.downloadJudgmentWorkRl = Utils.castView(view, R.id.download_judgment_work_rl, "field 'downloadJudgmentWorkRl'", RelativeLayout.class);
    downloadJudgmentWorkRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.downloadPlayerWorkTableIv = Utils.findRequiredViewAsType(source, R.id.download_player_work_table_iv, "field 'downloadPlayerWorkTableIv'", ImageView.class);
    target.downloadPlayerWorkTableTv = Utils.findRequiredViewAsType(source, R.id.download_player_work_table_tv, "field 'downloadPlayerWorkTableTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_player_work_table_rl, "field 'downloadPlayerWorkTableRl' and method 'onClick'");
    target.downloadPlayerWorkTableRl = Utils.castView(view, R.id.download_player_work_table_rl, "field 'downloadPlayerWorkTableRl'", RelativeLayout.class);
    downloadPlayerWorkTableRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.downloadCoachWorkTableIv = Utils.findRequiredViewAsType(source, R.id.download_coach_work_table_iv, "field 'downloadCoachWorkTableIv'", ImageView.class);
    target.downloadCoachWorkTableTv = Utils.findRequiredViewAsType(source, R.id.download_coach_work_table_tv, "field 'downloadCoachWorkTableTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_coach_work_table_rl, "field 'downloadCoachWorkTableRl' and method 'onClick'");
    target.downloadCoachWorkTableRl = Utils.castView(view, R.id.download_coach_work_table_rl, "field 'downloadCoachWorkTableRl'", RelativeLayout.class);
    downloadCoachWorkTableRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.leagueInformationIv = Utils.findRequiredViewAsType(source, R.id.league_information_iv, "field 'leagueInformationIv'", ImageView.class);
    target.leagueInformationTv = Utils.findRequiredViewAsType(source, R.id.league_information_tv, "field 'leagueInformationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.league_information_rl, "field 'leagueInformationRl' and method 'onClick'");
    target.leagueInformationRl = Utils.castView(view, R.id.league_information_rl, "field 'leagueInformationRl'", RelativeLayout.class);
    leagueInformationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.downloadOtherIv = Utils.findRequiredViewAsType(source, R.id.download_other_iv, "field 'downloadOtherIv'", ImageView.class);
    target.downloadOtherTv = Utils.findRequiredViewAsType(source, R.id.download_other_tv, "field 'downloadOtherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_other_rl, "field 'downloadOtherRl' and method 'onClick'");
    target.downloadOtherRl = Utils.castView(view, R.id.download_other_rl, "field 'downloadOtherRl'", RelativeLayout.class);
    downloadOtherRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The list is bound without a click listener, so unbind has no listener to remove for it.
    target.pullToRefreshListView = Utils.findRequiredViewAsType(source, R.id.download_area_plv, "field 'pullToRefreshListView'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    DownLoadPreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so any code that reads
    // them after unbind gets null.
    target.toolbar = null;
    target.downloadWorkTableIv = null;
    target.downloadWorkTableTv = null;
    target.downloadWorkTableRl = null;
    target.downloadJudgmentWorkIv = null;
    target.downloadJudgmentWorkTv = null;
    target.downloadJudgmentWorkRl = null;
    target.downloadPlayerWorkTableIv = null;
    target.downloadPlayerWorkTableTv = null;
    target.downloadPlayerWorkTableRl = null;
    target.downloadCoachWorkTableIv = null;
    target.downloadCoachWorkTableTv = null;
    target.downloadCoachWorkTableRl = null;
    target.leagueInformationIv = null;
    target.leagueInformationTv = null;
    target.leagueInformationRl = null;
    target.downloadOtherIv = null;
    target.downloadOtherTv = null;
    target.downloadOtherRl = null;
    target.pullToRefreshListView = null;

    // Listeners are removed through the kept row views because the activity's fields were just
    // cleared; each listener holds the activity, and removing it stops the views from keeping the
    // activity reachable.
    downloadWorkTableRlView.setOnClickListener(null);
    downloadWorkTableRlView = null;
    downloadJudgmentWorkRlView.setOnClickListener(null);
    downloadJudgmentWorkRlView = null;
    downloadPlayerWorkTableRlView.setOnClickListener(null);
    downloadPlayerWorkTableRlView = null;
    downloadCoachWorkTableRlView.setOnClickListener(null);
    downloadCoachWorkTableRlView = null;
    leagueInformationRlView.setOnClickListener(null);
    leagueInformationRlView = null;
    downloadOtherRlView.setOnClickListener(null);
    downloadOtherRlView = null;
  }
}
