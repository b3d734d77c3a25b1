/*
 * Builds one CompetitionTitleFragment page per entry of the "listData" argument and links the
 * pager to the tab strip, using each entry's short race name as the tab title and its race id as
 * the page's argument. Whenever a page becomes current it posts a SelectManOrWomanEvent on the
 * default EventBus carrying that entry's sex. The first page gets this event once, directly after
 * setup. A null or empty list builds nothing.
 */
package com.valsato.cva.competition.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.competition.adapter.ViewPagerStringAdapter;
import com.valsato.cva.competition.entity.CompetitionTitleEntity;
import com.valsato.cva.competition.event.SelectManOrWomanEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 赛程管理的super 界面
 */
public class CompetitionTitleSuperFragment extends BaseFragment {


    @BindView(R.id.tb_fragment_competition_titles_super)
    XTabLayout tbFragmentCompetitionTitlesSuper;
    @BindView(R.id.vp_fragment_competition_titles_super)
    ViewPager vpFragmentCompetitionTitlesSuper;

    private ViewPagerStringAdapter mAdapter;

    private List<String> mTitles;
    private List<Fragment> mFragments;

    /**
     * Indexed in step with the pager pages, so page n's event reads mData.get(n).
     */
    private List<CompetitionTitleEntity.ClistEntity> mData;

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_competition_title_super, null);
    }

    @Override
    protected void initView(View view) {}
    @Override
    protected void initData() {
        List<CompetitionTitleEntity.ClistEntity> listData = getArguments().getParcelableArrayList("listData");
        // Copied, so clearing mData in onDestroy leaves the argument list untouched.
        mData = listData != null ? new ArrayList<CompetitionTitleEntity.ClistEntity>(listData) : null;
        if(mData != null && mData.size() != 0){
            mTitles = new ArrayList<>();
            mFragments = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                CompetitionTitleEntity.ClistEntity clistEntity = mData.get(i);
                mTitles.add(clistEntity.getRaceshortname());//这里应该显示的是raceshortname
                CompetitionTitleFragment titleFragment = new CompetitionTitleFragment();
                Bundle bundle = new Bundle();
                //传递当前列表的赛事ID
                bundle.putInt("raceId",clistEntity.getRaceid());
                titleFragment.setArguments(bundle);
                mFragments.add(titleFragment);
            }
            mAdapter = new ViewPagerStringAdapter(getChildFragmentManager(), mTitles, mFragments);
            vpFragmentCompetitionTitlesSuper.setAdapter(mAdapter);
            vpFragmentCompetitionTitlesSuper.setCurrentItem(0);
            tbFragmentCompetitionTitlesSuper.setupWithViewPager(vpFragmentCompetitionTitlesSuper);
            // A limit equal to the page count keeps every page's fragment alive, so swiping back
            // does not rebuild a page and reload its list.
            vpFragmentCompetitionTitlesSuper.setOffscreenPageLimit(mData.size());

            SelectManOrWomanEvent event = new SelectManOrWomanEvent();
            // Posted here for page 0 because it becomes visible without any page change.
            event.setSex(mData.get(0).getSex());
            EventBus.getDefault().post(event);
        }
    }
    @Override
    protected void bindListener() {
        vpFragmentCompetitionTitlesSuper.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SelectManOrWomanEvent event = new SelectManOrWomanEvent();
                // Relies on mData being set; with a null or empty list there are no pages to
                // select.
                event.setSex(mData.get(position).getSex());
                EventBus.getDefault().post(event);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Only the lists and the adapter reference are released; mFragments keeps its entries.
        super.onDestroy();
        if(mData != null){
            mData.clear();
        }
        if(mTitles != null){
            mTitles.clear();
        }
        mTitles = null;
        mData = null;
        mAdapter = null;
    }
}
