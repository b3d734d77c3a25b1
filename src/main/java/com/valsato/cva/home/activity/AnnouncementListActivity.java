/*
 * Lists announcements of one type, given by the "typeId" extra, in a RecyclerView placed inside a
 * pull-to-refresh scroll view. Pulling down resets the page counter to 1 and pulling up advances
 * it, and both gestures then call getNoticeList, which sends the page, the page size and the type
 * to the presenter. The presenter answers through onGetDataSuccess, which replaces the list on
 * page 1 and appends on later pages, or through onFailure, which undoes a page advance. Both
 * callbacks close the progress dialog and end the refresh gesture. While the list is empty, the
 * adapter shows a placeholder that fills the screen below the title bar.
 */
package com.valsato.cva.home.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.announcement.adapter.AnnouncementPlusAdapter;
import com.valsato.cva.announcement.entity.NewAnnouncementEntity;
import com.valsato.cva.common.constants.URLConst;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshScrollView;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnouncementListActivity extends BaseEmptyActivity implements BaseContract.BaseView {
    @BindView(R.id.titleBar)
    TopTitleBar mTitleBar;
    @BindView(R.id.rv_announcement_list)
    RecyclerView mRvAnnouncementList;
    @BindView(R.id.ptrsv_announcement_scrollview)
    PullToRefreshScrollView mPtrsvAnnouncementScrollview;
    private List<NewAnnouncementEntity> mAnnouncementEntityList;
    private AnnouncementPlusAdapter mAnnouncementAdapter;
    /**
     * Ten items are requested each time. page starts at 1 and is the only paging state shared by
     * the refresh callbacks and the response handlers.
     */
    private int size = 10;
    private int page = 1;
    /**
     * The same map is reused for every request, and each request overwrites the same three keys.
     */
    Map<String, String> map;
    BasePresenter basePresenter;
    int typeId;

    @Override
    public void onPostDataSuccess(ResponseBean responseBean) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFailure(ResponseBean responseBean) {
        // Rolls back the advance made by a pull-up, so the next pull-up asks for the same page
        // again: if page 3 fails, page returns to 2 and the next pull-up requests 3 again. page is
        // never decremented below 1.
        if (page > 1) {
            page--;
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        mPtrsvAnnouncementScrollview.onRefreshComplete();

    }

    @Override
    protected void initView() {
        mTitleBar.setTitle("公告列表");
        mTitleBar.setIsShowBac(true);
        // The activity must be started with an extras bundle; if typeId is missing from it,
        // Bundle.getInt returns 0.
        typeId = getIntent().getExtras().getInt("typeId");
        // BOTH turns on the pull-down refresh and the pull-up load-more that are handled in
        // bindListener.
        mPtrsvAnnouncementScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        //创建Presenter
        basePresenter = new BasePresenter(new BaseModel(), this);
        //构建公告列表信息
        mAnnouncementEntityList = new ArrayList<>();
        map = new HashMap<>();
    }


    @Override
    protected void initData() {
        //创建列表的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRvAnnouncementList.setLayoutManager(linearLayoutManager);
        //给这个列表加上适配器
        mAnnouncementAdapter = new AnnouncementPlusAdapter(mAnnouncementEntityList);
        mRvAnnouncementList.setAdapter(mAnnouncementAdapter);
        mAnnouncementAdapter.bindToRecyclerView(mRvAnnouncementList);
        //空数据布局占满标题栏以下的区域
        int height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getActionBarHeight(context) - ScreenUtils.getStatusHeight(context) - (int) ScreenUtils.dpToPx(context, 50);
        View view = View.inflate(context, R.layout.layout_no_data_layout, null);
        RelativeLayout rootLayout = view.findViewById(R.id.rl_layout_no_data_rootLayout);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        // The adapter shows this view instead of rows whenever mAnnouncementEntityList is empty.
        mAnnouncementAdapter.setEmptyView(view);


    }


    private void getNoticeList() {
        //加载动画Dialog
        LodDialogClass.showCustomCircleProgressDialog(this);
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + size);
        map.put("typeId", "" + typeId);
        // The result comes back through this activity's onGetDataSuccess or onFailure, because the
        // presenter was built with this view.
        basePresenter.initDataFromServer(URLConst.URL_LIST_OF_NOTICE, map, NewAnnouncementEntity.class, 255);

    }

    /**
     * Registers both refresh directions and then immediately requests page 1, so the list loads as
     * soon as the screen opens.
     */
    @Override
    protected void bindListener() {
        //PullToRefreshScrollView 下拉刷新、上拉加载更多
        mPtrsvAnnouncementScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getNoticeList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // page is advanced before the request is sent, and onFailure steps it back if that
                // request fails.
                page++;
                getNoticeList();
            }
        });
        //获取数据
        getNoticeList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_announcement;
    }

    @Override
    public void onGetDataSuccess(ResponseBean responseBean) {
        // The gesture and the dialog are ended first, so the spinner stops whatever the response
        // contains.
        mPtrsvAnnouncementScrollview.onRefreshComplete();
        LodDialogClass.closeCustomCircleProgressDialog();
        List<NewAnnouncementEntity> list = responseBean.pullData();
        // Page 1 replaces the current rows, which covers both the first load and a pull-down
        // refresh; later pages are appended, and notifyDataSetChanged then redraws the whole list.
        if (page == 1){
            mAnnouncementEntityList.clear();
        }
        mAnnouncementEntityList.addAll(list);
        mAnnouncementAdapter.notifyDataSetChanged();
    }
}
