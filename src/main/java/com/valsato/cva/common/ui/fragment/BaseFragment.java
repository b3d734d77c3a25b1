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

/**
 * Base of the plain fragments: inflates the view from getLayoutInflateView, binds it, then runs
 * initView, initData and bindListener each time the view is created.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflateView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView(view);
        initData();
        bindListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected abstract View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void bindListener();
}
