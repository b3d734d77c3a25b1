/*
 * Shows announcement entities as rows and opens a details screen when a row is tapped. For each
 * row, convert writes the title, the source-and-month line and the read count, and shows or hides
 * the picture block by show mode. It also installs a click handler on the row root. That handler
 * starts AnnoucementDetailsActivity with the notice id and files, then raises the displayed read
 * count by one.
 */
package com.valsato.cva.announcement.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.announcement.activity.AnnoucementDetailsActivity;
import com.valsato.cva.announcement.entity.NewAnnouncementEntity;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.StringUtils;

import java.util.List;

/**
 * Description: (公告适配器)
 */

public class AnnouncementPlusAdapter extends BaseQuickAdapter<NewAnnouncementEntity, AnnouncementPlusAdapter.AnnouncementViewHolder> {

    /**
     * Uses the same row layout as AnnouncementAdapter; the holder also binds rootView from it.
     */
    public AnnouncementPlusAdapter(List<NewAnnouncementEntity> mlist) {
        super(R.layout.item_announcement, mlist);
    }

    @Override
    protected void convert(AnnouncementViewHolder helper, NewAnnouncementEntity item) {
        helper.mItemAnnouncementTitle.setText(item.getTitle());
        // Source and post time separated by " | ", with the time passed through
        // StringUtils.getYearMonth.
        helper.mItemAnnouncementMeida.setText(item.getReferenceweb()+" | "+ StringUtils.getYearMonth(item .getPostTime()));
        helper.mItemAnnouncementReadNum.setText("阅读"+ item.getReadNum());
        //图片显示模式为1时显示图片，否则隐藏
        if(item.getShowmode()==1){
            helper.ItemFrame.setVisibility(View.VISIBLE);
            helper.ItemView.setVisibility(View.VISIBLE);
            helper.mItemAnnouncementPic.setVisibility(View.VISIBLE);
            ImageUtils.loadNormalImage(mContext,item.getPicUrl(),helper.mItemAnnouncementPic);
        }else{
            // Recycled rows need every view set in both branches, or a previous item's picture
            // state would carry over.
            helper.ItemFrame.setVisibility(View.GONE);
            helper.ItemView.setVisibility(View.GONE);
            helper.mItemAnnouncementPic.setVisibility(View.GONE);
        }
        /**
         * 公告的单击事件
         */
        helper.rootView.setOnClickListener(new View.OnClickListener() {
            // The listener is set again on every bind and replaces the one from the row's previous
            // item, so a tap always uses this item.
            @Override
            public void onClick(View v) {
                // The text is the two-character label followed by the count, so dropping two
                // characters leaves the number. For example, "阅读15" gives "15", and s becomes 16.
                // Non-numeric text here would make parseInt throw NumberFormatException.
                String substring = helper.mItemAnnouncementReadNum.getText().toString().substring(2);
                int s = Integer.parseInt(substring);
                s++;
                Bundle bundle=new Bundle();
                bundle.putInt("noticeid", item.getNoticeid());
                bundle.putString("files", item .getFiles());
                IntentUtils.sysStartActivity(v.getContext(),AnnoucementDetailsActivity.class,bundle);
                // Only the displayed text changes; the item's own read count is untouched, so
                // rebinding this row shows the stored value again.
                helper.mItemAnnouncementReadNum.setText("阅读"+ s );
            }
        });
    }


    /**
     * Same views as the plain adapter's holder plus rootView, which receives the click handler.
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
        @BindView(R.id.rootView)
        LinearLayout rootView;
        public AnnouncementViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
