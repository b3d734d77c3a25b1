/*
 * Looks up the single TextView that the score row holder displays and stores it in the holder's
 * field, then clears that field again on unbind so the holder stops referring to the view.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class WordLiveHeadScoreAdapter$WordLiveHeadScoreViewHolder_ViewBinding implements Unbinder {
  private WordLiveHeadScoreAdapter.WordLiveHeadScoreViewHolder target;

  public WordLiveHeadScoreAdapter$WordLiveHeadScoreViewHolder_ViewBinding(
      WordLiveHeadScoreAdapter.WordLiveHeadScoreViewHolder target, View source) {
    this.target = target;

    // Throws if the row view has no view with this id or that view is not a TextView; the quoted
    // field name appears in that error.
    target.tvItemLayoutWordLiveHeadScore = Utils.findRequiredViewAsType(source, R.id.tv_item_layout_wordLiveHeadScore, "field 'tvItemLayoutWordLiveHeadScore'", TextView.class);
  }

  @Override
  public void unbind() {
    WordLiveHeadScoreAdapter.WordLiveHeadScoreViewHolder target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLayoutWordLiveHeadScore = null;
  }
}
