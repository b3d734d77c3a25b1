/*
 * Serves a list of fragments as ViewPager pages and titles each page with the match abbreviation
 * of the entry at the same index. Titles and fragments are read by the same position, so the title
 * list must be at least as long as the fragment list.
 */
package com.valsato.cva.competition.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.valsato.cva.competition.entity.CompetitionTitleEntity;

import java.util.List;

public class CompetitionViewPagerAdapter extends FragmentStatePagerAdapter {
	private List<CompetitionTitleEntity> titles;
	private List<Fragment> mData;

	public CompetitionViewPagerAdapter(FragmentManager fm, List<CompetitionTitleEntity> titles, List<Fragment> mData) {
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
		// The page count comes from the fragment list alone, and a null list means no pages.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position).getMatchabbreviation();
	}

}
