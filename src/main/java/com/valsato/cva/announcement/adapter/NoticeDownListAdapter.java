/*
 * Lists the attachment download addresses for a notice, one text row per HomeDownListEntity
 * showing its download URL. setMlist swaps the list and redraws. Each holder finds its single text
 * view by id when it is created.
 */
package com.valsato.cva.announcement.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.home.entity.HomeDownListEntity;

import java.util.List;

/**
 * 公告-附件下载地址 适配器
 */
public class NoticeDownListAdapter extends BaseQuickAdapter<HomeDownListEntity,NoticeDownListAdapter.ViewHolder> {
  public NoticeDownListAdapter(List<HomeDownListEntity> mlist) {
    super(R.layout.item_home_downlist, mlist);
  }

  @Override public int getItemCount() {
    // The row count is the size of the current list.
    return mData.size();
  }

  public void setMlist(List<HomeDownListEntity> mlist) {
    // Keeps the passed list reference rather than a copy.
    this.mData = mlist;
    notifyDataSetChanged();
  }

  @Override protected void convert(ViewHolder helper, HomeDownListEntity item) {
    // indexOf returns the first entry equal to item, and the URL is read from that entry.
    int position = mData.indexOf(item);
    helper.txt_item_url.setText(mData.get(position).getDownurl());
  }

  public static class ViewHolder extends BaseViewHolder{
    private TextView txt_item_url;
    public ViewHolder(View view) {
      super(view);
      this.txt_item_url = view.findViewById(R.id.txt_item_url);
    }
  }
}
