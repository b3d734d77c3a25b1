/*
 * Wires the thirteen @BindView fields of
 * CompetitionTitlesContentAdapter.CompetitionTitlesContentViewHolder to views found under a row
 * view, and releases them on unbind. The constructor keeps the holder in target and then assigns
 * each field by resource id. unbind takes target, clears it, and nulls the same thirteen fields in
 * the same order. The binding is single use: after one unbind it holds no holder, and any further
 * unbind throws.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;

public class CompetitionTitlesContentAdapter$CompetitionTitlesContentViewHolder_ViewBinding implements Unbinder {
  private CompetitionTitlesContentAdapter.CompetitionTitlesContentViewHolder target;

  public CompetitionTitlesContentAdapter$CompetitionTitlesContentViewHolder_ViewBinding(
      CompetitionTitlesContentAdapter.CompetitionTitlesContentViewHolder target, View source) {
    // target is the only state here, and it is kept so that unbind can reach the holder later.
    this.target = target;

    // Fields are assigned in the order the holder declares them. A missing id, or a view of the
    // wrong class, makes the lookup throw with the field named in the message, so one bad id stops
    // the whole binding.
    target.tvFragmentCompetitionTitlesTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_time, "field 'tvFragmentCompetitionTitlesTime'", TextView.class);
    target.llFragmentCompetitionTitlesTime = Utils.findRequiredViewAsType(source, R.id.ll_fragment_competitionTitles_time, "field 'llFragmentCompetitionTitlesTime'", LinearLayout.class);
    // The top line is declared as a plain View, so it uses findRequiredView, which only checks
    // that the id exists and does no cast.
    target.viewFragmentCompetitionTitlesTopLine = Utils.findRequiredView(source, R.id.view_fragment_competitionTitles_topLine, "field 'viewFragmentCompetitionTitlesTopLine'");
    target.tvFragmentCompetitionTitlesName = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_name, "field 'tvFragmentCompetitionTitlesName'", TextView.class);
    // Both team logos are looked up as CircleImageView, so the layout must use that class for
    // these ids or the cast check fails.
    target.ivFragmentCompetitionTitlesTeamANameLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_competitionTitles_teamA_nameLogo, "field 'ivFragmentCompetitionTitlesTeamANameLogo'", CircleImageView.class);
    target.tvFragmentCompetitionTitlesTeamANameLogo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_teamA_nameLogo, "field 'tvFragmentCompetitionTitlesTeamANameLogo'", TextView.class);
    target.tvFragmentCompetitionTitlesTeamAScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_teamA_score, "field 'tvFragmentCompetitionTitlesTeamAScore'", TextView.class);
    target.ivFragmentCompetitionTitlesTeamBNameLogo = Utils.findRequiredViewAsType(source, R.id.iv_fragment_competitionTitles_teamB_nameLogo, "field 'ivFragmentCompetitionTitlesTeamBNameLogo'", CircleImageView.class);
    target.tvFragmentCompetitionTitlesTeamBNameLogo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_teamB_nameLogo, "field 'tvFragmentCompetitionTitlesTeamBNameLogo'", TextView.class);
    target.tvFragmentCompetitionTitlesTeamBScore = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_teamB_score, "field 'tvFragmentCompetitionTitlesTeamBScore'", TextView.class);
    target.tvFragmentCompetitionTitlesMatchStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_matchStatusHint, "field 'tvFragmentCompetitionTitlesMatchStatusHint'", TextView.class);
    target.tvFragmentCompetitionTitlesMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_matchTime, "field 'tvFragmentCompetitionTitlesMatchTime'", TextView.class);
    target.tvFragmentCompetitionTitlesMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_fragment_competitionTitles_matchStatus, "field 'tvFragmentCompetitionTitlesMatchStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionTitlesContentAdapter.CompetitionTitlesContentViewHolder target = this.target;
    // The first unbind sets target to null, so any later call stops at this check with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields is what makes a repeated call hit the check
    // above.
    this.target = null;

    // This drops the holder's references to the row's views; code that reads these fields after
    // unbind sees null.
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
  }
}
