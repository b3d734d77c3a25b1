/*
 * Looks up the five views of one schedule row by id and stores them in the holder's fields, then
 * clears them again on unbind. The constructor must run before the holder's fields are used.
 * unbind may only be called once.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class ScheduleScoreAdapter$ScheduleScoreViewHolder_ViewBinding implements Unbinder {
  private ScheduleScoreAdapter.ScheduleScoreViewHolder target;

  public ScheduleScoreAdapter$ScheduleScoreViewHolder_ViewBinding(ScheduleScoreAdapter.ScheduleScoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted text names the field in that error.
    target.tvItemScheduleScoreTime = Utils.findRequiredViewAsType(source, R.id.tv_item_scheduleScore_time, "field 'tvItemScheduleScoreTime'", TextView.class);
    target.ivItemScheduleScoreTeamLeftLogo = Utils.findRequiredViewAsType(source, R.id.iv_item_scheduleScore_teamLeftLogo, "field 'ivItemScheduleScoreTeamLeftLogo'", ImageView.class);
    target.tvItemScheduleScoreTeamLeftName = Utils.findRequiredViewAsType(source, R.id.tv_item_scheduleScore_teamLeftName, "field 'tvItemScheduleScoreTeamLeftName'", TextView.class);
    target.ivItemScheduleScoreTeamRightLogo = Utils.findRequiredViewAsType(source, R.id.iv_item_scheduleScore_teamRightLogo, "field 'ivItemScheduleScoreTeamRightLogo'", ImageView.class);
    target.tvItemScheduleScoreTeamRightName = Utils.findRequiredViewAsType(source, R.id.tv_item_scheduleScore_teamRightName, "field 'tvItemScheduleScoreTeamRightName'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleScoreAdapter.ScheduleScoreViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields marks this binding as used up, even if a
    // later step fails.
    this.target = null;

    target.tvItemScheduleScoreTime = null;
    target.ivItemScheduleScoreTeamLeftLogo = null;
    target.tvItemScheduleScoreTeamLeftName = null;
    target.ivItemScheduleScoreTeamRightLogo = null;
    target.tvItemScheduleScoreTeamRightName = null;
  }
}
