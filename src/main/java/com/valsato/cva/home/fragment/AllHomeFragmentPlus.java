/*
 * Fragment that inflates the fragment_allhome_plus layout; the generated
 * AllHomeFragmentPlus_ViewBinding then puts its pull-to-refresh list into lvFragmentAllHomePlus.
 * Its initView, initData and bindListener hooks from BaseFragment have empty bodies, so this class
 * itself loads no data and attaches no listeners to the layout.
 */
package com.valsato.cva.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.competition.entity.AllHomeFragmentPlusEntity;
import com.valsato.cva.home.adapter.AllHomeFragmentPlusAdapter;

import java.util.List;

public class AllHomeFragmentPlus extends BaseFragment {

    @BindView(R.id.lv_fragment_allHomePlus)
    PullToRefreshListView lvFragmentAllHomePlus;
    private List<AllHomeFragmentPlusEntity> mData;
    private AllHomeFragmentPlusAdapter mAdapter;

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent returns the layout root unattached; it is not added to
        // container here.
        return inflater.inflate(R.layout.fragment_allhome_plus, null);
    }


}
