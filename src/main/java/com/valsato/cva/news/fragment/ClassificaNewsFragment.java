/*
 * Second-level news screen that reads a list of sub-channels from the "ItemBean" argument. It
 * shows one tab and one AllNewsFragment page per sub-channel in a ViewPager. initData depends on
 * homeChannelList having been filled in initView, because initTabColumn and initFragment both
 * iterate it. Each page receives its sub-channel's ptypeid as "typeId", which it uses for its own
 * paged requests.
 */
package com.valsato.cva.news.fragment;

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
import com.valsato.cva.news.adapter.ClassificaNewsFragmentPagerAdapter;
import com.valsato.cva.news.entity.NewsChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassificaNewsFragment extends BaseFragment {

    @BindView(R.id.homepager_tablayout)
    XTabLayout HomepagerTablayout;
    @BindView(R.id.rl_column)
    RelativeLayout RlColumn;
    @BindView(R.id.mViewPager)
    ViewPager MViewPager;
    private ArrayList<Fragment> fragments;
    /**
     * Starts empty, so without arguments no tabs or pages are created.
     */
    private List<NewsChannelEntity.ItemBean> homeChannelList = new ArrayList<>();

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classifica_news, null);
    }

    @Override
    protected void initView(View view) {
        HomepagerTablayout.setTabTextColors(getResources().getColor(R.color.text_black_color), getResources()
                .getColor(R.color.common_red_lin));

        //设置TabLayout的下划线颜色
        HomepagerTablayout.setSelectedTabIndicatorColor(getResources()
                .getColor(R.color.common_red_lin));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Replaces the empty default with the list that NewsFragment put in the bundle.
            homeChannelList = bundle.getParcelableArrayList("ItemBean");
        }
    }

    @Override
    protected void initData() {
        initTabColumn();
        initFragment();


    }


    @Override
    protected void bindListener() {

    }

    /**
     * 初始化Column栏目项
     */
    private void initTabColumn() {
        // Adds one placeholder tab per sub-channel, labelled by index: three sub-channels give
        // TAB0, TAB1 and TAB2.
        int size = homeChannelList.size();
        for (int i = 0; i < size; i++) {
            HomepagerTablayout.addTab(HomepagerTablayout.newTab().setText("TAB" + i));
        }

    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.clear();
        for (int i = 0; i < homeChannelList.size(); i++) {
            NewsChannelEntity.ItemBean channelItemBean = homeChannelList.get(i);
            // Pages are created in list order, so page i belongs to sub-channel i and tab i.
            AllNewsFragment fragment = new AllNewsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("typeId", channelItemBean.getPtypeid());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // Uses the child fragment manager, so the pages are managed by this fragment rather than
        // by the activity.
        ClassificaNewsFragmentPagerAdapter mAdapetr = new ClassificaNewsFragmentPagerAdapter(getChildFragmentManager(),
                fragments, homeChannelList);
        //设置ViewPager最大缓存的页面个数
        MViewPager.setOffscreenPageLimit(homeChannelList.size());
        MViewPager.setAdapter(mAdapetr);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        HomepagerTablayout.setupWithViewPager(MViewPager);
        //设置页面滑动监听
        MViewPager.setOnPageChangeListener(pageListener);
        MViewPager.setCurrentItem(0);
    }

    /**
     * This listener is attached to the pager, but all three of its callbacks are empty.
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
