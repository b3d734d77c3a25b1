/*
 * Binds the views of a match header layout to fields of MatchResultNotLiveFragment2 through
 * ButterKnife's Unbinder contract. The constructor looks up each view in source by its id and
 * stores it on the target. unbind clears every one of those fields and drops the target reference,
 * and a second call to unbind throws. The fields are therefore valid only between construction and
 * unbind.
 */
package com.valsato.cva.competition.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;
import com.valsato.cva.competition.view.DashedLineView;

public class MatchResultNotLiveFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the target only while the bindings are live; a null value after unbind marks the
   * bindings as cleared.
   */
  private MatchResultNotLiveFragment2 target;

  /**
   * Each lookup searches the view hierarchy passed as source for the id. Utils throws
   * IllegalStateException naming the quoted field when an id is absent, and findRequiredViewAsType
   * also throws when the view is not of the given class. A layout missing any of these ids
   * therefore fails here rather than later.
   */
  public MatchResultNotLiveFragment2_ViewBinding(MatchResultNotLiveFragment2 target, View source) {
    // Stored first so that unbind can later reach the same fragment.
    this.target = target;

    // Each assignment writes straight into a field of the target, so those fields cannot be
    // private. Renaming one of them in the fragment also requires changing its line here and its
    // line in unbind.
    target.tvLayoutWordLiveHeadInnings = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_innings, "field 'tvLayoutWordLiveHeadInnings'", TextView.class);
    // These team images must be CircleImageView, the custom image class, while the logos further
    // down are plain ImageView; the layout must declare each id with a matching type.
    target.ivLayoutWordLiveHeadTeamA = Utils.findRequiredViewAsType(source, R.id.iv_layout_wordLiveHead_teamA, "field 'ivLayoutWordLiveHeadTeamA'", CircleImageView.class);
    target.tvLayoutWordLiveHeadTeamAName = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_teamA_name, "field 'tvLayoutWordLiveHeadTeamAName'", TextView.class);
    target.rlLayoutWordLiveHeadTeamA = Utils.findRequiredViewAsType(source, R.id.rl_layout_wordLiveHead_teamA, "field 'rlLayoutWordLiveHeadTeamA'", RelativeLayout.class);
    target.ivLayoutWordLiveHeadTeamB = Utils.findRequiredViewAsType(source, R.id.iv_layout_wordLiveHead_teamB, "field 'ivLayoutWordLiveHeadTeamB'", CircleImageView.class);
    target.tvLayoutWordLiveHeadTeamBName = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_teamB_name, "field 'tvLayoutWordLiveHeadTeamBName'", TextView.class);
    target.rlLayoutWordLiveHeadTeamB = Utils.findRequiredViewAsType(source, R.id.rl_layout_wordLiveHead_teamB, "field 'rlLayoutWordLiveHeadTeamB'", RelativeLayout.class);
    // The pause and substitution counters for each team are plain TextViews.
    target.tvLayoutWordLiveHeadTeamAPauseTimes = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_teamA_pauseTimes, "field 'tvLayoutWordLiveHeadTeamAPauseTimes'", TextView.class);
    target.tvLayoutWordLiveHeadTeamASubstitution = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_teamA_substitution, "field 'tvLayoutWordLiveHeadTeamASubstitution'", TextView.class);
    target.tvLayoutWordLiveHeadTeamBPauseTimes = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_teamB_pauseTimes, "field 'tvLayoutWordLiveHeadTeamBPauseTimes'", TextView.class);
    target.tvLayoutWordLiveHeadTeamBSubstitution = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_teamB_substitution, "field 'tvLayoutWordLiveHeadTeamBSubstitution'", TextView.class);
    target.tvLayoutWordLiveHeadScore = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_score, "field 'tvLayoutWordLiveHeadScore'", TextView.class);
    target.ivLayoutWordLiveHeadTeamALogo = Utils.findRequiredViewAsType(source, R.id.iv_layout_wordLiveHead_teamA_logo, "field 'ivLayoutWordLiveHeadTeamALogo'", ImageView.class);
    // The per-team score rows are RecyclerViews; this class sets no adapter or layout manager on
    // them.
    target.rvLayoutWordLiveHeadTeamAScore = Utils.findRequiredViewAsType(source, R.id.rv_layout_wordLiveHead_teamA_score, "field 'rvLayoutWordLiveHeadTeamAScore'", RecyclerView.class);
    target.ivLayoutWordLiveHeadTeamBLogo = Utils.findRequiredViewAsType(source, R.id.iv_layout_wordLiveHead_teamB_logo, "field 'ivLayoutWordLiveHeadTeamBLogo'", ImageView.class);
    target.rvLayoutWordLiveHeadTeamBScore = Utils.findRequiredViewAsType(source, R.id.rv_layout_wordLiveHead_teamB_score, "field 'rvLayoutWordLiveHeadTeamBScore'", RecyclerView.class);
    target.tvLayoutWordLiveHeadLine = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_line, "field 'tvLayoutWordLiveHeadLine'", TextView.class);
    target.tvLayoutWordLiveHeadTeamBColor = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_teamBColor, "field 'tvLayoutWordLiveHeadTeamBColor'", TextView.class);
    // The centre line must be a DashedLineView from the competition view package, or the typed
    // lookup throws.
    target.viewLayoutLineUpCenter = Utils.findRequiredViewAsType(source, R.id.view_layout_lineUp_center, "field 'viewLayoutLineUpCenter'", DashedLineView.class);
    // findRequiredView returns an untyped View, so this field and viewDivisionLineShowLine only
    // need some view with the id, and no class check is made.
    target.viewLayoutWordLiveHeadLineUpCenterPoint = Utils.findRequiredView(source, R.id.view_layout_wordLiveHead_lineUp_centerPoint, "field 'viewLayoutWordLiveHeadLineUpCenterPoint'");
    // Four lineup RecyclerViews are bound, two for each team.
    target.rvLayoutWordLiveHeadLineUpTeamA = Utils.findRequiredViewAsType(source, R.id.rv_layout_wordLiveHead_lineUp_teamA, "field 'rvLayoutWordLiveHeadLineUpTeamA'", RecyclerView.class);
    target.rvLayoutWordLiveHeadLineUpTeamABehind = Utils.findRequiredViewAsType(source, R.id.rv_layout_wordLiveHead_lineUp_teamA_behind, "field 'rvLayoutWordLiveHeadLineUpTeamABehind'", RecyclerView.class);
    target.rvLayoutWordLiveHeadLineUpTeamBBehind = Utils.findRequiredViewAsType(source, R.id.rv_layout_wordLiveHead_lineUp_teamB_behind, "field 'rvLayoutWordLiveHeadLineUpTeamBBehind'", RecyclerView.class);
    target.rvLayoutWordLiveHeadLineUpTeamB = Utils.findRequiredViewAsType(source, R.id.rv_layout_wordLiveHead_lineUp_teamB, "field 'rvLayoutWordLiveHeadLineUpTeamB'", RecyclerView.class);
    target.tvLayoutWordLiveHeadLineDown = Utils.findRequiredViewAsType(source, R.id.tv_layout_wordLiveHead_lineDown, "field 'tvLayoutWordLiveHeadLineDown'", TextView.class);
    // Each team's people list has its own logo ImageView and RelativeLayout field, bound
    // separately.
    target.ivLayoutWordLiveHeadPeopleTeamALogo = Utils.findRequiredViewAsType(source, R.id.iv_layout_wordLiveHead_people_teamA_logo, "field 'ivLayoutWordLiveHeadPeopleTeamALogo'", ImageView.class);
    target.rlLayoutWordLiveHeadPeopleTeamALogoRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_wordLiveHead_people_teamA_logoRootLayout, "field 'rlLayoutWordLiveHeadPeopleTeamALogoRootLayout'", RelativeLayout.class);
    target.rvLayoutWordLiveHeadTeamAPeople = Utils.findRequiredViewAsType(source, R.id.rv_layout_wordLiveHead_TeamA_people, "field 'rvLayoutWordLiveHeadTeamAPeople'", RecyclerView.class);
    target.ivLayoutWordLiveHeadPeopleTeamBLogo = Utils.findRequiredViewAsType(source, R.id.iv_layout_wordLiveHead_people_teamB_logo, "field 'ivLayoutWordLiveHeadPeopleTeamBLogo'", ImageView.class);
    target.rlLayoutWordLiveHeadPeopleTeamBLogoRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout_wordLiveHead_people_teamB_logoRootLayout, "field 'rlLayoutWordLiveHeadPeopleTeamBLogoRootLayout'", RelativeLayout.class);
    target.rvLayoutWordLiveHeadTeamBPeople = Utils.findRequiredViewAsType(source, R.id.rv_layout_wordLiveHead_TeamB_people, "field 'rvLayoutWordLiveHeadTeamBPeople'", RecyclerView.class);
    target.viewDivisionLineShowLine = Utils.findRequiredView(source, R.id.view_division_line_showLine, "field 'viewDivisionLineShowLine'");
  }

  /**
   * Copies the target into a local before nulling this.target, so its fields can still be cleared
   * after the reference is dropped.
   */
  @Override
  public void unbind() {
    MatchResultNotLiveFragment2 target = this.target;
    // A repeated unbind finds the reference already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the fragment holds
    // no views after unbind; any field added to the constructor needs a matching line here.
    target.tvLayoutWordLiveHeadInnings = null;
    target.ivLayoutWordLiveHeadTeamA = null;
    target.tvLayoutWordLiveHeadTeamAName = null;
    target.rlLayoutWordLiveHeadTeamA = null;
    target.ivLayoutWordLiveHeadTeamB = null;
    target.tvLayoutWordLiveHeadTeamBName = null;
    target.rlLayoutWordLiveHeadTeamB = null;
    target.tvLayoutWordLiveHeadTeamAPauseTimes = null;
    target.tvLayoutWordLiveHeadTeamASubstitution = null;
    target.tvLayoutWordLiveHeadTeamBPauseTimes = null;
    target.tvLayoutWordLiveHeadTeamBSubstitution = null;
    target.tvLayoutWordLiveHeadScore = null;
    target.ivLayoutWordLiveHeadTeamALogo = null;
    target.rvLayoutWordLiveHeadTeamAScore = null;
    target.ivLayoutWordLiveHeadTeamBLogo = null;
    target.rvLayoutWordLiveHeadTeamBScore = null;
    target.tvLayoutWordLiveHeadLine = null;
    target.tvLayoutWordLiveHeadTeamBColor = null;
    target.viewLayoutLineUpCenter = null;
    target.viewLayoutWordLiveHeadLineUpCenterPoint = null;
    target.rvLayoutWordLiveHeadLineUpTeamA = null;
    target.rvLayoutWordLiveHeadLineUpTeamABehind = null;
    target.rvLayoutWordLiveHeadLineUpTeamBBehind = null;
    target.rvLayoutWordLiveHeadLineUpTeamB = null;
    target.tvLayoutWordLiveHeadLineDown = null;
    target.ivLayoutWordLiveHeadPeopleTeamALogo = null;
    target.rlLayoutWordLiveHeadPeopleTeamALogoRootLayout = null;
    target.rvLayoutWordLiveHeadTeamAPeople = null;
    target.ivLayoutWordLiveHeadPeopleTeamBLogo = null;
    target.rlLayoutWordLiveHeadPeopleTeamBLogoRootLayout = null;
    target.rvLayoutWordLiveHeadTeamBPeople = null;
    target.viewDivisionLineShowLine = null;
  }
}
