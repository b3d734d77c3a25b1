/*
 * Shows media-bank pictures in item_media_bank_picture rows. The name is rendered from HTML into
 * the title, and the first comma-separated media URL is loaded as the background. The holder fills
 * its two @BindView fields through ButterKnife.bind, so its field names and ids must match the
 * binding class.
 */
package com.valsato.cva.home.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.home.entity.MediaBankEntity;

import java.util.List;

public class MediaBankPictureAdapter extends BaseQuickAdapter<MediaBankEntity,MediaBankPictureAdapter.MediaBankPictureViewHolder >{



    public MediaBankPictureAdapter(List<MediaBankEntity> data) {
        super(R.layout.item_media_bank_picture,data );
    }

    @Override
    protected void convert(MediaBankPictureViewHolder helper, MediaBankEntity item) {
        TextView mItemPictureTitle = helper.mItemPictureTitle;


        // Html.fromHtml turns tags and entities in the name into styled text, so "a &amp; b" shows
        // as "a & b".
        helper.mItemPictureTitle.setText(Html.fromHtml(item.getMedianame()));
        // The first URL goes to ImageUtils exactly as stored, without formatImageUrl, so
        // "x.png,y.png" loads "x.png". A null media URL would throw at split.
        ImageUtils.loadNormalImage(mContext,item.getMediaurl().split(",")[0],helper.mItemPictureBg);
    }




    static class MediaBankPictureViewHolder extends BaseViewHolder {
        @BindView(R.id.item_picture_bg)
        ImageView mItemPictureBg;
        @BindView(R.id.item_picture_title)
        TextView mItemPictureTitle;

        public MediaBankPictureViewHolder(View view)
        {
            super(view);
            // Fills mItemPictureBg and mItemPictureTitle from the row view before convert uses
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
