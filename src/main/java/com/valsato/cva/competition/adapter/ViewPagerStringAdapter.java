/*
 * Pages through a list of fragments, titling page i with string i of a parallel list, using the
 * same index for both lists.
 */
package com.valsato.cva.competition.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerStringAdapter extends FragmentStatePagerAdapter {
	private List<String> titles;
	private List<Fragment> mData;

	public ViewPagerStringAdapter(FragmentManager fm, List<String> titles, List<Fragment> mData) {
		super(fm);
		this.titles = titles;
		this.mData = mData;
	}

	@Override
	public Fragment getItem(int position) {
		return mData.get(position);
	}

	@Override
	public int getCount() {
		// The count comes only from the fragment list, so the titles list must have an entry for
		// every fragment position.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

}
