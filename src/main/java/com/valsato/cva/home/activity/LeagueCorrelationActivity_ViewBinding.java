/*
 * Binds the league screen's title bar and five LinearLayout entries to fields of the activity, and
 * sends clicks on any of the entries to the activity's single onViewClicked handler. For each
 * entry, the constructor finds the view in the source hierarchy and casts it into the activity
 * field. It also keeps the raw View in a private field and attaches a debouncing click listener to
 * it. unbind later uses those stored views to remove the listeners, and it nulls every activity
 * field. unbind clears target first, so it can run only once per binding.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class LeagueCorrelationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private LeagueCorrelationActivity target;

  /**
   * Raw view kept only so that unbind can detach its click listener; the other four ...Click
   * fields serve the same purpose for their entries.
   */
  private View llLeagueCorrelationScheduleScoreClick;

  private View llLeagueCorrelationPalyerIntroClick;

  private View llLeagueCorrelationTeamRankClick;

  private View llLeagueCorrelationSingleRankClick;

  private View llLeagueCorrelationTopicNewsClick;

  public LeagueCorrelationActivity_ViewBinding(LeagueCorrelationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LeagueCorrelationActivity_ViewBinding(final LeagueCorrelationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TopTitleBar.class);
    // The entry is looked up once as a plain View, so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_schedule_score, "field 'mLlLeagueCorrelationScheduleScore' and method 'onViewClicked'");
    target.mLlLeagueCorrelationScheduleScore = Utils.castView(view, R.id.ll_leagueCorrelation_schedule_score, "field 'mLlLeagueCorrelationScheduleScore'", LinearLayout.class);
    llLeagueCorrelationScheduleScoreClick = view;
    // All five entries share onViewClicked, and the handler tells them apart by the clicked view
    // passed in as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_palyer_intro, "field 'mLlLeagueCorrelationPalyerIntro' and method 'onViewClicked'");
    target.mLlLeagueCorrelationPalyerIntro = Utils.castView(view, R.id.ll_leagueCorrelation_palyer_intro, "field 'mLlLeagueCorrelationPalyerIntro'", LinearLayout.class);
    llLeagueCorrelationPalyerIntroClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_team_rank, "field 'mLlLeagueCorrelationTeamRank' and method 'onViewClicked'");
    target.mLlLeagueCorrelationTeamRank = Utils.castView(view, R.id.ll_leagueCorrelation_team_rank, "field 'mLlLeagueCorrelationTeamRank'", LinearLayout.class);
    llLeagueCorrelationTeamRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_single_rank, "field 'mLlLeagueCorrelationSingleRank' and method 'onViewClicked'");
    target.mLlLeagueCorrelationSingleRank = Utils.castView(view, R.id.ll_leagueCorrelation_single_rank, "field 'mLlLeagueCorrelationSingleRank'", LinearLayout.class);
    llLeagueCorrelationSingleRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leagueCorrelation_topic_news, "field 'mLlLeagueCorrelationTopicNews' and method 'onViewClicked'");
    target.mLlLeagueCorrelationTopicNews = Utils.castView(view, R.id.ll_leagueCorrelation_topic_news, "field 'mLlLeagueCorrelationTopicNews'", LinearLayout.class);
    llLeagueCorrelationTopicNewsClick = view;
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
    // Copying target to a local and then nulling this.target makes a repeated unbind fail at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLlLeagueCorrelationScheduleScore = null;
    target.mLlLeagueCorrelationPalyerIntro = null;
    target.mLlLeagueCorrelationTeamRank = null;
    target.mLlLeagueCorrelationSingleRank = null;
    target.mLlLeagueCorrelationTopicNews = null;

    // Detaching the listeners releases the anonymous listeners, which hold the activity through
    // the captured final target.
    llLeagueCorrelationScheduleScoreClick.setOnClickListener(null);
    llLeagueCorrelationScheduleScoreClick = null;
    llLeagueCorrelationPalyerIntroClick.setOnClickListener(null);
    llLeagueCorrelationPalyerIntroClick = null;
    llLeagueCorrelationTeamRankClick.setOnClickListener(null);
    llLeagueCorrelationTeamRankClick = null;
    llLeagueCorrelationSingleRankClick.setOnClickListener(null);
    llLeagueCorrelationSingleRankClick = null;
    llLeagueCorrelationTopicNewsClick.setOnClickListener(null);
    llLeagueCorrelationTopicNewsClick = null;
  }
}
