/*
 * Shows channel items in a RecyclerView as sized tiles with a logo, a name and an add icon, and
 * lets the rows be reordered by dragging. BaseQuickAdapter builds ChannelMadeViewHolder rows from
 * the item layout and calls convert for each one. On every bind, convert reads the shared
 * isAttention flag and the screen width. A long press hands the row's holder to the registered
 * onScrollListener. onItemMove, the ItemTouchHelperCallback listener method, reorders mData and
 * notifies the move.
 */
package com.valsato.cva.competition.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.utils.DensityUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.ItemTouchHelperCallback;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.competition.entity.ChannelMadeEntity;

import java.util.Collections;
import java.util.List;

/**
 * 频道制作列表适配器
 */

public class ChannelMadeAdapter extends BaseQuickAdapter<ChannelMadeEntity, ChannelMadeAdapter.ChannelMadeViewHolder> implements ItemTouchHelperCallback.OnItemPositionChangeListener {

    /**
     * When true, convert hides the add icon on each row; setAttention only stores the value, so
     * rows already shown change only when they are rebound.
     */
    private boolean isAttention;
    /**
     * May stay null; the long-press handler checks it before each call.
     */
    private onScrollListener mOnScrollListener;

    public void setOnScrollListener(onScrollListener listener) {
        mOnScrollListener = listener;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public ChannelMadeAdapter(List<ChannelMadeEntity> data) {
        super(R.layout.item_activity_channel_made,data);
    }

    public interface onScrollListener {
        void onScroll(RecyclerView.ViewHolder viewHolder);
    }


    @Override
    protected void convert(ChannelMadeViewHolder helper, ChannelMadeEntity item) {
        // Both branches set the visibility because a recycled holder keeps whatever the previous
        // item left.
        if (isAttention) {
            helper.ivItemActivityChannelMadeAdd.setVisibility(View.GONE);
        } else {
            helper.ivItemActivityChannelMadeAdd.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind so that it captures this holder; returning false
        // leaves the long click unconsumed.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScroll(helper);
                }
                return false;
            }
        });

        ViewGroup.LayoutParams layoutParams = helper.rlItemActivityChannelMadeRoot.getLayoutParams();
        // Three tiles share the screen width minus 60dp, and each tile is 1.2 times as tall as it
        // is wide. Example: a 1080px screen at density 3 gives (1080 - 180) / 3 = 300px wide and
        // (int)(300 * 1.2) = 360px tall.
        layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext,60)) / 3 ;
        layoutParams.height = (int) (layoutParams.width  * 1.2);
        helper.rlItemActivityChannelMadeRoot.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = helper.ivItemActivityChannelMadeChannel.getLayoutParams();
        // The logo is square and 30dp narrower than the tile; with the numbers above, 300 - 90 =
        // 210px on each side.
        layoutParams1.width = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext,60)) / 3 - DensityUtils.dp2px(mContext,30);
        layoutParams1.height = layoutParams1.width;
        helper.ivItemActivityChannelMadeChannel.setLayoutParams(layoutParams1);

        helper.tvItemActivityChannelMadeChannel.setText(item.getMatchabbreviation());
        // The logo is loaded as a circle into the image view that was just resized.
        ImageUtils.loadCircleImage(mContext, item.getLogo(), helper.ivItemActivityChannelMadeChannel, true);

    }

    public static class ChannelMadeViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_item_activityChannelMade_channel)
        ImageView ivItemActivityChannelMadeChannel;
        @BindView(R.id.iv_item_activityChannelMade_add)
        ImageView ivItemActivityChannelMadeAdd;
        @BindView(R.id.rl_item_activityChannelMade_root)
        RelativeLayout rlItemActivityChannelMadeRoot;
        @BindView(R.id.tv_item_activityChannelMade_channel)
        TextView tvItemActivityChannelMadeChannel;

        public ChannelMadeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The item is moved in the data before the move is notified, so the rows that get rebound read
     * the new order. Both positions must be valid indexes into mData. Always returns true.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        //移动数据源
        mData.add(toPosition, mData.remove(fromPosition));
        //刷新位置移动
        notifyItemMoved(fromPosition, toPosition);
        //移动事件
        return true;
    }
}
