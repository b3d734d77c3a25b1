/*
 * Looks up the single TextView used by the not-live score row holder, stores it in the holder's
 * field, and clears that field on unbind so the holder no longer refers to the view.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class WordLiveHeadScoreNotLiveAdapter$WordLiveHeadScoreViewHolder_ViewBinding implements Unbinder {
  private WordLiveHeadScoreNotLiveAdapter.WordLiveHeadScoreViewHolder target;

  public WordLiveHeadScoreNotLiveAdapter$WordLiveHeadScoreViewHolder_ViewBinding(
      WordLiveHeadScoreNotLiveAdapter.WordLiveHeadScoreViewHolder target, View source) {
    this.target = target;

    // Throws if the row view lacks this id or the view found is not a TextView; the quoted name is
    // used in that message.
    target.tvItemLayoutWordLiveHeadScore = Utils.findRequiredViewAsType(source, R.id.tv_item_layout_wordLiveHeadScore, "field 'tvItemLayoutWordLiveHeadScore'", TextView.class);
  }

  @Override
  public void unbind() {
    WordLiveHeadScoreNotLiveAdapter.WordLiveHeadScoreViewHolder target = this.target;
    // Calling unbind twice fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLayoutWordLiveHeadScore = null;
  }
}
