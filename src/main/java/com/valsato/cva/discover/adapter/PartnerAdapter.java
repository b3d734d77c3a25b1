/*
 * Shows partner rows from the item_partner layout, sizing each tile from the screen width and
 * choosing what to display from the entity's type. Types 1 and 2 show a fixed local image in the
 * tile. Types 3 and 4 hide the tile and show a local title image instead. Any other type loads the
 * sponsor logo from its URL. The base adapter creates a PartnerViewHolder, which binds its views
 * in its constructor, then calls convert for each entry.
 */
package com.valsato.cva.discover.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.discover.entity.PartnerEntity;

import java.util.List;

public class PartnerAdapter extends BaseQuickAdapter<PartnerEntity, PartnerAdapter.PartnerViewHolder> {

    public PartnerAdapter(List<PartnerEntity> data) {
        super(R.layout.item_partner, data);
    }

    @Override
    protected void convert(PartnerViewHolder holder, PartnerEntity item) {
        ViewGroup.LayoutParams layoutParams = holder.mRelativeLayout.getLayoutParams();
        // The width is half the screen minus 20 dp in pixels, and the height keeps a 1.6 ratio. On
        // a 1080 px screen where 20 dp is 60 px, the width is 540 - 60 = 480 and the height is
        // 300.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) / 2 - ScreenUtils.dpToPx(mContext, 20));
        layoutParams.height = (int) (layoutParams.width / 1.6);
        holder.mRelativeLayout.setLayoutParams(layoutParams);
        // Every branch sets the visibility of both the title image and the tile. A recycled row
        // that was bound before to another type would otherwise keep its old state.
        if(item.getType()==1){
            holder.ivItemPartner.setImageResource(R.mipmap.supervolley);
            holder.ivItemPartnerTitle.setVisibility(View.GONE);
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
        }else if(item.getType()==2){
            holder.ivItemPartnerTitle.setVisibility(View.GONE);
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
            holder.ivItemPartner.setImageResource(R.mipmap.huayutime);
        }else if(item.getType()==3){
            holder.ivItemPartnerTitle.setVisibility(View.VISIBLE);
            holder.mRelativeLayout.setVisibility(View.GONE);
            holder.ivItemPartnerTitle.setImageResource(R.mipmap.dujia_hezuo);
        }else if(item.getType()==4){
            holder.ivItemPartnerTitle.setVisibility(View.VISIBLE);
            holder.mRelativeLayout.setVisibility(View.GONE);
            holder.ivItemPartnerTitle.setImageResource(R.mipmap.hezuohuoban);
        }else{
            holder.ivItemPartnerTitle.setVisibility(View.GONE);
            holder.mRelativeLayout.setVisibility(View.VISIBLE);
            ImageUtils.load_720_360_Image(mContext, item.getSponsorLogo(), holder.ivItemPartner);
        }

    }

    public static class PartnerViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_itemPartner)
        ImageView ivItemPartner;
        @BindView(R.id.iv_itemPartner_title)
        ImageView ivItemPartnerTitle;
        @BindView(R.id.rl_itemPartner)
        RelativeLayout mRelativeLayout;

        public PartnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
