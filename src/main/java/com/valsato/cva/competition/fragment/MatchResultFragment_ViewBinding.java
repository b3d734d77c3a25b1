/*
 * Binds MatchResultFragment's expandable list field to its view by id and clears it again on
 * unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.valsato.cva.competition.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class MatchResultFragment_ViewBinding implements Unbinder {
  private MatchResultFragment target;

  public MatchResultFragment_ViewBinding(MatchResultFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ExpandableListView.
    target.lvFragmentMatchResult = Utils.findRequiredViewAsType(source, R.id.lv_fragment_match_result, "field 'lvFragmentMatchResult'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    MatchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFragmentMatchResult = null;
  }
}
