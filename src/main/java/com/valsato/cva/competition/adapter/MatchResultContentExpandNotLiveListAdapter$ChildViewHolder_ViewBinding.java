/*
 * Binds the 25 views of a score-event child row to the fields of
 * MatchResultContentExpandNotLiveListAdapter.ChildViewHolder, and clears those fields again on
 * unbind. ButterKnife.bind, called from the holder's constructor, finds this class by the holder's
 * binary name plus _ViewBinding and runs its constructor against the freshly inflated row. Each
 * field the constructor assigns is nulled by unbind in the same order. A view added to the holder
 * therefore needs a line in both places.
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

/**
 * Keeps a reference to the bound holder until unbind runs; once target is null, the bindings count
 * as already cleared.
 */
public class MatchResultContentExpandNotLiveListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call, and checked there so that a second call fails.
   */
  private MatchResultContentExpandNotLiveListAdapter.ChildViewHolder target;

  /**
   * source must be the root of the inflated child layout. Each lookup searches it by id and throws
   * if the id is missing, and the AsType variants also throw if the view found is not of the given
   * class. The quoted string names the field in that exception's message.
   */
  public MatchResultContentExpandNotLiveListAdapter$ChildViewHolder_ViewBinding(MatchResultContentExpandNotLiveListAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Bound as a plain View with no cast; the adapter only calls setVisibility on this marker and
    // on the bottom marker.
    target.viewItemFragmentWordLiveChildTopPoint = Utils.findRequiredView(source, R.id.view_item_fragment_wordLive_child_topPoint, "field 'viewItemFragmentWordLiveChildTopPoint'");
    target.ivFragmentWordLiveChildEvent = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_child_event, "field 'ivFragmentWordLiveChildEvent'", ImageView.class);
    target.rlFragmentWordLiveChildEventRoot = Utils.findRequiredViewAsType(source, R.id.rl_fragment_wordLive_child_eventRoot, "field 'rlFragmentWordLiveChildEventRoot'", RelativeLayout.class);
    // The left-side set: a time text, then two message rows, each with a name text, a player-info
    // text and a container, then the LinearLayout that the adapter shows or hides as a whole.
    target.tvFragmentWordLiveChildTeamLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamLeftTime, "field 'tvFragmentWordLiveChildTeamLeftTime'", TextView.class);
    target.tvFragmentWordLiveChildTeamLeftMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamLeft_message1, "field 'tvFragmentWordLiveChildTeamLeftMessage1'", TextView.class);
    target.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamLeft_message1_playerInfo, "field 'tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo'", TextView.class);
    target.rlFragmentWordLiveChildTeamLeftMessage1 = Utils.findRequiredViewAsType(source, R.id.rl_fragment_wordLive_child_teamLeft_message1, "field 'rlFragmentWordLiveChildTeamLeftMessage1'", RelativeLayout.class);
    target.tvFragmentWordLiveChildTeamLeftMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamLeft_message2, "field 'tvFragmentWordLiveChildTeamLeftMessage2'", TextView.class);
    target.tvFragmentWordLiveChildTeamLeftMessage2PlayerInfo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamLeft_message2_playerInfo, "field 'tvFragmentWordLiveChildTeamLeftMessage2PlayerInfo'", TextView.class);
    target.rlFragmentWordLiveChildTeamLeftMessage2 = Utils.findRequiredViewAsType(source, R.id.rl_fragment_wordLive_child_teamLeft_message2, "field 'rlFragmentWordLiveChildTeamLeftMessage2'", RelativeLayout.class);
    target.llFragmentWordLiveChildTeamLeftMessage = Utils.findRequiredViewAsType(source, R.id.ll_fragment_wordLive_child_teamLeft_message, "field 'llFragmentWordLiveChildTeamLeftMessage'", LinearLayout.class);
    // The right-side views mirror the left-side set, in the same order.
    target.tvFragmentWordLiveChildTeamRightTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamRightTime, "field 'tvFragmentWordLiveChildTeamRightTime'", TextView.class);
    target.tvFragmentWordLiveChildTeamRightMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamRight_message1, "field 'tvFragmentWordLiveChildTeamRightMessage1'", TextView.class);
    target.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamRight_message1_playerInfo, "field 'tvFragmentWordLiveChildTeamRightMessage1PlayerInfo'", TextView.class);
    target.rlFragmentWordLiveChildTeamRightMessage1 = Utils.findRequiredViewAsType(source, R.id.rl_fragment_wordLive_child_teamRight_message1, "field 'rlFragmentWordLiveChildTeamRightMessage1'", RelativeLayout.class);
    target.tvFragmentWordLiveChildTeamRightMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamRight_message2, "field 'tvFragmentWordLiveChildTeamRightMessage2'", TextView.class);
    target.tvFragmentWordLiveChildTeamRightMessage2PlayerInfo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_child_teamRight_message2_playerInfo, "field 'tvFragmentWordLiveChildTeamRightMessage2PlayerInfo'", TextView.class);
    target.rlFragmentWordLiveChildTeamRightMessage2 = Utils.findRequiredViewAsType(source, R.id.rl_fragment_wordLive_child_teamRight_message2, "field 'rlFragmentWordLiveChildTeamRightMessage2'", RelativeLayout.class);
    target.llFragmentWordLiveChildTeamRightMessage = Utils.findRequiredViewAsType(source, R.id.ll_fragment_wordLive_child_teamRight_message, "field 'llFragmentWordLiveChildTeamRightMessage'", LinearLayout.class);
    target.rlItemFragmentWordLiveChildMessageRoot = Utils.findRequiredViewAsType(source, R.id.rl_item_fragment_wordLive_child_messageRoot, "field 'rlItemFragmentWordLiveChildMessageRoot'", RelativeLayout.class);
    target.viewItemFragmentWordLiveChildBottomPoint = Utils.findRequiredView(source, R.id.view_item_fragment_wordLive_child_bottomPoint, "field 'viewItemFragmentWordLiveChildBottomPoint'");
    // One team-logo ImageView for each message row on each side, so four in all; the layout must
    // declare them as ImageView or the typed lookup throws.
    target.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_child_teamLeft_message1_teamLogo, "field 'ivFragmentWordLiveChildTeamLeftMessage1TeamLogo'", ImageView.class);
    target.ivFragmentWordLiveChildTeamLeftMessage2TeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_child_teamLeft_message2_teamLogo, "field 'ivFragmentWordLiveChildTeamLeftMessage2TeamLogo'", ImageView.class);
    target.ivFragmentWordLiveChildTeamRightMessage1TeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_child_teamRight_message1_teamLogo, "field 'ivFragmentWordLiveChildTeamRightMessage1TeamLogo'", ImageView.class);
    target.ivFragmentWordLiveChildTeamRightMessage2TeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_child_teamRight_message2_teamLogo, "field 'ivFragmentWordLiveChildTeamRightMessage2TeamLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's fields are nulled.
    MatchResultContentExpandNotLiveListAdapter.ChildViewHolder target = this.target;
    // A repeated unbind ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so this binding stops referencing the holder and any later
    // unbind is rejected.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the holder no longer keeps
    // the row's views reachable.
    target.viewItemFragmentWordLiveChildTopPoint = null;
    target.ivFragmentWordLiveChildEvent = null;
    target.rlFragmentWordLiveChildEventRoot = null;
    target.tvFragmentWordLiveChildTeamLeftTime = null;
    target.tvFragmentWordLiveChildTeamLeftMessage1 = null;
    target.tvFragmentWordLiveChildTeamLeftMessage1PlayerInfo = null;
    target.rlFragmentWordLiveChildTeamLeftMessage1 = null;
    target.tvFragmentWordLiveChildTeamLeftMessage2 = null;
    target.tvFragmentWordLiveChildTeamLeftMessage2PlayerInfo = null;
    target.rlFragmentWordLiveChildTeamLeftMessage2 = null;
    target.llFragmentWordLiveChildTeamLeftMessage = null;
    target.tvFragmentWordLiveChildTeamRightTime = null;
    target.tvFragmentWordLiveChildTeamRightMessage1 = null;
    target.tvFragmentWordLiveChildTeamRightMessage1PlayerInfo = null;
    target.rlFragmentWordLiveChildTeamRightMessage1 = null;
    target.tvFragmentWordLiveChildTeamRightMessage2 = null;
    target.tvFragmentWordLiveChildTeamRightMessage2PlayerInfo = null;
    target.rlFragmentWordLiveChildTeamRightMessage2 = null;
    target.llFragmentWordLiveChildTeamRightMessage = null;
    target.rlItemFragmentWordLiveChildMessageRoot = null;
    target.viewItemFragmentWordLiveChildBottomPoint = null;
    target.ivFragmentWordLiveChildTeamLeftMessage1TeamLogo = null;
    target.ivFragmentWordLiveChildTeamLeftMessage2TeamLogo = null;
    target.ivFragmentWordLiveChildTeamRightMessage1TeamLogo = null;
    target.ivFragmentWordLiveChildTeamRightMessage2TeamLogo = null;
  }
}
