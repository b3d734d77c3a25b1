/*
 * Shows club entries as list rows built from the item_club layout, each with a name and a round
 * picture. The base adapter inflates each row and creates a ClubViewHolder, whose constructor
 * binds its views through ButterKnife. The base adapter then calls convert for each entry shown to
 * fill those views.
 */
package com.valsato.cva.discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.discover.entity.ClubEntity;

import java.util.List;

public class ClubAdapter extends BaseQuickAdapter<ClubEntity, ClubAdapter.ClubViewHolder> {

    public ClubAdapter(List<ClubEntity> data) {

        super(R.layout.item_club, data);
    }

    @Override
    protected void convert(ClubViewHolder holder, ClubEntity item) {
        holder.tvItemClubPic.setText(item.getName());
        // The picture is loaded from the entity's URL into the image view and drawn as a circle.
        // The final flag is passed to ImageUtils unchanged.
        ImageUtils.loadCircleImage(mContext, item.getUrl(), holder.ivItemClubPic, true);
    }

    public static class ClubViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_item_club_pic)
        ImageView ivItemClubPic;
        @BindView(R.id.tv_item_club_pic)
        TextView tvItemClubPic;


        public ClubViewHolder(View itemView) {
            super(itemView);
            // Binding here sets both view fields before convert first reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
