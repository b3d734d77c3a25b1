/*
 * Attaches the two image views and the container layout of a partner row to a PartnerViewHolder,
 * and detaches them again. The constructor looks up each view by id in the row and casts it to the
 * field's type. unbind nulls the three fields and the target, so a second call throws.
 */
package com.valsato.cva.discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class PartnerAdapter$PartnerViewHolder_ViewBinding implements Unbinder {
  private PartnerAdapter.PartnerViewHolder target;

  public PartnerAdapter$PartnerViewHolder_ViewBinding(PartnerAdapter.PartnerViewHolder target,
      View source) {
    this.target = target;

    target.ivItemPartner = Utils.findRequiredViewAsType(source, R.id.iv_itemPartner, "field 'ivItemPartner'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_itemPartner, "field 'mRelativeLayout'", RelativeLayout.class);
    target.ivItemPartnerTitle = Utils.findRequiredViewAsType(source, R.id.iv_itemPartner_title, "field 'ivItemPartnerTitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    PartnerAdapter.PartnerViewHolder target = this.target;
    // Because target is cleared right after this check, only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPartner = null;
    target.mRelativeLayout = null;
    target.ivItemPartnerTitle = null;
  }
}
