/*
 * Wires each view field of a CompetitionTitlesContentViewHolder to a view in a row layout, and
 * later clears those references. The constructor looks up fourteen views by resource id inside the
 * given source view and assigns them to the holder. A view that is missing or of the wrong type
 * raises an exception that names the field. The constructor must run before the holder's fields
 * are read. unbind releases the holder and nulls all fourteen fields. It works once per binding
 * instance: a second call finds the holder already cleared and throws.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;

public class CompetitionTitlesContentListAdapter$CompetitionTitlesContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * used up.
   */
  private CompetitionTitlesContentListAdapter.CompetitionTitlesContentViewHolder target;

  /**
   * Each lookup searches the source view's hierarchy by id, and the quoted text names the field so
   * a failure message points at the view that could not be found or cast.
   */
  public CompetitionTitlesContentListAdapter$CompetitionTitlesContentViewHolder_ViewBinding(CompetitionTitlesContentListAdapter.CompetitionTitlesContentViewHolder target,
      View source) {
    this.target = target;

    target.tvFragmentCompetitionTitlesTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_time, "field 'tvFragmentCompetitionTitlesTime'", TextView.class);
    target.llFragmentCompetitionTitlesTime = Utils.findRequiredViewAsType(source, R.id.ll_fragment_competitionTitles_time, "field 'llFragmentCompetitionTitlesTime'", LinearLayout.class);
    // The top line is held as a plain View, so only its presence is checked here and no type cast
    // is made.
    target.viewFragmentCompetitionTitlesTopLine = Utils.findRequiredView(source, R.id.view_fragment_competitionTitles_topLine, "field 'viewFragmentCompetitionTitlesTopLine'");
    target.tvFragmentCompetitionTitlesName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_name, "field 'tvFragmentCompetitionTitlesName'", TextView.class);
    target.ivFragmentCompetitionTitlesTeamANameLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_competitionTitles_teamA_nameLogo, "field 'ivFragmentCompetitionTitlesTeamANameLogo'", CircleImageView.class);
    target.tvFragmentCompetitionTitlesTeamANameLogo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_teamA_nameLogo, "field 'tvFragmentCompetitionTitlesTeamANameLogo'", TextView.class);
    target.tvFragmentCompetitionTitlesTeamAScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_teamA_score, "field 'tvFragmentCompetitionTitlesTeamAScore'", TextView.class);
    target.ivFragmentCompetitionTitlesTeamBNameLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_competitionTitles_teamB_nameLogo, "field 'ivFragmentCompetitionTitlesTeamBNameLogo'", CircleImageView.class);
    target.tvFragmentCompetitionTitlesTeamBNameLogo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_teamB_nameLogo, "field 'tvFragmentCompetitionTitlesTeamBNameLogo'", TextView.class);
    target.tvFragmentCompetitionTitlesTeamBScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_teamB_score, "field 'tvFragmentCompetitionTitlesTeamBScore'", TextView.class);
    target.tvFragmentCompetitionTitlesMatchStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_matchStatusHint, "field 'tvFragmentCompetitionTitlesMatchStatusHint'", TextView.class);
    target.tvFragmentCompetitionTitlesMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_matchTime, "field 'tvFragmentCompetitionTitlesMatchTime'", TextView.class);
    target.tvFragmentCompetitionTitlesMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_matchStatus, "field 'tvFragmentCompetitionTitlesMatchStatus'", TextView.class);
    target.ivFragmentCompetitionTitlesLiving = Utils.findRequiredViewAsType(source, R.id.iv_fragment_competitionTitles_living, "field 'ivFragmentCompetitionTitlesLiving'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so the nulling below can
    // still reach it.
    CompetitionTitlesContentListAdapter.CompetitionTitlesContentViewHolder target = this.target;
    // A repeated unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the row's views be released even while the holder object
    // itself is still referenced elsewhere.
    target.tvFragmentCompetitionTitlesTime = null;
    target.llFragmentCompetitionTitlesTime = null;
    target.viewFragmentCompetitionTitlesTopLine = null;
    target.tvFragmentCompetitionTitlesName = null;
    target.ivFragmentCompetitionTitlesTeamANameLogo = null;
    target.tvFragmentCompetitionTitlesTeamANameLogo = null;
    target.tvFragmentCompetitionTitlesTeamAScore = null;
    target.ivFragmentCompetitionTitlesTeamBNameLogo = null;
    target.tvFragmentCompetitionTitlesTeamBNameLogo = null;
    target.tvFragmentCompetitionTitlesTeamBScore = null;
    target.tvFragmentCompetitionTitlesMatchStatusHint = null;
    target.tvFragmentCompetitionTitlesMatchTime = null;
    target.tvFragmentCompetitionTitlesMatchStatus = null;
    target.ivFragmentCompetitionTitlesLiving = null;
  }
}
