/*
 * Shows media-library records as image tiles in item_home_media rows. The record's type decides
 * the thumbnail. Types 2 and 3 show a video overlay and load the record's first-page image. Any
 * other type hides the overlay and loads the first of its comma-separated media URLs. Every URL
 * passes through StringUtils.formatImageUrl before ImageUtils loads it, and setMlist swaps the
 * whole list and redraws.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.home.entity.HomeNewsEntity;

import java.util.List;

public class HomeMediaAdapter extends BaseQuickAdapter<HomeNewsEntity.MediaLibraryBean.RecordBean, HomeMediaAdapter.ViewHolder> {
    public HomeMediaAdapter(List<HomeNewsEntity.MediaLibraryBean.RecordBean> list) {
        super(R.layout.item_home_media, list);
    }


    public void setMlist(List<HomeNewsEntity.MediaLibraryBean.RecordBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is the size of the backing list alone, so the list set through setMlist must
        // not be null.
        return mData.size();
    }

    @Override
    protected void convert(ViewHolder holder, HomeNewsEntity.MediaLibraryBean.RecordBean entity) {
        int pos = mData.indexOf(entity);
        // For type 2 or 3, both the overlay icon and its container are shown, and the cover comes
        // from getFirstpage.
        if (entity.getType() == 2||entity.getType() == 3) {
            holder.img_video.setVisibility(View.VISIBLE);
            holder.rela_video.setVisibility(View.VISIBLE);
            ImageUtils.loadNormalImage(mContext, StringUtils.formatImageUrl(entity.getFirstpage()), holder.item_single_bpic_pic);
        } else {
            // Both branches set the two overlay views explicitly, because a recycled row would
            // otherwise keep the visibility of the record it showed last.
            holder.img_video.setVisibility(View.GONE);
            holder.rela_video.setVisibility(View.GONE);
            // Only the first comma-separated URL is used, so "a.jpg,b.jpg" loads "a.jpg". A string
            // without a comma splits into one element, so the whole string is loaded. A null media
            // URL would throw here.
            String[] imageUrls = entity.getMediaurl().split(",");
            ImageUtils.loadNormalImage(mContext, StringUtils.formatImageUrl(imageUrls[0]), holder.item_single_bpic_pic);
        }

    }


    public static class ViewHolder extends BaseViewHolder {
        private ImageView item_single_bpic_pic;
        private RelativeLayout rela_video;
        private ImageView img_video;

        public ViewHolder(View view) {
            super(view);
            item_single_bpic_pic = view.findViewById(R.id.item_single_bpic_pic);
            img_video = view.findViewById(R.id.img_video);
            rela_video = view.findViewById(R.id.rela_video);
        }
    }
}
