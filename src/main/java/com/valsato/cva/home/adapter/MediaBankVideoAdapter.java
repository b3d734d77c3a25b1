/*
 * Shows media-bank videos in item_media_bank_video rows. Each row pairs a cover image taken from
 * getFirstpage with the media name as a plain title. ButterKnife.bind in the holder fills both
 * view fields, and convert reads them directly.
 */
package com.valsato.cva.home.adapter;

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

public class MediaBankVideoAdapter extends BaseQuickAdapter<MediaBankEntity,MediaBankVideoAdapter.MediaBankVideoViewHolder >{


    public MediaBankVideoAdapter(List<MediaBankEntity> data) {
        super(R.layout.item_media_bank_video,data );
    }

    @Override
    protected void convert(MediaBankVideoViewHolder helper, MediaBankEntity entity) {
        // The cover URL is loaded exactly as stored, without formatImageUrl, and the name is set
        // as plain text with no HTML parsing.
        ImageUtils.loadNormalImage(mContext,entity.getFirstpage(),helper.mItemVideoBg);
        helper.mItemVideoTitle.setText(entity.getMedianame());
    }



    static class MediaBankVideoViewHolder extends BaseViewHolder {
        @BindView(R.id.item_video_bg)
        ImageView mItemVideoBg;
        @BindView(R.id.item_video_title)
        TextView mItemVideoTitle;

        public MediaBankVideoViewHolder(View view)
        {
            super(view);
            // Binding happens in the constructor, so the view fields are ready before the first
            // convert call.
            ButterKnife.bind(this, view);
        }
    }
}
