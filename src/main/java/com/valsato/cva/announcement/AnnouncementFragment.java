/*
 * Shows a paged list of announcements fetched from the server inside a pull-to-refresh scroll
 * view. initView creates the presenter, the shared item list and the request map, and initData
 * depends on them when it attaches the adapter and empty view and issues the first request.
 * bindListener resets or advances the page on pull gestures, and every request goes through
 * getNoticeList. The presenter answers through onGetDataSuccess or onFailure, which end the
 * progress dialog and the refresh state. The adapter keeps a reference to mAnnouncementEntityList,
 * so results are merged into that same list rather than replacing it.
 */
package com.valsato.cva.announcement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.PullfreshIndicator;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.competition.fragment.BaseLazyFragmentPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnouncementFragment extends BaseLazyFragmentPlus implements BaseContract.BaseView {

    @BindView(R.id.titleBar)
    TopTitleBar mTitleBar;
    @BindView(R.id.ptrsv_announcement_scrollview)
    PullToRefreshScrollView mPtrsvAnnouncementScrollview;


    @BindView(R.id.rv_announcement_list)
    RecyclerView mRvAnnouncementList;
    /**
     * Handed to the adapter once in initData; it is cleared and refilled in place so the adapter
     * sees each change after notifyDataSetChanged.
     */
    private List<NewAnnouncementEntity> mAnnouncementEntityList;
    private AnnouncementPlusAdapter mAnnouncementAdapter;
    /**
     * Fixed page size sent as pageSize; page below is the 1-based page number, reset to 1 on
     * pull-down and incremented on pull-up.
     */
    private int size = 10;
    private int page = 1;
    BasePresenter basePresenter;
    /**
     * Reused for every request; pageNum and pageSize are overwritten each call, so no stale value
     * carries over.
     */
    Map<String, String> map;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_announcement;
    }

    @Override
    protected void initView(View v) {
        mTitleBar.setTitle("通知公告");
        mTitleBar.setIsShowBac(false);
        // BOTH enables pull-down (reload from page 1) and pull-up (next page), handled in
        // bindListener.
        mPtrsvAnnouncementScrollview.setMode(PullToRefreshBase.Mode.BOTH);
        basePresenter = new BasePresenter(new BaseModel(), this);
        mAnnouncementEntityList = new ArrayList<>();
        map = new HashMap<>();
    }

    /**
     * Shows the blocking progress dialog before the request; both result callbacks close it.
     */
    private void getNoticeList() {
        LodDialogClass.showCustomCircleProgressDialog(getActivity());
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + size);
        basePresenter.initDataFromServer(URLConst.URL_LIST_OF_NOTICE, map, NewAnnouncementEntity.class, 255);
    }

    @Override
    protected void initData() {
        // Vertical scrolling of the list is turned off, leaving scrolling to the enclosing
        // pull-to-refresh scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


        mRvAnnouncementList.setLayoutManager(linearLayoutManager);
        mAnnouncementAdapter = new AnnouncementPlusAdapter(mAnnouncementEntityList);

        mRvAnnouncementList.setAdapter(mAnnouncementAdapter);
        mAnnouncementAdapter.bindToRecyclerView(mRvAnnouncementList);

        // 空布局高度：屏幕高度-标题栏高度-状态栏高度-50dp
        int emptyHeight = ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getActionBarHeight(mContext)
                - ScreenUtils.getStatusHeight(mContext) - (int) ScreenUtils.dpToPx(mContext, 50);
        // Worked example: 1920 - 168 action bar - 72 status bar - 150 (50dp at density 3) gives an
        // empty view 1530px tall, applied through the root RelativeLayout's params.
        View noDataByDarkLayout = View.inflate(mContext,
                R.layout.layout_no_data_layout, null);
        ((RelativeLayout) noDataByDarkLayout.findViewById(R.id.rl_layout_no_data_rootLayout)).setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emptyHeight));
        mAnnouncementAdapter.setEmptyView(noDataByDarkLayout);


        // The first load runs here with page still at its initial value of 1.
        getNoticeList();

    }

    @Override
    protected void bindListener() {

        mPtrsvAnnouncementScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Back to page 1 so onGetDataSuccess clears the old items before adding the new
                // ones.
                page = 1;
                getNoticeList();
                PullfreshIndicator.initIndicator(mPtrsvAnnouncementScrollview,
                        false,mContext);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page is advanced before the request; onFailure steps it back if the request
                // fails.
                page++;

                PullfreshIndicator.initIndicator(mPtrsvAnnouncementScrollview,
                        false,mContext);
                getNoticeList();

            }
        });
    }

    @Override
    public void onLoading() {

    }


    @Override
    public void onGetDataSuccess(ResponseBean responseBean) {
        mPtrsvAnnouncementScrollview.onRefreshComplete();
        LodDialogClass.closeCustomCircleProgressDialog();
        List<NewAnnouncementEntity> list = responseBean.pullData();
        // page is read when the response arrives: page 1 replaces the list, any later page
        // appends, so after two pages of 10 a third adds up to 10 more for 30 rows.
        if (page==1){
            mAnnouncementEntityList.clear();
        }
        mAnnouncementEntityList.addAll(list);
        mAnnouncementAdapter.notifyDataSetChanged();

    }

    @Override
    public void onFailure(ResponseBean responseBean) {
        // On failure the current items stay as they are; the loading UI is ended and a page
        // advanced by pull-up is stepped back so the next pull-up requests it again.
        if (page > 1) {
            page--;
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        mPtrsvAnnouncementScrollview.onRefreshComplete();
    }

    @Override
    public void onPostDataSuccess(ResponseBean responseBean) {

    }
}
