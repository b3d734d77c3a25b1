/*
 * Binds the competition screen's title bar, tab strip, add button, pager, retry button and
 * included network-error layout into a CompetitionFragment, and wires two clicks: the add view
 * calls addChannel and the net-error reset view calls reset. The clicked views are kept in fields
 * so that unbind can detach their listeners after nulling the fragment's fields, leaving no
 * callbacks into a released fragment.
 */
package com.valsato.cva.competition.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  /**
   * Same view as tvFragmentCompetitionAdd, kept here so unbind can remove its listener.
   */
  private View addChannelClickView;

  /**
   * Same view as tvLayoutNetErrorReset, kept for listener removal in unbind.
   */
  private View resetClickView;

  public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
    this.target = target;

    View view;
    target.topBarFragmentCompetition = Utils.findRequiredViewAsType(source, R.id.topBar_fragment_competition, "field 'topBarFragmentCompetition'", TopTitleBar.class);
    target.tbFragmentCompetitionTitles = Utils.findRequiredViewAsType(source, R.id.tb_fragment_competition_titles, "field 'tbFragmentCompetitionTitles'", XTabLayout.class);
    // Looked up as a plain View first so the same reference can serve as the field value after
    // castView and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_fragment_competition_add, "field 'tvFragmentCompetitionAdd' and method 'addChannel'");
    target.tvFragmentCompetitionAdd = Utils.castView(view, R.id.tv_fragment_competition_add, "field 'tvFragmentCompetitionAdd'", TextView.class);
    addChannelClickView = view;
    // The debouncing listener drops a click that arrives while one just handled is still being
    // processed, so a double tap does not call addChannel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addChannel();
      }
    });
    target.vpFragmentCompetitionContent = Utils.findRequiredViewAsType(source, R.id.vp_fragment_competition_content, "field 'vpFragmentCompetitionContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_layout_netError_reset, "field 'tvLayoutNetErrorReset' and method 'reset'");
    target.tvLayoutNetErrorReset = Utils.castView(view, R.id.tv_layout_netError_reset, "field 'tvLayoutNetErrorReset'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    // Bound as a plain View, so no type check is made for this field.
    target.includeLayoutNetError = Utils.findRequiredView(source, R.id.include_layout_net_error, "field 'includeLayoutNetError'");
  }

  @Override
  public void unbind() {
    CompetitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarFragmentCompetition = null;
    target.tbFragmentCompetitionTitles = null;
    target.tvFragmentCompetitionAdd = null;
    target.vpFragmentCompetitionContent = null;
    target.tvLayoutNetErrorReset = null;
    target.includeLayoutNetError = null;

    // Listeners are cleared before the references are dropped, so a view that outlives the binding
    // no longer calls the fragment.
    addChannelClickView.setOnClickListener(null);
    addChannelClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
  }
}
