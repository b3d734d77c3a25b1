/*
 * Top-level news screen: initData asks NewsPresenter for the channel list, and
 * getNewsClassifySuccess builds one tab and one page per channel. A channel with sub-items gets a
 * ClassificaNewsFragment, which adds a second tab row for them. A channel without sub-items gets
 * an AllNewsFragment that lists its news directly. initView looks up the views and must run before
 * the presenter callback arrives, since that callback uses the tab layout and the pager. The page
 * listener hides the background image on the last page.
 */
package com.valsato.cva.news.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.competition.fragment.BaseLazyFragmentPlus;
import com.valsato.cva.news.adapter.NewsFragmentPagerAdapter;
import com.valsato.cva.news.contract.NewsContract;
import com.valsato.cva.news.entity.NewsChannelEntity;
import com.valsato.cva.news.model.NewsModel;
import com.valsato.cva.news.presenter.NewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseLazyFragmentPlus implements NewsContract.View {
    private ViewPager mViewPager;
    private XTabLayout newspager_tablayout;
    private NewsPresenter newsPresenter;
    private Context context;
    private ArrayList<Fragment> fragments;
    /**
     * Starts empty, so the page listener can read its size before data arrives;
     * getNewsClassifySuccess replaces it as a whole.
     */
    private List<NewsChannelEntity> newsChannelList = new ArrayList<>();
    private ImageView img_background;
    private TopTitleBar mTitleBar;


    @Override
    protected void initView(View rootView) {
        context = getActivity();
        mTitleBar = rootView.findViewById(R.id.titleBar);
        mTitleBar.setTitle("新闻中心");
        mTitleBar.setIsShowBac(false);
        newspager_tablayout = rootView.findViewById(R.id.newspager_tablayout);
        mViewPager = rootView.findViewById(R.id.mViewPager);
        newsPresenter = new NewsPresenter(this, new NewsModel());
        img_background = rootView.findViewById(R.id.img_background);

    }

    @Override
    protected void initData() {
        // Only sends the request; tabs and pages are built when the result comes back.
        newsPresenter.getNewsClassify();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;

    }

    @Override
    protected void bindListener() {

    }

    /**
     * 初始化Column栏目项
     */
    private void initTabColumn() {
        int size = newsChannelList.size();
        for (int i = 0; i < size; i++) {
            // Labels are placeholders by index, e.g. TAB0 for the first channel.
            newspager_tablayout.addTab(newspager_tablayout.newTab().setText("TAB" + i));
        }

    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.clear();
        for (int i = 0; i < newsChannelList.size(); i++) {
            // A null item list and an empty one are both treated as having no sub-channels.
            if (newsChannelList.get(i).getItem() != null && newsChannelList.get(i).getItem().size() != 0) {
                ClassificaNewsFragment fragment = new ClassificaNewsFragment();
                Bundle bundle = new Bundle();
                // getItem must return an ArrayList of Parcelable items, because it is cast to put
                // it into the bundle.
                bundle.putParcelableArrayList("ItemBean", (ArrayList<? extends Parcelable>) newsChannelList.get(i).getItem());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } else {
                NewsChannelEntity channelItemBean = newsChannelList.get(i);
                AllNewsFragment fragment = new AllNewsFragment();
                Bundle bundle = new Bundle();
                // The channel's own ptypeid becomes the page's category id.
                bundle.putInt("typeId", channelItemBean.getPtypeid());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        NewsFragmentPagerAdapter mAdapetr = new NewsFragmentPagerAdapter(getChildFragmentManager(), fragments,
                newsChannelList);
        //设置ViewPager最大缓存的页面个数
        mViewPager.setOffscreenPageLimit(newsChannelList.size());
        mViewPager.setAdapter(mAdapetr);
        //将TabLayout和ViewPager进行关联，让两者联动起来
        newspager_tablayout.setupWithViewPager(mViewPager);
        //设置页面滑动监听
        mViewPager.setOnPageChangeListener(pageListener);
        mViewPager.setCurrentItem(0);
    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // Only the last index hides the image: with 4 channels, position 3 hides it and
            // positions 0 to 2 show it.
            if (position == newsChannelList.size() - 1) {
                img_background.setVisibility(View.GONE);
            } else {
                img_background.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }


        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void getNewsClassifySuccess(ResponseBean responseBean) {
        // With no data, no tabs or pages are built and the pager stays empty.
        if (responseBean.getData() == null) {
            return;
        }
        LOG.d("新闻父标签" + responseBean.getData());

        newsChannelList = responseBean.pullData();
        initTabColumn();
        initFragment();

    }

    /**
     * A failed request is ignored, and the screen stays without tabs.
     */
    @Override
    public void getNewsClassifyError(ResponseBean responseBean) {

    }

}
