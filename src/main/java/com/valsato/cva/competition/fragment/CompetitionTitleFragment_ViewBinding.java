/*
 * Binds the single pull-to-refresh list view of a CompetitionTitleFragment by id and nulls it on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.valsato.cva.competition.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;

public class CompetitionTitleFragment_ViewBinding implements Unbinder {
  private CompetitionTitleFragment target;

  public CompetitionTitleFragment_ViewBinding(CompetitionTitleFragment target, View source) {
    this.target = target;

    target.lvFragmentCompetitionTitles = Utils.findRequiredViewAsType(source, R.id.lv_fragment_competitionTitles, "field 'lvFragmentCompetitionTitles'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    CompetitionTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFragmentCompetitionTitles = null;
  }
}
