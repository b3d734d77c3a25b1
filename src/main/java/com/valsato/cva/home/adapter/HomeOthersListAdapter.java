/*
 * Lists HomeOthersListEntity items in item_home_others_list rows and binds only each item's list
 * name to the text view. The holder also finds a picture view and a container view, but convert
 * leaves both as the layout defines them. setMlist replaces the backing list and redraws all rows,
 * and the row count comes from the base adapter.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.home.entity.HomeOthersListEntity;

import java.util.List;

public class HomeOthersListAdapter extends BaseQuickAdapter<HomeOthersListEntity, HomeOthersListAdapter.MyViewHolder> {
    public HomeOthersListAdapter(List<HomeOthersListEntity> list) {
        super(R.layout.item_home_others_list, list);
    }


    /**
     * Keeps the given list as the data and refreshes every row at once.
     */
    public void setMlist(List<HomeOthersListEntity> list) {
        this.mData = list;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(MyViewHolder holder, HomeOthersListEntity entity) {
        // Only the name is set, so the image and container look the same on every row.
        holder.txt_others_list_name.setText(entity.getListname());
    }

    class MyViewHolder extends BaseViewHolder {
        ImageView img_others_list_pic;
        LinearLayout lin_others_list;
        TextView txt_others_list_name;

        /**
         * Caches the three views once per holder for reuse when rows are recycled.
         */
        public MyViewHolder(View view) {
            super(view);
            img_others_list_pic = view.findViewById(R.id.img_others_list_pic);
            lin_others_list = view.findViewById(R.id.lin_others_list);
            txt_others_list_name = view.findViewById(R.id.txt_others_list_name);
        }
    }
}
