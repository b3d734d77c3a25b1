/*
 * Shows league entries in the same item_partner row layout that the partner list uses, always as a
 * logo tile. convert sizes the tile, hides the title image, shows the tile and loads the league
 * logo from its URL. It then writes the entry's URL and appid to the debug log. The base adapter
 * creates each UniteNetViewHolder, which binds its views in its constructor.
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
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.discover.entity.UniteNetEntity;

import java.util.List;

public class UniteNetAdapter extends BaseQuickAdapter<UniteNetEntity, UniteNetAdapter.UniteNetViewHolder> {

    public UniteNetAdapter(List<UniteNetEntity> data) {
        super(R.layout.item_partner, data);
    }

    @Override
    protected void convert(UniteNetViewHolder holder, UniteNetEntity item) {
        ViewGroup.LayoutParams layoutParams = holder.mRelativeLayout.getLayoutParams();
        // This uses the same sizing as the partner rows: half the screen width less 20 dp, with
        // the height at width / 1.6. A width of 480 px gives a height of 300 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) / 2 - ScreenUtils.dpToPx(mContext, 20));
        layoutParams.height = (int) (layoutParams.width / 1.6);
        holder.mRelativeLayout.setLayoutParams(layoutParams);

        // The shared layout also holds a title image, which this list never shows, so it is hidden
        // on every bind.
        holder.ivItemPartnerTitle.setVisibility(View.GONE);
        holder.mRelativeLayout.setVisibility(View.VISIBLE);
        ImageUtils.load_720_360_Image(mContext, item.getLeagueLogo(), holder.ivItemPartner);
        LOG.d("\u83b7\u53d6\u8054\u5408\u4f1a\u7f51\u7ad9"+item.getLeagueUrl());
        LOG.d("\u83b7\u53d6\u8054\u5408\u4f1a\u7f51\u7ad9"+item.getAppid());
    }

    public class UniteNetViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_itemPartner)
        ImageView ivItemPartner;
        @BindView(R.id.iv_itemPartner_title)
        ImageView ivItemPartnerTitle;
        @BindView(R.id.rl_itemPartner)
        RelativeLayout mRelativeLayout;

        public UniteNetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
