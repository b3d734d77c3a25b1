/*
 * Binds the two views of MediaBankPictureAdapter's holder. The constructor looks up the background
 * image and the title text by id in the row view and stores them on the holder, and unbind clears
 * them again. Each instance can be unbound once.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.cva.R;

public class MediaBankPictureAdapter$MediaBankPictureViewHolder_ViewBinding implements Unbinder {
    private MediaBankPictureAdapter.MediaBankPictureViewHolder target;

    public MediaBankPictureAdapter$MediaBankPictureViewHolder_ViewBinding(MediaBankPictureAdapter.MediaBankPictureViewHolder target, View source) {
        this.target = target;

        // Throws when the id is missing from source or the view has another type, and the message
        // names the quoted field.
        target.mItemPictureBg = Utils.findRequiredViewAsType(source, R.id.item_picture_bg, "field 'mItemPictureBg'", ImageView.class);
        target.mItemPictureTitle = Utils.findRequiredViewAsType(source, R.id.item_picture_title, "field 'mItemPictureTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MediaBankPictureAdapter.MediaBankPictureViewHolder target = this.target;
        // The target is cleared before the fields are, so a second unbind call ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.mItemPictureBg = null;
        target.mItemPictureTitle = null;
    }
}
