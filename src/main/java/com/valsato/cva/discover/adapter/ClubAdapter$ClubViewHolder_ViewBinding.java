/*
 * Binds the two views of a club list row to a ClubViewHolder and clears them again. The
 * constructor looks up each view by id in the row and casts it to the field's type. unbind nulls
 * those fields and works only once per binding.
 */
package com.valsato.cva.discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class ClubAdapter$ClubViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private ClubAdapter.ClubViewHolder target;

  public ClubAdapter$ClubViewHolder_ViewBinding(ClubAdapter.ClubViewHolder target, View source) {
    this.target = target;

    target.ivItemClubPic = Utils.findRequiredViewAsType(source, R.id.iv_item_club_pic, "field 'ivItemClubPic'", ImageView.class);
    target.tvItemClubPic = Utils.findRequiredViewAsType(source, R.id.tv_item_club_pic, "field 'tvItemClubPic'", TextView.class);
  }

  @Override
  public void unbind() {
    ClubAdapter.ClubViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemClubPic = null;
    target.tvItemClubPic = null;
  }
}
