/*
 * Binds the eight views of a MatchResultContentExpandListAdapter.ParentViewHolder, the group
 * header row, from an inflated layout, and clears them again on unbind. The constructor stores the
 * holder and fills its fields by resource id. unbind works from the stored holder, nulls it, then
 * nulls each field, so it can succeed only once per instance.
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

public class MatchResultContentExpandListAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  private MatchResultContentExpandListAdapter.ParentViewHolder target;

  /**
   * Each lookup throws if its id is missing under source, and the message names the field. A
   * failure part way leaves the earlier fields already set.
   */
  public MatchResultContentExpandListAdapter$ParentViewHolder_ViewBinding(MatchResultContentExpandListAdapter.ParentViewHolder target,
      View source) {
    this.target = target;

    target.tvFragmentWordLiveParentInningNum = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_parent_inningNum, "field 'tvFragmentWordLiveParentInningNum'", TextView.class);
    target.tvFragmentWordLiveParentCenter = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_parent_center, "field 'tvFragmentWordLiveParentCenter'", TextView.class);
    target.tvFragmentWordLiveParentTeamLeftScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_parent_teamLeftScore, "field 'tvFragmentWordLiveParentTeamLeftScore'", TextView.class);
    // The two team-logo fields are typed CircleImageView, so the found view is cast to that
    // project class rather than to a plain ImageView.
    target.ivFragmentWordLiveParentTeamLeftLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_parent_teamLeftLogo, "field 'ivFragmentWordLiveParentTeamLeftLogo'", CircleImageView.class);
    target.tvFragmentWordLiveParentTeamRightScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_wordLive_parent_teamRightScore, "field 'tvFragmentWordLiveParentTeamRightScore'", TextView.class);
    target.ivFragmentWordLiveParentTeamRightLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_parent_teamRightLogo, "field 'ivFragmentWordLiveParentTeamRightLogo'", CircleImageView.class);
    target.ivFragmentWordLiveParentStatus = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wordLive_parent_status, "field 'ivFragmentWordLiveParentStatus'", ImageView.class);
    target.rlFragmentWordLiveParentRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_fragment_wordLive_parent_rootLayout, "field 'rlFragmentWordLiveParentRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MatchResultContentExpandListAdapter.ParentViewHolder target = this.target;
    // A second unbind on the same instance is rejected here, because the first one cleared the
    // holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
