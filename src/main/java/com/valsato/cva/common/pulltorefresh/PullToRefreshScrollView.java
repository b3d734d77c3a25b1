/*
 * Gives PullToRefreshBase a ScrollView as its scrolling child, and sends every three-argument
 * addView call into that ScrollView, so children declared inside this control in a layout end up
 * inside the scrolling area rather than beside it.
 */
package com.valsato.cva.common.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 包裹 ScrollView 的下拉刷新控件，布局里写在它里面的子 View 放进 ScrollView。
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context) {
        return new ScrollView(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        getRefreshableView().addView(child, index, params);
    }
}
