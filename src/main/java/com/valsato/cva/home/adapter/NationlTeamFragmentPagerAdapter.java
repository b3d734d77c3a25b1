/*
 * Supplies a ViewPager with one fragment per channel item and takes each tab title from the
 * matching ItemBean's type name. The page count comes from the item list, while the pages come
 * from the fragment list. Both lists must stay aligned by index, and the fragment list must be at
 * least as long. setFragments swaps the pages, and POSITION_NONE forces them to be rebuilt.
 */
package com.valsato.cva.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valsato.cva.home.entity.HomeChannelEntity;

import java.util.ArrayList;
import java.util.List;

public class NationlTeamFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fm;
    private ArrayList<Fragment> fragments;
    private List<HomeChannelEntity.ItemBean> mlist;

    /**
     * Sets only the manager, so both the fragment list and the item list stay null.
     */
    public NationlTeamFragmentPagerAdapter(FragmentManager fm){
        super(fm);
        this.fm = fm;
    }

    public NationlTeamFragmentPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments,List<HomeChannelEntity.ItemBean> maplist){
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
        // Marks every page as changed. After setFragments notifies the pager, it discards the
        // current pages and calls getItem again for each position.
        return POSITION_NONE;
    }
}
