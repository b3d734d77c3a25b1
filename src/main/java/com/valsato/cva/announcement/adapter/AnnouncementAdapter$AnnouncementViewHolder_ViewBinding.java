/*
 * Connects the views of one item_announcement row to the fields of an
 * AnnouncementAdapter.AnnouncementViewHolder, and later releases them. The constructor looks up
 * each view by id inside the source view and assigns it straight to the holder. The findRequired
 * calls throw if an id is absent or the view has the wrong type. unbind clears the same fields and
 * works once per binding.
 */
package com.valsato.cva.announcement.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class AnnouncementAdapter$AnnouncementViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null to mark the binding as cleared.
   */
  private AnnouncementAdapter.AnnouncementViewHolder target;

  public AnnouncementAdapter$AnnouncementViewHolder_ViewBinding(AnnouncementAdapter.AnnouncementViewHolder target,
      View source) {
    this.target = target;

    target.mItemAnnouncementPic = Utils.findRequiredViewAsType(source, R.id.item_announcement_pic, "field 'mItemAnnouncementPic'", ImageView.class);
    target.mItemAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.item_announcement_title, "field 'mItemAnnouncementTitle'", TextView.class);
    target.mItemAnnouncementMeida = Utils.findRequiredViewAsType(source, R.id.item_announcement_meida, "field 'mItemAnnouncementMeida'", TextView.class);
    target.mItemAnnouncementReadNum = Utils.findRequiredViewAsType(source, R.id.item_announcement_read_num, "field 'mItemAnnouncementReadNum'", TextView.class);
    target.ItemFrame = Utils.findRequiredViewAsType(source, R.id.item_frame, "field 'ItemFrame'", FrameLayout.class);
    target.ItemView = Utils.findRequiredView(source, R.id.item_view, "field 'ItemView'");
  }

  @Override
  public void unbind() {
    AnnouncementAdapter.AnnouncementViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAnnouncementPic = null;
    target.mItemAnnouncementTitle = null;
    target.mItemAnnouncementMeida = null;
    target.mItemAnnouncementReadNum = null;
    target.ItemFrame = null;
    target.ItemView = null;
  }
}
