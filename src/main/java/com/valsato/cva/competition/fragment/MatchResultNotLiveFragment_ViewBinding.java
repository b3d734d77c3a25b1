/*
 * Binds the single ExpandableListView of MatchResultNotLiveFragment by its id and clears it again
 * on unbind, through ButterKnife's Unbinder.
 */
package com.valsato.cva.competition.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class MatchResultNotLiveFragment_ViewBinding implements Unbinder {
  private MatchResultNotLiveFragment target;

  public MatchResultNotLiveFragment_ViewBinding(MatchResultNotLiveFragment target, View source) {
    this.target = target;

    target.lvFragmentMatchResult = Utils.findRequiredViewAsType(source, R.id.lv_fragment_match_result, "field 'lvFragmentMatchResult'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    MatchResultNotLiveFragment target = this.target;
    // A repeated unbind throws, because this.target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFragmentMatchResult = null;
  }
}
