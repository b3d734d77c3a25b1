/*
 * Fills the seven view fields of a lineup-row holder from its inflated item view, and clears them
 * again. The constructor looks up each id under the given source view and stores the result on the
 * holder. unbind nulls the same fields and may run only once per binding.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class WordLiveHeadLineUpTeamNotLiveAdapter$WordLiveHeadLineUpTeamAViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private WordLiveHeadLineUpTeamNotLiveAdapter.WordLiveHeadLineUpTeamAViewHolder target;

  /**
   * Runs when ButterKnife.bind is called on the holder. source is the row's root view, so every id
   * must exist inside that row.
   */
  public WordLiveHeadLineUpTeamNotLiveAdapter$WordLiveHeadLineUpTeamAViewHolder_ViewBinding(WordLiveHeadLineUpTeamNotLiveAdapter.WordLiveHeadLineUpTeamAViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view is not of the stated class, so a layout change without matching ids breaks binding
    // at once.
    target.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_item_layout_wordLiveHeadLineUp_teamAPlayerName, "field 'tvItemLayoutWordLiveHeadLineUpTeamAPlayerName'", TextView.class);
    target.itemLayoutWordLiveHeadLineUpTeamAPlayerNum = Utils.findRequiredViewAsType(source, R.id.item_layout_wordLiveHeadLineUp_teamAPlayerNum, "field 'itemLayoutWordLiveHeadLineUpTeamAPlayerNum'", TextView.class);
    target.llItemLayoutWordLiveHeadLineUpTeamA = Utils.findRequiredViewAsType(source, R.id.ll_item_layout_wordLiveHeadLineUp_teamA, "field 'llItemLayoutWordLiveHeadLineUpTeamA'", LinearLayout.class);
    target.itemLayoutWordLiveHeadLineUpTeamBPlayerNum = Utils.findRequiredViewAsType(source, R.id.item_layout_wordLiveHeadLineUp_teamBPlayerNum, "field 'itemLayoutWordLiveHeadLineUpTeamBPlayerNum'", TextView.class);
    target.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_item_layout_wordLiveHeadLineUp_teamBPlayerName, "field 'tvItemLayoutWordLiveHeadLineUpTeamBPlayerName'", TextView.class);
    target.llItemLayoutWordLiveHeadLineUpTeamB = Utils.findRequiredViewAsType(source, R.id.ll_item_layout_wordLiveHeadLineUp_teamB, "field 'llItemLayoutWordLiveHeadLineUpTeamB'", LinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WordLiveHeadLineUpTeamNotLiveAdapter.WordLiveHeadLineUpTeamAViewHolder target = this.target;
    // A second call lands here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its row views without keeping them
    // reachable.
    target.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName = null;
    target.itemLayoutWordLiveHeadLineUpTeamAPlayerNum = null;
    target.llItemLayoutWordLiveHeadLineUpTeamA = null;
    target.itemLayoutWordLiveHeadLineUpTeamBPlayerNum = null;
    target.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName = null;
    target.llItemLayoutWordLiveHeadLineUpTeamB = null;
    target.mRootView = null;
  }
}
