/*
 * Fills item_announcement rows from news-subject entries. Each row gets a title, a line joining
 * the source site and a formatted post date, and an optional picture. ButterKnife fills all five
 * holder fields, but convert uses only the picture, the title and the media line. A row whose
 * entry has an empty picture URL shows no image.
 */
package com.valsato.cva.home.adapter;

import android.text.TextUtils;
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
import com.valsato.cva.home.entity.NewsSubjectEntity;

import java.util.Date;
import java.util.List;

public class NewsSubjectAdapter extends BaseQuickAdapter<NewsSubjectEntity, NewsSubjectAdapter.NewsSubjectViewHolder> {

    public NewsSubjectAdapter(List<NewsSubjectEntity> data) {
        super(R.layout.item_announcement, data);
    }

    @Override
    protected void convert(NewsSubjectViewHolder holder, NewsSubjectEntity entity) {
        holder.mItemAnnouncementTitle.setText(entity.getTitle());
        // The post time is wrapped in a Date and formatted by StringUtils.getTimeStringYYYY_MM_DD.
        // It then follows the source site after " | ".
        holder.mItemAnnouncementMeida.setText(entity.getReferenceweb() + " | " + StringUtils.getTimeStringYYYY_MM_DD(new Date(entity.getPostTime())));

        // TextUtils.isEmpty is true for both null and "", so either case hides the picture. The
        // other branch sets VISIBLE again because rows are recycled.
        if (TextUtils.isEmpty(entity.getPicUrl())) {
            holder.mItemAnnouncementPic.setVisibility(View.GONE);
        } else {
            holder.mItemAnnouncementPic.setVisibility(View.VISIBLE);
            // The picture URL is loaded exactly as stored, without formatImageUrl.
            ImageUtils.loadNormalImage(mContext,entity.getPicUrl(),holder.mItemAnnouncementPic);
        }

    }


    public static class NewsSubjectViewHolder extends BaseViewHolder {
        @BindView(R.id.item_announcement_pic)
        ImageView mItemAnnouncementPic;
        @BindView(R.id.item_announcement_title)
        TextView mItemAnnouncementTitle;
        @BindView(R.id.item_announcement_meida)
        TextView mItemAnnouncementMeida;
        @BindView(R.id.item_frame)
        FrameLayout ItemFrame;
        @BindView(R.id.item_view)
        View ItemView;


        public NewsSubjectViewHolder(View view) {
            super(view);
            // Fills all five annotated view fields from the row view when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

}
