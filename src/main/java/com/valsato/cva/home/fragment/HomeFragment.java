/*
 * Home screen fragment that asks HomePresenter for the list of channels and builds one tab and one
 * child page per channel. initView sets up the title bar and creates the presenter, initData sends
 * the request, and the presenter reports back through getHomeClassifySuccess or
 * getHomeClassifyError. On success the returned list replaces homeChannelList, and tabs and pages
 * are then built from it, so page i, tab i and homeChannelList.get(i) line up by index. The page
 * change listener reads homeChannelList when it fires, to hide the background image on the last
 * page.
 */
package com.valsato.cva.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.view.CircleImageView;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.fragment.BaseLazyFragmentPlus;
import com.valsato.cva.discover.activity.DiscoverActivity;
import com.valsato.cva.home.adapter.HomeFragmentPagerAdapter;
import com.valsato.cva.home.contract.HomeContract;
import com.valsato.cva.home.entity.HomeChannelEntity;
import com.valsato.cva.home.model.HomeModel;
import com.valsato.cva.home.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyFragmentPlus implements HomeContract.View {

    @BindView(R.id.titleBar)
    TopTitleBar NewsTitleBar;
    @BindView(R.id.homepager_tablayout)
    XTabLayout NewsHomepagerTablayout;
    @BindView(R.id.mViewPager)
    ViewPager NewsMViewPager;
    @BindView(R.id.img_background)
    ImageView ImgBackground;
    /**
     * The hosting activity, taken in initView and used to build the title-bar views, show the
     * toast and start DiscoverActivity.
     */
    private Context context;

    private HomePresenter homePresenter;
    /**
     * Starts empty, so pageListener and the loops see zero channels before the server answers; a
     * successful response replaces the whole list.
     */
    private List<HomeChannelEntity> homeChannelList = new ArrayList<>();

    private ArrayList<Fragment> fragments;
    private CircleImageView mUserPhoto;
    private ImageView mLeftView;
    private TextView aboutSuperTv;
    private TextView mFindView;

    /**
     * Index of the last tab reported selected by the tab listener.
     */
    private int currentPos;

    Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    //初始化组件
    protected void initView(View view) {
        context = getActivity();

        initToolbar();

        // initData dereferences homePresenter, so it relies on initView having run first.
        homePresenter = new HomePresenter(this, new HomeModel());
    }

    private void initToolbar() {
        mLeftView = new ImageView(context);
        mLeftView.setImageResource(R.drawable.icon_super);
        NewsTitleBar.setBackView(mLeftView);

        mFindView = new TextView(context);
        mFindView.setTextColor(Color.WHITE);
        mFindView.setGravity(Gravity.CENTER);
        // These padding values are raw pixels, not dp.
        mFindView.setPadding(35, 5, 35, 5);
        mFindView.setBackgroundResource(R.drawable.txt_newcomment_corners_white);
        mFindView.setText("发现");
        NewsTitleBar.setRightView(mFindView);
        NewsTitleBar.setBacOnclickListener(null);

    }

    @Override
    protected void initData() {
        // The result comes back through the HomeContract.View callbacks further down.
        homePresenter.getHomeClassify();
    }

    @Override
    protected void bindListener() {

        // mFindView is created in initToolbar, so this must run after initView.
        mFindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, DiscoverActivity.class));
            }

        });

    }


    //布局标签相关处理
    private void initTabColumn() {

        int chennelLength = homeChannelList.size();


        // Tab labels are built from the index; for example three channels give TAB0, TAB1 and
        // TAB2.
        for (int i = 0; i < chennelLength; i++) {
            //定义名字
            NewsHomepagerTablayout.addTab(NewsHomepagerTablayout.newTab().setText("TAB" + i));
        }

        NewsHomepagerTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                currentPos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });


    }

    //切换到指定位置的标签页
    public void selectFragmentByPos(int pos) {
        // Does nothing when the tab at pos is already selected; otherwise the pager moves, and the
        // tab layout linked to it follows.
        if (NewsHomepagerTablayout.getSelectedTabPosition() != pos) {
            NewsMViewPager.setCurrentItem(pos);
        }
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragments = new ArrayList<Fragment>();
        fragments.clear();
        //---------根据tab栏有几个标签，就创建对应个数的Fragment---------------
        AllHomeFragment fragment;
        NationalTeamFragment fragment1;
        for (int i = 0; i < homeChannelList.size(); i++) {
            // A channel with a non-empty item list gets a NationalTeamFragment holding those
            // items, and a null or empty list gets an AllHomeFragment keyed by typeId and
            // typeName. For example, channels [A with 3 items, B with none] give
            // [NationalTeamFragment, AllHomeFragment].
            if (homeChannelList.get(i).getItem() != null && homeChannelList.get(i).getItem().size() != 0) {
                fragment1 = new NationalTeamFragment();
                Bundle bundle = new Bundle();
                fragment1.setArguments(bundle);

                // The raw cast needs getItem() to return an ArrayList at runtime, and the bundle
                // needs its elements to be Parcelable.
                bundle.putParcelableArrayList("ItemBean", (ArrayList) homeChannelList.get(i).getItem());
                //添加到数组
                fragments.add(fragment1);

            } else {
                HomeChannelEntity homeChannelLists = homeChannelList.get(i);
                fragment = new AllHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("typeId", homeChannelLists.getTypeid());
                bundle.putString("typeName", homeChannelLists.getTypename());
                fragment.setArguments(bundle);
                //添加到数组
                fragments.add(fragment);
            }
        }

        //NOTE: Fragment中嵌套Fragment，内部一定用getChildFragmentManager
        HomeFragmentPagerAdapter mFragmentPagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragments, homeChannelList);
        //设置ViewPager的缓存界面数
        NewsMViewPager.setOffscreenPageLimit(homeChannelList.size());
        //给mViewPager 设置适配器
        NewsMViewPager.setAdapter(mFragmentPagerAdapter);
        //将NewsHomepagerTablayout和mViewPager连接起来
        NewsHomepagerTablayout.setupWithViewPager(NewsMViewPager);
        //给mViewPager设置页面切换监听
        NewsMViewPager.setOnPageChangeListener(pageListener);

        //显示第一个标签页
        NewsMViewPager.setCurrentItem(0);

    }


    //最后一个标签页隐藏背景图，其余显示
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        // With n channels only page n-1 hides the background: 4 channels hide it on page 3 and
        // show it on pages 0 to 2. An empty list gives -1, which no page matches.
        public void onPageSelected(int position) {
            if (position == (homeChannelList.size() - 1)) {
                ImgBackground.setVisibility(View.GONE);
            } else {
                ImgBackground.setVisibility(View.VISIBLE);
            }
        }

        public void onPageScrollStateChanged(int arg0) {

        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
    };

    //-----------父标签返回服务器是否成功处理 开始------------------
    @Override
    public void getHomeClassifySuccess(ResponseBean responseBean) {
        // With no data, the tabs and pages are never built.
        if (responseBean.getData() == null) {
            return;
        }
        // pullData may give null, which the check below guards.
        homeChannelList = responseBean.pullData();

        LOG.d("父标签" + homeChannelList);

        if (homeChannelList != null) {
            // Tabs are added before the pages are created and the pager is linked to the tab
            // layout.
            initTabColumn();
            initFragment();
        }
    }

    @Override
    public void getHomeClassifyError(ResponseBean responseBean) {
        // Failure only shows a toast; no tabs or pages are built, and nothing here retries the
        // request.
        ToastUtils.showShort(context, R.string.net_error);
    }
    //-----------父标签返回服务器是否成功处理 结束------------------

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
