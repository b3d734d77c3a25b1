/*
 * Looks up the seven views of one lineup row and stores them in the given
 * WordLiveHeadLineUpTeamAViewHolder, then clears them again on request. The constructor fills
 * every field from the source view, and unbind nulls the same seven fields. Each instance serves
 * one holder and can be unbound once.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class WordLiveHeadLineUpTeamAdapter$WordLiveHeadLineUpTeamAViewHolder_ViewBinding implements Unbinder {
  private WordLiveHeadLineUpTeamAdapter.WordLiveHeadLineUpTeamAViewHolder target;

  /**
   * Each lookup is by resource id and checked against the expected widget class. The description
   * string names the field and is used in the error raised when the view is absent or of another
   * type, so the item layout must hold all seven ids.
   */
  public WordLiveHeadLineUpTeamAdapter$WordLiveHeadLineUpTeamAViewHolder_ViewBinding(
      WordLiveHeadLineUpTeamAdapter.WordLiveHeadLineUpTeamAViewHolder target, View source) {
    this.target = target;

    target.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_item_layout_wordLiveHeadLineUp_teamAPlayerName, "field 'tvItemLayoutWordLiveHeadLineUpTeamAPlayerName'", TextView.class);
    target.itemLayoutWordLiveHeadLineUpTeamAPlayerNum = Utils.findRequiredViewAsType(source, R.id.item_layout_wordLiveHeadLineUp_teamAPlayerNum, "field 'itemLayoutWordLiveHeadLineUpTeamAPlayerNum'", TextView.class);
    target.llItemLayoutWordLiveHeadLineUpTeamA = Utils.findRequiredViewAsType(source, R.id.ll_item_layout_wordLiveHeadLineUp_teamA, "field 'llItemLayoutWordLiveHeadLineUpTeamA'", LinearLayout.class);
    target.itemLayoutWordLiveHeadLineUpTeamBPlayerNum = Utils.findRequiredViewAsType(source, R.id.item_layout_wordLiveHeadLineUp_teamBPlayerNum, "field 'itemLayoutWordLiveHeadLineUpTeamBPlayerNum'", TextView.class);
    target.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_item_layout_wordLiveHeadLineUp_teamBPlayerName, "field 'tvItemLayoutWordLiveHeadLineUpTeamBPlayerName'", TextView.class);
    target.llItemLayoutWordLiveHeadLineUpTeamB = Utils.findRequiredViewAsType(source, R.id.ll_item_layout_wordLiveHeadLineUp_teamB, "field 'llItemLayoutWordLiveHeadLineUpTeamB'", LinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
  }

  /**
   * Releases the holder's view references so they no longer reach the row's views.
   */
  @Override
  public void unbind() {
    WordLiveHeadLineUpTeamAdapter.WordLiveHeadLineUpTeamAViewHolder target = this.target;
    // A second unbind finds target already null and fails fast rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName = null;
    target.itemLayoutWordLiveHeadLineUpTeamAPlayerNum = null;
    target.llItemLayoutWordLiveHeadLineUpTeamA = null;
    target.itemLayoutWordLiveHeadLineUpTeamBPlayerNum = null;
    target.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName = null;
    target.llItemLayoutWordLiveHeadLineUpTeamB = null;
    target.mRootView = null;
  }
}
