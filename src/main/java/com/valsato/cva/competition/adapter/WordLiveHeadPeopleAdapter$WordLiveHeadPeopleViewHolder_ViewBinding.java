/*
 * Fills the nine view fields of a player-cell holder from its inflated item view, and nulls them
 * again on unbind. The four border lines are looked up as plain View; the other five are checked
 * against their stated class. unbind may run only once.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class WordLiveHeadPeopleAdapter$WordLiveHeadPeopleViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; null here means the bindings are gone.
   */
  private WordLiveHeadPeopleAdapter.WordLiveHeadPeopleViewHolder target;

  /**
   * source is the cell's root view, so each id must be found inside it.
   */
  public WordLiveHeadPeopleAdapter$WordLiveHeadPeopleViewHolder_ViewBinding(WordLiveHeadPeopleAdapter.WordLiveHeadPeopleViewHolder target,
      View source) {
    this.target = target;

    // These fields are typed as plain View, so findRequiredView only checks that the id exists. A
    // missing id throws with the quoted field name in the message.
    target.viewItemLayoutWordLivePeopleTopLine = Utils.findRequiredView(source, R.id.view_item_layout_wordLivePeople_TopLine, "field 'viewItemLayoutWordLivePeopleTopLine'");
    target.viewItemLayoutWordLivePeopleBottomLine = Utils.findRequiredView(source, R.id.view_item_layout_wordLivePeople_BottomLine, "field 'viewItemLayoutWordLivePeopleBottomLine'");
    target.viewItemLayoutWordLivePeopleRightLine = Utils.findRequiredView(source, R.id.view_item_layout_wordLivePeople_RightLine, "field 'viewItemLayoutWordLivePeopleRightLine'");
    target.viewItemLayoutWordLivePeopleLeftLine = Utils.findRequiredView(source, R.id.view_item_layout_wordLivePeople_LeftLine, "field 'viewItemLayoutWordLivePeopleLeftLine'");
    // Typed lookups also fail if the found view is not of the stated class, for example if the
    // logo id points at a view that is not an ImageView.
    target.ivItemLayoutWordLivePeopleTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_item_layout_wordLivePeople_teamLogo, "field 'ivItemLayoutWordLivePeopleTeamLogo'", ImageView.class);
    target.tvItemLayoutWordLivePeoplePeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_item_layout_wordLivePeople_peopleNum, "field 'tvItemLayoutWordLivePeoplePeopleNum'", TextView.class);
    target.tvItemLayoutWordLivePeoplePeopleName = Utils.findRequiredViewAsType(source, R.id.tv_item_layout_wordLivePeople_peopleName, "field 'tvItemLayoutWordLivePeoplePeopleName'", TextView.class);
    target.llItemLayoutWordLivePeoplePeopleMessage = Utils.findRequiredViewAsType(source, R.id.ll_item_layout_wordLivePeople_peopleMessage, "field 'llItemLayoutWordLivePeoplePeopleMessage'", LinearLayout.class);
    target.rlItemLayoutWordLivePeoplePeopleRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_layout_wordLivePeople_rootLayout, "field 'rlItemLayoutWordLivePeoplePeopleRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WordLiveHeadPeopleAdapter.WordLiveHeadPeopleViewHolder target = this.target;
    // A repeated unbind ends here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the cell's views.
    target.viewItemLayoutWordLivePeopleTopLine = null;
    target.viewItemLayoutWordLivePeopleBottomLine = null;
    target.viewItemLayoutWordLivePeopleRightLine = null;
    target.viewItemLayoutWordLivePeopleLeftLine = null;
    target.ivItemLayoutWordLivePeopleTeamLogo = null;
    target.tvItemLayoutWordLivePeoplePeopleNum = null;
    target.tvItemLayoutWordLivePeoplePeopleName = null;
    target.llItemLayoutWordLivePeoplePeopleMessage = null;
    target.rlItemLayoutWordLivePeoplePeopleRootLayout = null;
  }
}
