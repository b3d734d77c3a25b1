/*
 * Supplies fragments and tab titles for a ViewPager of top-level news channels, one page per
 * NewsChannelEntity. getCount reads mlist but getItem reads fragments, so both lists need the same
 * length and order.
 */
package com.valsato.cva.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valsato.cva.news.entity.NewsChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;
    private FragmentManager fm;
    private List<NewsChannelEntity>mlist;

    public NewsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm=fm;
    }

    public NewsFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<NewsChannelEntity>mlist) {
        super(fm);
        this.fragments = fragments;
        this.fm=fm;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        // The tab count follows the channel list, not the fragment list.
        return mlist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 设置滑动条目
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * 此方法用来显示tab上的名字
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position).getPtypename();
    }

    /**
     * Returning POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged, which is
     * what lets setFragments replace pages already shown.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
