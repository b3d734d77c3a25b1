/*
 * Base fragment that holds back its data loading until the host activity is created and the
 * fragment is visible, then loads once. onActivityCreated sets the prepared flag.
 * setUserVisibleHint and onResume pass visibility into lazyLoad, which calls initData and then
 * bindListener and clears isFirst. initView builds the root view once and it is reused, while
 * ButterKnife binds on each onCreateView and unbinds in onDestroy.
 */
package com.valsato.cva.common.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseLazyCompetitionFragment extends Fragment {
    /**
     * 上下文
     */
    protected Context mContext;

    /**
     * 是否是第一次加载
     */
    protected boolean isFirst = true;
    protected View mRootView;
    /**
     * 标志位，标志activity已经创建完成
     */
    private boolean isPrepared;
    /**
     * 当前的 Fragment是否处于可见状态
     */
    protected boolean isVisible;

    private Unbinder mButterBind;

    /**
     * 在onActivityCreated中调用的预加载
     */
    protected abstract void initPrepare();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated does not call lazyLoad, so a fragment that was already visible loads
        // only when onResume re-sends the hint.
        isPrepared = true;//onActivityCreate在onResume之前执行
        //预加载
        initPrepare();
    }

    /**
     * 在界面 ，显示时加载数据
     * 首先调用 setUserVisibleHint ，然后执行 onCreateView，再执行 onResume
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            //在setUserVisibleHint 和 onResume 都需要判断是否在执行 懒加载方法
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 回到前台时重新判断可见性
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            // Re-sending the hint covers a setUserVisibleHint(true) that arrived while isPrepared
            // was still false; after the first load, isFirst makes this repeat call do nothing.
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mButterBind != null) {
            mButterBind.unbind();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because mRootView is kept, initView runs at most once per instance, and a recreated view
        // shows the earlier layout instead of a newly inflated one.
        if (mRootView == null) {
            mRootView = initView(inflater, container, savedInstanceState);
        }
        mButterBind = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * 当视图初始化并且对用户可见的时候去真正的加载数据
     */
    protected void lazyLoad() {
        // Example: the hint arrives first with isVisible true and isPrepared false, so nothing
        // loads; onResume repeats it with both true and isFirst true, so the load runs; later
        // calls find isFirst false and skip.
        if (isPrepared && isVisible && isFirst) {
            initData();
            bindListener();
            isFirst = false;
        }
    }


    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void onInvisible();

    protected abstract void bindListener();




}
