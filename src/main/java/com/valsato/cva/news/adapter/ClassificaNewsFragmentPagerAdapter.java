/*
 * Supplies the fragments and tab titles for a ViewPager of news sub-channels, one page per
 * NewsChannelEntity.ItemBean. The page count comes from mlist while pages come from fragments, so
 * both lists must match in length and order.
 */
package com.valsato.cva.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valsato.cva.news.entity.NewsChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassificaNewsFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;
    private FragmentManager fm;
    private List<NewsChannelEntity.ItemBean> mlist;

    public ClassificaNewsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm=fm;
    }

    public ClassificaNewsFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<NewsChannelEntity.ItemBean> mlist) {
        super(fm);
        this.fragments = fragments;
        this.fm=fm;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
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
     * POSITION_NONE makes the pager treat every page as gone on each notifyDataSetChanged, so old
     * pages are destroyed and getItem is called again for the fragments passed to setFragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
