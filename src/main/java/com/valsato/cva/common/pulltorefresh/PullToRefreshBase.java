/*
 * A vertical LinearLayout that wraps a view supplied by a subclass between a header and a footer
 * TextView, both starting at height 0. Touch handling waits for a drag past the touch slop while
 * the wrapped view cannot scroll further, then grows the active indicator by half the finger
 * distance. Releasing at or above the indicator height switches to the refreshing label and calls
 * the listener. While a refresh runs, all touches pass to the wrapped view until the caller
 * invokes onRefreshComplete, which collapses both indicators.
 */
package com.valsato.cva.common.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsato.cva.R;

/**
 * 下拉刷新/上拉加载的容器：竖直排列 头部提示、可刷新的 View、底部提示。
 * 可刷新的 View 在顶端时向下拖动超过提示高度松手即触发下拉刷新，在底端时向上拖动触发上拉加载。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Sets which edges may start a pull; DISABLED makes both touch handlers return false at once.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Finger distance is divided by this value, so with an indicator height of 100 px the finger
     * must travel 200 px past the drag start to reach the release label.
     */
    private static final float FRICTION = 2.0f;

    private T mRefreshableView;
    private TextView mHeaderView;
    private TextView mFooterView;
    /**
     * 50 dp in pixels, for example 100 px at density 2; reaching it switches the label to release,
     * and it is the height held while refreshing.
     */
    private final int mIndicatorHeight;
    /**
     * The minimum movement before a drag counts, so taps and small jitters still reach the wrapped
     * view.
     */
    private final int mTouchSlop;

    /**
     * By default only a pull down at the top is allowed.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    /**
     * 下标 0/1/2：拉动中、可释放、刷新中 的文字
     */
    private CharSequence[] mStartLabels = new CharSequence[3];
    private CharSequence[] mEndLabels = new CharSequence[3];

    /**
     * True from startRefreshing until onRefreshComplete; while it is set, touches are neither
     * intercepted nor handled here.
     */
    private boolean mRefreshing;
    /**
     * 正在拖动或正在刷新的提示（mHeaderView / mFooterView），没有时为 null
     */
    private TextView mActiveIndicator;
    private boolean mIsBeingDragged;
    /**
     * Holds the down position first, then is reset to the point where the drag was recognised.
     */
    private float mInitialY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicatorHeight = (int) (50 * context.getResources().getDisplayMetrics().density);

        mHeaderView = createIndicator(context);
        mFooterView = createIndicator(context);
        mRefreshableView = createRefreshableView(context);
        // Index -1 appends, giving the order header, wrapped view, footer; the indicators start at
        // height 0, so the wrapped view, with weight 1, fills the layout.
        super.addView(mHeaderView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooterView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        setStartLabels(context.getString(R.string.ptr_pull_start), context.getString(R.string.ptr_release_start),
                context.getString(R.string.ptr_refreshing_start));
        setEndLabels(context.getString(R.string.ptr_pull_end), context.getString(R.string.ptr_release_end),
                context.getString(R.string.ptr_refreshing_end));
    }

    /**
     * 创建被包裹的可刷新 View
     */
    protected abstract T createRefreshableView(Context context);

    private TextView createIndicator(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(Color.GRAY);
        return textView;
    }

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * Setting one listener kind clears the other, so startRefreshing calls at most one of them.
     */
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /**
     * 顶部提示的文字：拉动中、可释放、刷新中
     */
    public void setStartLabels(CharSequence pull, CharSequence release, CharSequence refreshing) {
        mStartLabels = new CharSequence[]{pull, release, refreshing};
        // Only the refreshing text is applied at once; the pull and release texts are read on the
        // next move.
        if (mRefreshing && mActiveIndicator == mHeaderView) {
            mHeaderView.setText(refreshing);
        }
    }

    /**
     * 底部提示的文字：拉动中、可释放、加载中
     */
    public void setEndLabels(CharSequence pull, CharSequence release, CharSequence refreshing) {
        mEndLabels = new CharSequence[]{pull, release, refreshing};
        if (mRefreshing && mActiveIndicator == mFooterView) {
            mFooterView.setText(refreshing);
        }
    }

    /**
     * 显示顶部的刷新状态并回调下拉刷新
     */
    public void setRefreshing() {
        // Ignored while a refresh is already running, so the listener is not called twice.
        if (mRefreshing) {
            return;
        }
        // Always uses the header, so a refresh started in code goes to onRefresh or
        // onPullDownToRefresh.
        mActiveIndicator = mHeaderView;
        startRefreshing();
    }

    /**
     * Must be called after each refresh, because touch handling stays off until mRefreshing is
     * cleared; calling it when nothing is refreshing just collapses the indicators.
     */
    public void onRefreshComplete() {
        mRefreshing = false;
        mIsBeingDragged = false;
        mActiveIndicator = null;
        setIndicatorHeight(mHeaderView, 0);
        setIndicatorHeight(mFooterView, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while refreshing leaves every touch to the wrapped view.
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                break;
        }
        // The child gets events until a drag starts; from then on this layout takes the gesture
        // and the child receives a cancel.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mIsBeingDragged = false;
                // Claims the gesture when no child consumed the down, so the later moves arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Covers gestures that reach this method directly, without interception having
                // already started the drag.
                if (!mIsBeingDragged) {
                    checkStartDrag(ev.getY());
                }
                if (mIsBeingDragged) {
                    onPull(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both end the drag, so a cancel past the threshold also starts a
                // refresh.
                if (mIsBeingDragged) {
                    onRelease();
                }
                return true;
        }
        return false;
    }

    /**
     * 向下拖且已到顶 → 拉顶部；向上拖且已到底 → 拉底部
     */
    private void checkStartDrag(float y) {
        float dy = y - mInitialY;
        // canScrollVertically(-1) being false means the wrapped view is at its top; dy must exceed
        // the slop, for example more than 8 px for a slop of 8.
        if (dy > mTouchSlop && mMode.permitsPullFromStart() && !mRefreshableView.canScrollVertically(-1)) {
            mActiveIndicator = mHeaderView;
        } else if (dy < -mTouchSlop && mMode.permitsPullFromEnd() && !mRefreshableView.canScrollVertically(1)) {
            mActiveIndicator = mFooterView;
        } else {
            return;
        }
        mIsBeingDragged = true;
        // Rebasing the start makes the indicator grow from 0 instead of jumping by the slop
        // distance.
        mInitialY = y;
    }

    private void onPull(float y) {
        // Distance is measured in the pull direction; moving back past the start is clamped to 0
        // by Math.max.
        float distance = mActiveIndicator == mHeaderView ? y - mInitialY : mInitialY - y;
        int height = (int) (Math.max(0, distance) / FRICTION);
        CharSequence[] labels = mActiveIndicator == mHeaderView ? mStartLabels : mEndLabels;
        // Example: with a 100 px indicator, a finger 150 px down gives height 75 and the pull
        // label, and 220 px gives 110 and the release label.
        mActiveIndicator.setText(height >= mIndicatorHeight ? labels[1] : labels[0]);
        setIndicatorHeight(mActiveIndicator, height);
    }

    private void onRelease() {
        mIsBeingDragged = false;
        // Decides from the last height set by onPull, not from the release position itself.
        if (mActiveIndicator.getLayoutParams().height >= mIndicatorHeight) {
            startRefreshing();
        } else {
            setIndicatorHeight(mActiveIndicator, 0);
            mActiveIndicator = null;
        }
    }

    private void startRefreshing() {
        mRefreshing = true;
        // fromStart picks the label set and, for OnRefreshListener2, which callback runs.
        boolean fromStart = mActiveIndicator == mHeaderView;
        mActiveIndicator.setText(fromStart ? mStartLabels[2] : mEndLabels[2]);
        // Pins the indicator to exactly the threshold height, even if it was pulled further.
        setIndicatorHeight(mActiveIndicator, mIndicatorHeight);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void setIndicatorHeight(View indicator, int height) {
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        // Skips setLayoutParams, and the layout pass it requests, when the height is unchanged, as
        // on repeated moves clamped at 0.
        if (params.height != height) {
            params.height = height;
            indicator.setLayoutParams(params);
        }
    }
}
