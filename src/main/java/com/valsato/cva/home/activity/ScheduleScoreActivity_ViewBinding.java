/*
 * Connects ScheduleScoreActivity's annotated fields to views in its layout and routes clicks on
 * the two sex buttons and the season label to the activity's handler methods. The constructor
 * looks up each view by id and assigns it to the target field. It also keeps the clickable views
 * so that unbind can remove their listeners. unbind clears every bound field and listener, and it
 * can run only once per binding.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;
import com.valsato.cva.common.ui.TopTitleBar;

public class ScheduleScoreActivity_ViewBinding implements Unbinder {
  private ScheduleScoreActivity target;

  private View rbActivityScheduleScoreFemaleClick;

  private View rbActivityScheduleScoreMaleClick;

  private View tvActivityScheduleScoreSeasonClick;

  public ScheduleScoreActivity_ViewBinding(ScheduleScoreActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleScoreActivity_ViewBinding(final ScheduleScoreActivity target, View source) {
    this.target = target;

    target.topBarActivityScheduleScore = Utils.findRequiredViewAsType(source, R.id.topBar_activity_scheduleScore, "field 'topBarActivityScheduleScore'", TopTitleBar.class);
    View view;
    // The lookup fails with an error quoting this description when the id is absent, so every
    // listed view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.rb_activity_scheduleScore_female, "field 'rbActivityScheduleScoreFemale' and method 'onRbActivityScheduleScoreFemaleClicked'");
    target.rbActivityScheduleScoreFemale = Utils.castView(view, R.id.rb_activity_scheduleScore_female, "field 'rbActivityScheduleScoreFemale'", RadioButton.class);
    rbActivityScheduleScoreFemaleClick = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a click that follows too
    // quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbActivityScheduleScoreFemaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_scheduleScore_male, "field 'rbActivityScheduleScoreMale' and method 'onRbActivityScheduleScoreMaleClicked'");
    target.rbActivityScheduleScoreMale = Utils.castView(view, R.id.rb_activity_scheduleScore_male, "field 'rbActivityScheduleScoreMale'", RadioButton.class);
    rbActivityScheduleScoreMaleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRbActivityScheduleScoreMaleClicked();
      }
    });
    target.prvActivityScheduleScore = Utils.findRequiredViewAsType(source, R.id.rv_activity_scheduleScore, "field 'prvActivityScheduleScore'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_scheduleScore_season, "field 'tvActivityScheduleSeason' and method 'onTvActivityScheduleScoreSeasonClicked'");
    target.tvActivityScheduleSeason = Utils.castView(view, R.id.tv_activity_scheduleScore_season, "field 'tvActivityScheduleSeason'", TextView.class);
    tvActivityScheduleScoreSeasonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvActivityScheduleScoreSeasonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleScoreActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarActivityScheduleScore = null;
    target.rbActivityScheduleScoreFemale = null;
    target.rbActivityScheduleScoreMale = null;
    target.prvActivityScheduleScore = null;
    target.tvActivityScheduleSeason = null;

    // Listeners are removed through the stored views rather than the target's fields, because
    // those fields were just set to null.
    rbActivityScheduleScoreFemaleClick.setOnClickListener(null);
    rbActivityScheduleScoreFemaleClick = null;
    rbActivityScheduleScoreMaleClick.setOnClickListener(null);
    rbActivityScheduleScoreMaleClick = null;
    tvActivityScheduleScoreSeasonClick.setOnClickListener(null);
    tvActivityScheduleScoreSeasonClick = null;
  }
}
