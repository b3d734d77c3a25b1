/*
 * Fills the rows of a download-type list: each row shows the type name and has a divider that is
 * hidden only under the last row.
 */
package com.valsato.cva.discover.adapter;

import android.content.Context;
import android.view.View;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.adapter.CommonAdapter;
import com.valsato.cva.common.ui.adapter.ViewHolder;
import com.valsato.cva.discover.entity.DownLoadTypesEntity;

import java.util.List;

public class DownLoadTypesAdapter extends CommonAdapter<DownLoadTypesEntity>{

    public DownLoadTypesAdapter(Context mContext, List<DownLoadTypesEntity> data, int layoutId) {
        super(mContext, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, DownLoadTypesEntity item, int position) {
        holder.setText(R.id.item_download_coach_work_table_tv, item.getDownloadsTypeName());
        // With three entries, positions 0 and 1 show the divider and position 2 hides it. Both
        // branches set visibility, so a row never keeps a state it showed for another position.
        if (position == data.size()-1) {
            holder.getView(R.id.item_divider).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.item_divider).setVisibility(View.VISIBLE);
        }
    }
}
