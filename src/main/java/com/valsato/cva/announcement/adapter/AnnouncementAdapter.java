/*
 * Shows the notice records from the home news data as announcement rows. BaseQuickAdapter calls
 * convert with the holder and record for each row it displays. convert writes the title, the
 * source-and-month line and the read count. It then shows or hides the picture block from the
 * record's show mode. setMlist swaps the whole list and redraws, and each holder gets its views
 * through ButterKnife.bind in its constructor.
 */
package com.valsato.cva.announcement.adapter;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.home.entity.HomeNewsEntity;

import java.util.List;

/**
 * Description: (公告适配器)
 */

public class AnnouncementAdapter extends BaseQuickAdapter<HomeNewsEntity.NoticeBean.RecordBean, AnnouncementAdapter.AnnouncementViewHolder> {

    public AnnouncementAdapter(List<HomeNewsEntity.NoticeBean.RecordBean> mlist) {
        super(R.layout.item_announcement, mlist);
    }

    /**
     * Stores the given list reference itself, not a copy, then refreshes every row.
     */
    public void setMlist(List<HomeNewsEntity.NoticeBean.RecordBean> mlist) {
        this.mData = mlist;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(AnnouncementViewHolder helper, HomeNewsEntity.NoticeBean.RecordBean item) {
        helper.mItemAnnouncementTitle.setText(item.getTitle());
        // Source and post time joined by " | ", with the time formatted by
        // StringUtils.getYearMonth.
        helper.mItemAnnouncementMeida.setText(item.getReferenceweb()+" | "+ StringUtils.getYearMonth(item.getPostTime()));
        // The count is shown behind a fixed two-character label.
        helper.mItemAnnouncementReadNum.setText("阅读"+ item.getReadNum());
        Log.d(TAG, "convert:-----------------() "+item.getPicUrl());
        //图片显示模式为1时显示图片，否则隐藏
        if(item.getShowmode()==1){
            helper.ItemFrame.setVisibility(View.VISIBLE);
            helper.ItemView.setVisibility(View.VISIBLE);
            helper.mItemAnnouncementPic.setVisibility(View.VISIBLE);
            ImageUtils.loadNormalImage(mContext,item.getPicUrl(),helper.mItemAnnouncementPic);
        }else{
            // Rows are recycled, so each branch sets all three views explicitly. Otherwise a
            // picture from an earlier item could stay on a text-only row, or stay hidden on a
            // picture row.
            helper.ItemFrame.setVisibility(View.GONE);
            helper.ItemView.setVisibility(View.GONE);
            helper.mItemAnnouncementPic.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them
     * directly.
     */
    public class AnnouncementViewHolder extends BaseViewHolder {

        @BindView(R.id.item_announcement_pic)
        ImageView mItemAnnouncementPic;
        @BindView(R.id.item_announcement_title)
        TextView mItemAnnouncementTitle;
        @BindView(R.id.item_announcement_meida)
        TextView mItemAnnouncementMeida;
        @BindView(R.id.item_announcement_read_num)
        TextView mItemAnnouncementReadNum;
        @BindView(R.id.item_frame)
        FrameLayout ItemFrame;
        @BindView(R.id.item_view)
        View ItemView;

        public AnnouncementViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view so convert can use them without further
            // lookups.
            ButterKnife.bind(this, view);
        }
    }
}
