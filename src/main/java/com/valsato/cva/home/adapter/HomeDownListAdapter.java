/*
 * Shows download entries from HomeNewsEntity as rows of item_home_downlist, and each row displays
 * only the entry's file name. setMlist replaces the whole backing list and redraws every row.
 * getItemCount reads that same list, so the row count always follows the last list handed in.
 */
package com.valsato.cva.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.home.entity.HomeNewsEntity;

import java.util.List;

public class HomeDownListAdapter extends BaseQuickAdapter<HomeNewsEntity.DownBean, HomeDownListAdapter.ViewHolder> {
    public HomeDownListAdapter(List<HomeNewsEntity.DownBean> list) {
        super(R.layout.item_home_downlist, list);
    }


    /**
     * Keeps the given list itself as the adapter's data and refreshes all rows. Pass a non-null
     * list, because getItemCount calls size on it.
     */
    public void setMlist(List<HomeNewsEntity.DownBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts only the entries of the backing list, so the count equals its size. For example,
        // three entries give three rows.
        return mData.size();
    }

    @Override
    protected void convert(ViewHolder holder, HomeNewsEntity.DownBean entity) {
        int pos = mData.indexOf(entity);
        holder.txt_item_url.setText(entity.getFileName());
    }


    public static class ViewHolder extends BaseViewHolder {
        private TextView txt_item_url;


        public ViewHolder(View view) {
            super(view);
            // The text view is looked up once per holder, so convert can reuse it each time a
            // recycled row is rebound.
            txt_item_url = view.findViewById(R.id.txt_item_url);
        }
    }
}
