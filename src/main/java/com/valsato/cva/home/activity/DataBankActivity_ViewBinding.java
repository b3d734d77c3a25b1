/*
 * Connects DataBankActivity to its layout: the title bar and four row layouts are found by id and
 * stored in the activity, and each row gets a click listener that forwards the tapped view to
 * onViewClicked. The row views are also kept here so unbind can detach their listeners as well as
 * clear the activity's fields. A missing or wrongly typed view makes construction throw, and
 * unbind may run only once.
 */
package com.valsato.cva.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class DataBankActivity_ViewBinding implements Unbinder {
  private DataBankActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * each row to remove its listener.
   */
  private View historicalDataView;

  private View ruleAndJudgeView;

  private View teachingAndTrainingView;

  private View researchTrainingView;

  public DataBankActivity_ViewBinding(DataBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public DataBankActivity_ViewBinding(final DataBankActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TopTitleBar.class);
    // Each row is fetched once as a plain View, cast for the activity field, remembered for
    // unbind, then given its listener; the same local variable is reused for all four rows.
    view = Utils.findRequiredView(source, R.id.ll_dataBank_historicalData, "field 'mLlDataBankHistoricalData' and method 'onViewClicked'");
    target.mLlDataBankHistoricalData = Utils.castView(view, R.id.ll_dataBank_historicalData, "field 'mLlDataBankHistoricalData'", LinearLayout.class);
    historicalDataView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run the reset it posts after a click, so a fast double tap does not open the news list
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dataBank_ruleAndJudge, "field 'mLlDataBankRuleAndJudge' and method 'onViewClicked'");
    target.mLlDataBankRuleAndJudge = Utils.castView(view, R.id.ll_dataBank_ruleAndJudge, "field 'mLlDataBankRuleAndJudge'", LinearLayout.class);
    ruleAndJudgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dataBank_teachingAndTraining, "field 'mLlDataBankTeachingAndTraining' and method 'onViewClicked'");
    target.mLlDataBankTeachingAndTraining = Utils.castView(view, R.id.ll_dataBank_teachingAndTraining, "field 'mLlDataBankTeachingAndTraining'", LinearLayout.class);
    teachingAndTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dataBank_researchTraining, "field 'mLlDataBankResearchTraining' and method 'onViewClicked'");
    target.mLlDataBankResearchTraining = Utils.castView(view, R.id.ll_dataBank_researchTraining, "field 'mLlDataBankResearchTraining'", LinearLayout.class);
    researchTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DataBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLlDataBankHistoricalData = null;
    target.mLlDataBankRuleAndJudge = null;
    target.mLlDataBankTeachingAndTraining = null;
    target.mLlDataBankResearchTraining = null;

    // Listeners are removed so the row views no longer hold the anonymous classes that reference
    // the activity.
    historicalDataView.setOnClickListener(null);
    historicalDataView = null;
    ruleAndJudgeView.setOnClickListener(null);
    ruleAndJudgeView = null;
    teachingAndTrainingView.setOnClickListener(null);
    teachingAndTrainingView = null;
    researchTrainingView.setOnClickListener(null);
    researchTrainingView = null;
  }
}
