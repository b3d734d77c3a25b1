/*
 * Base fragment for ViewPager pages that delays data loading until the page is visible and both
 * its view and activity are ready. onViewCreated arms isFirst and calls initView, and
 * onActivityCreated sets isPrepared. setUserVisibleHint runs lazyLoad only when the user hint,
 * isFirst and isPrepared all hold, and onResume repeats that check so a page that was already
 * visible before its view existed still loads. Subclasses supply the layout, initView, initData
 * and bindListener, and may return true from isDelayAdd to postpone loading until the main queue
 * is idle.
 */
package com.valsato.cva.competition.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * @描述 基类fragment
 **/

public abstract class BaseLazyFragmentPlus extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    /**
     * 上下文对象
     */
    protected Context mContext;

    /**
     * fragment的根部局
     */
    protected View mRootView;
    /**
     * 判断当前的fragment是否可见
     */
    private boolean isVisible;
    /**
     * ButterKnife的解绑
     */
    private Unbinder mBind;

    /**
     * activity 创建完毕会调用
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here, after onViewCreated, so a visibility hint that arrives before the activity is
        // ready is ignored and picked up again in onResume.
        isPrepared = true;
    }

    /**
     * 获取上下文对象
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    /**
     * 初始化xml文件
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses an already inflated root if onCreateView runs again for the same instance.
        // onDestroy clears it, so only a view recreation before destruction gets the old layout
        // back.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        }
        //依赖注入框架 初始化ButterKnife
        mBind = ButterKnife.bind(this, mRootView);
        return mRootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFirst = true;
        initView(view);
    }

    /**
     * 当fragment 可见的时候会调用
     *
     * @param isVisibleToUser 是否显示出来了
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a page hinted visible before it was created fails isPrepared; at onResume the
        // check passes, isFirst goes false and lazyLoad runs once. Later hints fall to the else
        // branch until onViewCreated rearms isFirst.
        if (getUserVisibleHint() && isFirst && isPrepared) {
            isVisible = true;
            isFirst = false;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }


    private boolean isPrepared;
    private boolean isFirst = false;

    /**
     * 当fragment可见的时候会的调用的数据初始化
     */
    private void lazyLoad() {
        if (isVisible) {
            if (isDelayAdd()) {
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        initData();
                        bindListener();
                        // Returning false removes the idle handler, so the delayed load runs only
                        // once.
                        return false;
                    }
                });
            } else {
                initData();
                bindListener();
            }
        }
    }

    /**
     * 初始化view 因为在第一次加载fragment的时候 xml文件还没有写入 所以我们在View 创建好后
     *
     * @param view
     */
    protected abstract void initView(View view);

    @Override
    public void onResume() {
        super.onResume();
        setUserVisibleHint(getUserVisibleHint());// 对viewpager的支持，否则会全部都载入(界面初始化)，也就没有实现懒加载的意义
    }


    /**
     * 当fragment 销毁的时候的会调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBind != null) {
            mBind.unbind();
            mBind = null;
        }
        isPrepared = false;
        mContext = null;
        mRootView = null;
        mLayoutNetError = null;
        mLayoutContent = null;
    }

    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected boolean isDelayAdd() {
        return false;
    }

    protected abstract void bindListener();

    protected View mLayoutNetError;
    protected View mLayoutContent;
}
