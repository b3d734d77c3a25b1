/*
 * Fills PullToRefreshBase with a plain ListView and forwards the adapter, the empty view and the
 * click listener to it.
 */
package com.valsato.cva.common.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 包裹 ListView 的下拉刷新控件。
 * ListView 第 0 行是一个不可点击的空表头，调用方的点击回调按 position - 1 取数据。
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added in the constructor, so before any setAdapter call, and marked not selectable; it
        // shifts every adapter position by one.
        getRefreshableView().addHeaderView(new View(context), null, false);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    /**
     * 空数据时在列表的位置显示 emptyView，再次设置会替换掉之前的
     */
    public void setEmptyView(View emptyView) {
        ListView listView = getRefreshableView();
        View oldView = listView.getEmptyView();
        if (oldView != null) {
            // Removes the previous empty view from this layout, so repeated calls do not stack
            // views.
            removeView(oldView);
        }
        // Inserted right after the list, before the footer indicator, with the same weight; for
        // example the children header, list, footer become header, list, empty, footer.
        addView(emptyView, indexOfChild(listView) + 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        listView.setEmptyView(emptyView);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
