/*
 * Fills item_leftpic_news rows from news records. Each row gets a title, a "source | date" line, a
 * read count and, depending on the record, a picture with or without a video overlay. convert
 * finds the entity's index in the backing list and reads every field through that index. Each
 * field therefore comes from the first list element equal to the entity, which is the entity
 * itself unless equals is overridden. setMlist swaps the list and redraws all rows, and
 * MyViewHolder caches the row's views once per holder.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.home.entity.HomeNewsEntity;

import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<HomeNewsEntity.NewsBean.RecordBean,HomeNewsAdapter.MyViewHolder> {
    public HomeNewsAdapter(List<HomeNewsEntity.NewsBean.RecordBean> list) {
        super(R.layout.item_leftpic_news, list);
    }


    public void setMlist(List<HomeNewsEntity.NewsBean.RecordBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(MyViewHolder holder, HomeNewsEntity.NewsBean.RecordBean entity) {
        int pos = mData.indexOf(entity);
        holder.item_single_title_txt.setText(mData.get(pos).getTitle());
        // Joins the source site and the year-month form of the post time from
        // StringUtils.getYearMonth with " | ". For example, source S and a date in some month give
        // "S | " followed by that formatted month.
        holder.item_single_comment_from.setText(mData.get(pos).getReferenceweb() + " | " + StringUtils.getYearMonth(mData.get(pos).getPostTime()));
        // The read count is appended to a fixed text label.
        holder.item_single_read_num.setText("阅读" + mData.get(pos).getReadNum());
        // Show mode 2 hides the whole picture area: the frame, the divider view and the image.
        // Every other mode shows that area and loads the picture.
        if (entity.getShowmode() == 2) {
            holder.item_frame.setVisibility(View.GONE);
            holder.item_view.setVisibility(View.GONE);
            holder.item_single_show_pic.setVisibility(View.GONE);
        } else {
            // Class id 1 hides the video overlay, and every other class id shows it. Both cases
            // are set explicitly so a recycled row never keeps the overlay state of a previous
            // record.
            if (entity.getClassid() == 1) {
                holder.img_video.setVisibility(View.GONE);
                holder.rela_background_video.setVisibility(View.GONE);
            } else {
                holder.img_video.setVisibility(View.VISIBLE);
                holder.rela_background_video.setVisibility(View.VISIBLE);
            }
            holder.item_frame.setVisibility(View.VISIBLE);
            holder.item_view.setVisibility(View.VISIBLE);
            holder.item_single_show_pic.setVisibility(View.VISIBLE);
            // The picture URL is formatted with StringUtils.formatImageUrl before ImageUtils loads
            // it into the image view.
            ImageUtils.loadNormalImage(mContext, StringUtils.formatImageUrl(mData.get(pos).getPicUrl()), holder.item_single_show_pic);
        }

    }

    class MyViewHolder extends BaseViewHolder {
        FrameLayout item_frame;
        View item_view;
        ImageView item_single_show_pic;
        TextView item_single_title_txt;
        TextView item_single_comment_from;
        RelativeLayout rela_background_video;
        ImageView img_video;
        TextView item_single_read_num;

        /**
         * Looks up all eight views once, so convert only toggles their visibility and content.
         */
        public MyViewHolder(View view) {
            super(view);
            item_frame = view.findViewById(R.id.item_frame);
            item_view = view.findViewById(R.id.item_view);
            item_single_show_pic = view.findViewById(R.id.item_single_show_pic);
            item_single_title_txt = view.findViewById(R.id.item_single_title_txt);
            item_single_comment_from = view.findViewById(R.id.item_single_comment_from);
            rela_background_video = view.findViewById(R.id.rela_background_video);
            img_video = view.findViewById(R.id.img_video);
            item_single_read_num = view.findViewById(R.id.item_single_read_num);
        }
    }
}
