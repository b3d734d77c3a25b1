package com.valsato.cva.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

/**
 * Binds the title bar and five LinearLayout rows of LeagueCorrelationActivity. Every row sends its
 * click to the one method target.onViewClicked, which tells the rows apart by the view passed in.
 */
public class LeagueCorrelationActivity_ViewBinding implements Unbinder {
  private LeagueCorrelationActivity target;

  /**
   * Each row view is kept here so unbind() can remove its click listener after the target's fields
   * have been set to null.
   */
  private View view2131296676;

  private View view2131296675;

  private View view2131296678;

  private View view2131296677;

  private View view2131296679;

  public LeagueCorrelationActivity_ViewBinding(LeagueCorrelationActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LeagueCorrelationActivity_ViewBinding(final LeagueCorrelationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TopTitleBar.class);
    // findRequiredView throws if the id is missing. The message string names both the field and
    // the method, for that error.
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_schedule_score, "field 'mLlLeagueCorrelationScheduleScore' and method 'onViewClicked'");
    target.mLlLeagueCorrelationScheduleScore = Utils.castView(view, R.id.ll_leagueCorrelation_schedule_score, "field 'mLlLeagueCorrelationScheduleScore'", LinearLayout.class);
    view2131296676 = view;
    // DebouncingOnClickListener ignores a second click that comes in right after the first, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_palyer_intro, "field 'mLlLeagueCorrelationPalyerIntro' and method 'onViewClicked'");
    target.mLlLeagueCorrelationPalyerIntro = Utils.castView(view, R.id.ll_leagueCorrelation_palyer_intro, "field 'mLlLeagueCorrelationPalyerIntro'", LinearLayout.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_team_rank, "field 'mLlLeagueCorrelationTeamRank' and method 'onViewClicked'");
    target.mLlLeagueCorrelationTeamRank = Utils.castView(view, R.id.ll_leagueCorrelation_team_rank, "field 'mLlLeagueCorrelationTeamRank'", LinearLayout.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_single_rank, "field 'mLlLeagueCorrelationSingleRank' and method 'onViewClicked'");
    target.mLlLeagueCorrelationSingleRank = Utils.castView(view, R.id.ll_leagueCorrelation_single_rank, "field 'mLlLeagueCorrelationSingleRank'", LinearLayout.class);
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_topic_news, "field 'mLlLeagueCorrelationTopicNews' and method 'onViewClicked'");
    target.mLlLeagueCorrelationTopicNews = Utils.castView(view, R.id.ll_leagueCorrelation_topic_news, "field 'mLlLeagueCorrelationTopicNews'", LinearLayout.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeagueCorrelationActivity target = this.target;
    // A second call to unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLlLeagueCorrelationScheduleScore = null;
    target.mLlLeagueCorrelationPalyerIntro = null;
    target.mLlLeagueCorrelationTeamRank = null;
    target.mLlLeagueCorrelationSingleRank = null;
    target.mLlLeagueCorrelationTopicNews = null;

    // Clearing the listeners drops the rows' links to the listeners, which hold the target.
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
