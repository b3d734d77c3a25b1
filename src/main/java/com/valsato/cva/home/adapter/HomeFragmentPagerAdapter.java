/*
 * Supplies a ViewPager with one fragment per channel and takes each tab title from the matching
 * HomeChannelEntity's type name. The page count comes from the channel list, while the pages
 * themselves come from the fragment list. Both lists must therefore line up index by index, and
 * the fragment list must hold at least as many items. setFragments swaps the pages, and
 * POSITION_NONE makes the pager rebuild them.
 */
package com.valsato.cva.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valsato.cva.home.entity.HomeChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    private List<HomeChannelEntity> mlist;

    /**
     * Only stores the manager; the fragment list and the channel list both stay null.
     */
    public HomeFragmentPagerAdapter(FragmentManager fm){
        super(fm);
        this.fm = fm;
    }

    public HomeFragmentPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments,List<HomeChannelEntity> maplist){
        super(fm);
        this.fragments = fragments;
        this.fm = fm;
        mlist=maplist;
    }
    /**
     * 返回标题
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return mlist.get(position).getTypename();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every existing page as gone. After setFragments calls notifyDataSetChanged, the
        // pager then drops its current fragments and asks getItem again instead of keeping the old
        // ones.
        return POSITION_NONE;
    }
}
