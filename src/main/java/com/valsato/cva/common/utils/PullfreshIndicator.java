package com.valsato.cva.common.utils;

import android.content.Context;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;

/**
 * 设置下拉刷新、上拉加载的提示文字。
 * noMore 为 true 时表示已经没有更多数据，上拉时只提示“没有更多数据了”。
 * 传入 context 的页面不自己结束刷新：一秒后由这里收起正在进行的刷新。
 */
public class PullfreshIndicator {

    public static void initIndicator(PullToRefreshBase pullToRefresh, boolean noMore) {
        setLabels(pullToRefresh, noMore, pullToRefresh.getContext());
    }

    public static void initIndicator(final PullToRefreshBase pullToRefresh, boolean noMore, Context context) {
        pullToRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefresh.onRefreshComplete();
            }
        }, 1000);
        setLabels(pullToRefresh, noMore, context);
    }

    private static void setLabels(PullToRefreshBase pullToRefresh, boolean noMore, Context context) {
        pullToRefresh.setStartLabels(context.getString(R.string.ptr_pull_start),
                context.getString(R.string.ptr_release_start), context.getString(R.string.ptr_refreshing_start));
        if (noMore) {
            String text = context.getString(R.string.ptr_no_more);
            pullToRefresh.setEndLabels(text, text, text);
        } else {
            pullToRefresh.setEndLabels(context.getString(R.string.ptr_pull_end),
                    context.getString(R.string.ptr_release_end), context.getString(R.string.ptr_refreshing_end));
        }
    }
}
