/*
 * Binds the two views of MediaBankVideoAdapter's holder. The cover image and the title text are
 * found by id in the row view and assigned to the holder's fields, and unbind sets both fields
 * back to null. Calling unbind twice throws.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class MediaBankVideoAdapter$MediaBankVideoViewHolder_ViewBinding implements Unbinder {
    private MediaBankVideoAdapter.MediaBankVideoViewHolder target;

    public MediaBankVideoAdapter$MediaBankVideoViewHolder_ViewBinding(MediaBankVideoAdapter.MediaBankVideoViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, and the quoted field name appears
        // in the message.
        target.mItemVideoBg = Utils.findRequiredViewAsType(source, R.id.item_video_bg, "field 'mItemVideoBg'", ImageView.class);
        target.mItemVideoTitle = Utils.findRequiredViewAsType(source, R.id.item_video_title, "field 'mItemVideoTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MediaBankVideoAdapter.MediaBankVideoViewHolder target = this.target;
        // Clearing target first makes any later unbind fail on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemVideoBg = null;
        target.mItemVideoTitle = null;
    }
}
