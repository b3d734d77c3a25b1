/*
 * Binds the eight header views of a game group row to
 * MatchResultContentExpandNotLiveListAdapter.ParentViewHolder and clears them on unbind. It
 * follows the same pattern as the child-row binding. ButterKnife.bind in the holder's constructor
 * reaches this constructor once for each newly inflated group row.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;

public class MatchResultContentExpandNotLiveListAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what marks the bindings as cleared.
   */
  private MatchResultContentExpandNotLiveListAdapter.ParentViewHolder target;

  /**
   * Both team logos are cast to CircleImageView, so the group layout must declare those ids with
   * that view class, or the lookup throws.
   */
  public MatchResultContentExpandNotLiveListAdapter$ParentViewHolder_ViewBinding(MatchResultContentExpandNotLiveListAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    target.tvFragmentWordLiveParentInningNum = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_parent_inningNum, "field 'tvFragmentWordLiveParentInningNum'", TextView.class);
    target.tvFragmentWordLiveParentCenter = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_parent_center, "field 'tvFragmentWordLiveParentCenter'", TextView.class);
    target.tvFragmentWordLiveParentTeamLeftScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_parent_teamLeftScore, "field 'tvFragmentWordLiveParentTeamLeftScore'", TextView.class);
    target.ivFragmentWordLiveParentTeamLeftLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_parent_teamLeftLogo, "field 'ivFragmentWordLiveParentTeamLeftLogo'", CircleImageView.class);
    target.tvFragmentWordLiveParentTeamRightScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_parent_teamRightScore, "field 'tvFragmentWordLiveParentTeamRightScore'", TextView.class);
    target.ivFragmentWordLiveParentTeamRightLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_parent_teamRightLogo, "field 'ivFragmentWordLiveParentTeamRightLogo'", CircleImageView.class);
    target.ivFragmentWordLiveParentStatus = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_parent_status, "field 'ivFragmentWordLiveParentStatus'", ImageView.class);
    // The root layout is bound here too, because the adapter recolours it when a group expands or
    // collapses.
    target.rlFragmentWordLiveParentRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_fragment_wordLive_parent_rootLayout, "field 'rlFragmentWordLiveParentRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MatchResultContentExpandNotLiveListAdapter.ParentViewHolder target = this.target;
    // Rejects a repeated unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eight fields the constructor assigned.
    target.tvFragmentWordLiveParentInningNum = null;
    target.tvFragmentWordLiveParentCenter = null;
    target.tvFragmentWordLiveParentTeamLeftScore = null;
    target.ivFragmentWordLiveParentTeamLeftLogo = null;
    target.tvFragmentWordLiveParentTeamRightScore = null;
    target.ivFragmentWordLiveParentTeamRightLogo = null;
    target.ivFragmentWordLiveParentStatus = null;
    target.rlFragmentWordLiveParentRootLayout = null;
  }
}
