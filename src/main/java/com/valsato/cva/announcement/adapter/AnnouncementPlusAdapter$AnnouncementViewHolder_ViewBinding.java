/*
 * Connects the views of one item_announcement row to the fields of an
 * AnnouncementPlusAdapter.AnnouncementViewHolder, and later releases them. The constructor finds
 * each view by id in the source view and assigns it to the holder, including the root layout used
 * as the click target. The findRequired calls throw when an id is missing or a view has the wrong
 * type. unbind nulls the same fields and may run only once.
 */
package com.valsato.cva.announcement.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class AnnouncementPlusAdapter$AnnouncementViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind resets this to null, which marks the binding as cleared.
   */
  private AnnouncementPlusAdapter.AnnouncementViewHolder target;

  public AnnouncementPlusAdapter$AnnouncementViewHolder_ViewBinding(AnnouncementPlusAdapter.AnnouncementViewHolder target,
      View source) {
    this.target = target;

    target.mItemAnnouncementPic = Utils.findRequiredViewAsType(source, R.id.item_announcement_pic, "field 'mItemAnnouncementPic'", ImageView.class);
    target.mItemAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.item_announcement_title, "field 'mItemAnnouncementTitle'", TextView.class);
    target.mItemAnnouncementMeida = Utils.findRequiredViewAsType(source, R.id.item_announcement_meida, "field 'mItemAnnouncementMeida'", TextView.class);
    target.mItemAnnouncementReadNum = Utils.findRequiredViewAsType(source, R.id.item_announcement_read_num, "field 'mItemAnnouncementReadNum'", TextView.class);
    target.ItemFrame = Utils.findRequiredViewAsType(source, R.id.item_frame, "field 'ItemFrame'", FrameLayout.class);
    target.ItemView = Utils.findRequiredView(source, R.id.item_view, "field 'ItemView'");
    // Root layout of the row; the adapter attaches the row's click handler to it.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnnouncementPlusAdapter.AnnouncementViewHolder target = this.target;
    // Calling unbind again finds target null and fails rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAnnouncementPic = null;
    target.mItemAnnouncementTitle = null;
    target.mItemAnnouncementMeida = null;
    target.mItemAnnouncementReadNum = null;
    target.ItemFrame = null;
    target.ItemView = null;
    target.rootView = null;
  }
}
