/*
 * Hands PullToRefreshBase a new, empty RecyclerView through createRefreshableView, and the
 * constructor only forwards to the base, so this class adds no touch or refresh logic of its own.
 */
package com.valsato.cva.common.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 包裹 RecyclerView 的下拉刷新控件，LayoutManager 和 Adapter 由调用方设置在 getRefreshableView() 上。
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context) {
        return new RecyclerView(context);
    }
}
