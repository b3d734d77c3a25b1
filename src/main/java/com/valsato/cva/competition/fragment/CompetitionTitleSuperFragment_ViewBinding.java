/*
 * Binds the tab layout and view pager of a CompetitionTitleSuperFragment by resource id and nulls
 * both fields in unbind. Lookup throws if either id is missing or has the wrong view class.
 */
package com.valsato.cva.competition.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;

public class CompetitionTitleSuperFragment_ViewBinding implements Unbinder {
  private CompetitionTitleSuperFragment target;

  public CompetitionTitleSuperFragment_ViewBinding(CompetitionTitleSuperFragment target,
      View source) {
    this.target = target;

    target.tbFragmentCompetitionTitlesSuper = Utils.findRequiredViewAsType(source, R.id.tb_fragment_competition_titles_super, "field 'tbFragmentCompetitionTitlesSuper'", XTabLayout.class);
    target.vpFragmentCompetitionTitlesSuper = Utils.findRequiredViewAsType(source, R.id.vp_fragment_competition_titles_super, "field 'vpFragmentCompetitionTitlesSuper'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CompetitionTitleSuperFragment target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFragmentCompetitionTitlesSuper = null;
    target.vpFragmentCompetitionTitlesSuper = null;
  }
}
