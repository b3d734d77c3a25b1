/*
 * Attaches the two image views and the container layout of a row to a UniteNetViewHolder, using
 * the same view ids as the partner row, and detaches them again. The constructor looks up each
 * view by id and casts it to the field's type. unbind nulls the three fields and the target, so it
 * can run only once.
 */
package com.valsato.cva.discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class UniteNetAdapter$UniteNetViewHolder_ViewBinding implements Unbinder {
  private UniteNetAdapter.UniteNetViewHolder target;

  public UniteNetAdapter$UniteNetViewHolder_ViewBinding(UniteNetAdapter.UniteNetViewHolder target,
      View source) {
    this.target = target;

    target.ivItemPartner = Utils.findRequiredViewAsType(source, R.id.iv_itemPartner, "field 'ivItemPartner'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_itemPartner, "field 'mRelativeLayout'", RelativeLayout.class);
    target.ivItemPartnerTitle = Utils.findRequiredViewAsType(source, R.id.iv_itemPartner_title, "field 'ivItemPartnerTitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    UniteNetAdapter.UniteNetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind fails at the null check above.
    this.target = null;

    target.ivItemPartner = null;
    target.mRelativeLayout = null;
    target.ivItemPartnerTitle = null;
  }
}
