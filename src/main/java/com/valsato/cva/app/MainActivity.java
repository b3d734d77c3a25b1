/*
 * Hosts six pages in a ViewPager kept in step with a RadioGroup of bottom tabs. Checking a tab
 * moves the pager without animation, and selecting a page checks the tab at the same child index.
 * All six fragments are built once and held in an array that the pager adapter returns by
 * position. The activity registers with EventBus in initView and unregisters in onDestroy, so push
 * events of type 1 can switch pages while it lives.
 */
package com.valsato.cva.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valsato.cva.R;
import com.valsato.cva.announcement.AnnouncementFragment;
import com.valsato.cva.common.event.FreshMessageEvent;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.competition.fragment.CompetitionFragment;
import com.valsato.cva.competition.fragment.CompetitionFragmentWebView;
import com.valsato.cva.cva.fragment.CVAFragment;
import com.valsato.cva.home.fragment.HomeFragment;
import com.valsato.cva.news.fragment.NewsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

/**
 * 描述：主界面，底部六个栏目：首页、新闻、赛事、统计、公告、排协
 */
public class MainActivity extends BaseEmptyActivity {

    @BindView(R.id.main_pager)
    ViewPager mainPager;
    @BindView(R.id.main_tabs)
    RadioGroup mainTabs;

    /**
     * The order must match the RadioGroup's children, because tab index and page index are used
     * interchangeably.
     */
    private final Fragment[] fragments = {new HomeFragment(), new NewsFragment(), new CompetitionFragment(),
            new CompetitionFragmentWebView(), new AnnouncementFragment(), new CVAFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // A limit of length - 1, here 5, keeps every page alive once created instead of destroying
        // the off-screen ones.
        mainPager.setOffscreenPageLimit(fragments.length - 1);
        mainPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
    }

    @Override
    protected void initData() {
        ((RadioButton) mainTabs.getChildAt(0)).setChecked(true);
    }

    @Override
    protected void bindListener() {
        mainTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Uses the checked button's child index as the page index, so the RadioGroup must
                // hold only the tab buttons, in page order.
                mainPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        mainPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Checking an already checked button fires no change callback, and moving to the
            // current page fires no selection, so the two listeners do not call each other in a
            // loop.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mainTabs.getChildAt(position)).setChecked(true);
            }
        });
    }

    /**
     * 推送通知（类型 1）：切换到 position1 栏目，再选中首页的 position2 频道
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshMessageEvent(FreshMessageEvent event) {
        if (event.getPushType() == 1) {
            // This also fires onPageSelected, which checks the matching tab; position2 then goes
            // to the home fragment whichever page position1 chose.
            mainPager.setCurrentItem(event.getPosition1(), false);
            ((HomeFragment) fragments[0]).selectFragmentByPos(event.getPosition2());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
