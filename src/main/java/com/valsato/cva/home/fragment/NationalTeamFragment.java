/*
 * Builds a tabbed pager with one AllHomeFragment per channel in the ItemBean list passed in the
 * arguments. initView styles the tab strip and reads that list, then initData adds a tab per
 * channel and creates the pages, each given its channel's typeId and typeName. The tab layout is
 * tied to the pager afterwards, and every page is kept alive offscreen.
 */
package com.valsato.cva.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.home.adapter.NationlTeamFragmentPagerAdapter;
import com.valsato.cva.home.entity.HomeChannelEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 国家队
 */

public class NationalTeamFragment extends BaseFragment{

    @BindView(R.id.homepager_tablayout)
    XTabLayout HomepagerTablayout;
    @BindView(R.id.rl_column)
    RelativeLayout RlColumn;
    @BindView(R.id.mViewPager)
    ViewPager MViewPager;

    /**
     * Starts empty, so without arguments the screen shows no tabs and no pages.
     */
    private List<HomeChannelEntity.ItemBean> homeChannelList = new ArrayList<>();
    private ArrayList<Fragment> fragments;

    private Context context;

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_national_team, null);
    }

    @Override
    protected void initView(View view) {
        // Unselected tab text is black; the selected tab's text and indicator use common_red_lin.
        HomepagerTablayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.common_red_lin));
        HomepagerTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.common_red_lin));
        Bundle bundle = getArguments();
        if (bundle !=null){
            // Replaces the empty default; initTabColumn and initFragment both size their loops
            // from this list, so it must be read here before initData.
            homeChannelList = bundle.getParcelableArrayList("ItemBean");
        }
    }

    @Override
    protected void initData() {
        initTabColumn();
        //初始化Fragment
        initFragment();
    }

    @Override
    protected void bindListener() {

    }

    /**
     * 初始化tab
     */
    private void initTabColumn() {
        int count = homeChannelList.size();
        for (int i = 0; i < count; i++) {
            // Titles are numbered by index, e.g. TAB0, TAB1, TAB2 for three channels.
            HomepagerTablayout.addTab(HomepagerTablayout.newTab().setText("TAB" + i));
        }
    }

    /**
     * 初始化每个tab对应的Fragment
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.clear();
        AllHomeFragment fragment;
        HomeChannelEntity.ItemBean channelBean;
        Bundle bundle;
        for (int i = 0; i < homeChannelList.size(); i++) {
            channelBean = homeChannelList.get(i);
            fragment = new AllHomeFragment();
            bundle = new Bundle();
            // Each page learns its channel only through these two arguments.
            bundle.putInt("typeId", channelBean.getTypeid());
            bundle.putString("typeName", channelBean.getTypename());
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }
        NationlTeamFragmentPagerAdapter mAdapter = new NationlTeamFragmentPagerAdapter(getChildFragmentManager(), fragments, homeChannelList);

        // A limit equal to the channel count keeps every page's fragment alive while others are
        // shown, so switching tabs does not rebuild them.
        MViewPager.setOffscreenPageLimit(homeChannelList.size());
        MViewPager.setAdapter(mAdapter);

        // Called after setAdapter, so the tab strip is linked to a pager that already has its
        // pages.
        HomepagerTablayout.setupWithViewPager(MViewPager);
        MViewPager.setOnPageChangeListener(pageListener);
        MViewPager.setCurrentItem(0);
    }

    /**
     * Registered on the pager in initFragment; all three callbacks are empty.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
