/*
 * Finds the six views of a photo gallery row inside the source view and assigns them to the
 * holder's fields, then nulls them again on unbind. Utils.findRequiredViewAsType throws when a
 * view id is absent from the layout or the view is not of the expected class, so the layout and
 * the fields must stay in step.
 */
package com.valsato.cva.cva.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class CvaPhotoAdapter$CvaPhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private CvaPhotoAdapter.CvaPhotoViewHolder target;

  public CvaPhotoAdapter$CvaPhotoViewHolder_ViewBinding(CvaPhotoAdapter.CvaPhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlCavPhoto = Utils.findRequiredViewAsType(source, R.id.rl_cav_photo, "field 'rlCavPhoto'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CvaPhotoAdapter.CvaPhotoViewHolder target = this.target;
    // unbind works once only: target is nulled before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvAuthorName = null;
    target.tvDate = null;
    target.rlCavPhoto = null;
  }
}
