/*
 * Binds five views of NewsSubjectAdapter's holder: the picture, the title, the media line, the
 * frame and the divider view. The constructor looks each one up by id in the row view and assigns
 * it to the holder. unbind nulls every field and can run only once per instance.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class NewsSubjectAdapter$NewsSubjectViewHolder_ViewBinding implements Unbinder {
    private NewsSubjectAdapter.NewsSubjectViewHolder target;

    public NewsSubjectAdapter$NewsSubjectViewHolder_ViewBinding(NewsSubjectAdapter.NewsSubjectViewHolder target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is absent or the view's class differs, and the
        // message names the field.
        target.mItemAnnouncementPic = Utils.findRequiredViewAsType(source, R.id.item_announcement_pic, "field 'mItemAnnouncementPic'", ImageView.class);
        target.mItemAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.item_announcement_title, "field 'mItemAnnouncementTitle'", TextView.class);
        target.mItemAnnouncementMeida = Utils.findRequiredViewAsType(source, R.id.item_announcement_meida, "field 'mItemAnnouncementMeida'", TextView.class);
        target.ItemFrame = Utils.findRequiredViewAsType(source, R.id.item_frame, "field 'ItemFrame'", FrameLayout.class);
        // Plain findRequiredView is used because ItemView is a View, so any view class at
        // item_view is accepted, but a missing id still throws.
        target.ItemView = Utils.findRequiredView(source, R.id.item_view, "field 'ItemView'");
    }

    @Override
    public void unbind() {
        NewsSubjectAdapter.NewsSubjectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind trips the null check above.
        this.target = null;

        target.mItemAnnouncementPic = null;
        target.mItemAnnouncementTitle = null;
        target.mItemAnnouncementMeida = null;
        target.ItemFrame = null;
        target.ItemView = null;
    }
}
