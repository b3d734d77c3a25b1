/*
 * Shows notification entries with one of two row layouts, chosen by item type. Type 0 uses
 * item_leftpic_news and type 1 uses item_nopic_news. convert writes a fixed string into the title
 * of each type and reads nothing from the entity. setMlist swaps the backing list and refreshes
 * every row.
 */
package com.valsato.cva.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.home.entity.HomeNotificationEntity;

import java.util.List;

public class HomeNotificationAdapter extends BaseMultiItemQuickAdapter<HomeNotificationEntity, BaseViewHolder> {
    public HomeNotificationAdapter(List<HomeNotificationEntity> list) {
        super(list);
        // The multi-item base adapter picks the layout from each entity's item type, so these keys
        // must match the values the entities report.
        addItemType(0, R.layout.item_leftpic_news);
        addItemType(1, R.layout.item_nopic_news);
    }

    public void setMlist(List<HomeNotificationEntity> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNotificationEntity entity) {
        // Any item type other than 0 or 1 falls through the switch with nothing bound.
        switch (holder.getItemViewType()) {
            case 0:
                // The picture view and the source view are fetched, but only the title receives
                // text.
                ImageView item_single_show_pic = holder.getView(R.id.item_single_show_pic);
                TextView item_single_title_txt = holder.getView(R.id.item_single_title_txt);
                TextView item_single_comment_from = holder.getView(R.id.item_single_comment_from);
                item_single_title_txt.setText("通告111111111");
                break;
            case 1:
                TextView item_nopic_title_txt = holder.getView(R.id.item_nopic_title_txt);
                item_nopic_title_txt.setText("通告22222222222");
                break;
        }
    }
}
