/*
 * Shows one category of picture items in a two-column grid, requested ten at a time from the media
 * library endpoint. initView takes the RecyclerView out of the pull-to-refresh wrapper, initData
 * builds the presenter and adapter and sends the first request, and bindListener wires paging and
 * item clicks. Pull-down resets pageNum to 1 and pull-up advances it; the presenter's callbacks
 * then replace or extend mData and set loadMore from the size of the page returned.
 */
package com.valsato.cva.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.constants.URLConst;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.PullfreshIndicator;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.home.activity.MediaPictureDetailActivity;
import com.valsato.cva.home.adapter.MediaBankPictureAdapter;
import com.valsato.cva.home.entity.MediaBankEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图集
 */
public class MediaBankPictureFragment extends BaseFragment implements BaseContract.BaseView {

    private BasePresenter mPresenter;
    /**
     * Backing list given to the adapter; it is only cleared or appended to in onGetDataSuccess,
     * always followed by notifyDataSetChanged.
     */
    private List<MediaBankEntity> mData;
    private MediaBankPictureAdapter mAdapter;
    @BindView(R.id.ptrsv_mediaBank_picture_refresh)
    PullToRefreshRecyclerView mPtrsvMediaBankPictureRefresh;
    /**
     * Not bound by id; initView fills it from the refresh wrapper, so initData can use it only
     * after initView has run.
     */
    RecyclerView mRvMediaBankPictures;
    private int typeId;
    /**
     * Page to request, starting at 1; the pull listeners move it before each request and onFailure
     * steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Becomes false once a page holds fewer than ten items, after which pull-up only ends the
     * refresh and sends nothing.
     */
    private boolean loadMore = true;

    @Override
    protected void initView(View view) {
        mPtrsvMediaBankPictureRefresh.setRefreshing();
        mPtrsvMediaBankPictureRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRvMediaBankPictures = mPtrsvMediaBankPictureRefresh.getRefreshableView();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null){
            typeId = bundle.getInt("typeId",0);
        }
        mPresenter = new BasePresenter(new BaseModel(), this);
        mData = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mRvMediaBankPictures.setLayoutManager(gridLayoutManager);
        mAdapter = new MediaBankPictureAdapter(mData);
        mRvMediaBankPictures.setAdapter(mAdapter);
        // bindToRecyclerView comes before setEmptyView(int) because the adapter inflates the empty
        // layout against the bound RecyclerView.
        mAdapter.bindToRecyclerView(mRvMediaBankPictures);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData();
    }



    private void requestData(){
        // The dialog opened here is closed by onGetDataSuccess or onFailure.
        LodDialogClass.showCustomCircleProgressDialog(getContext());
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize",pageSize+"");
        map.put("typeId",typeId+"");
        // Fixed type value for this fragment; the video fragment sends 2 or 3 to the same URL
        // instead.
        map.put("type", "1");
        mPresenter.initDataFromServer(URLConst.URL_MEDIA_LIBRARY,map, MediaBankEntity.class,255);
    }

    @Override
    protected View getLayoutInflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_media_bank_picture, null);
    }

    @Override
    protected void bindListener() {
        mPtrsvMediaBankPictureRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting to page 1 makes onGetDataSuccess clear mData before adding the new
                // items.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore){
                    // Incremented before the request; if it fails, onFailure decrements it, so the
                    // next pull-up asks for the same page again.
                    pageNum++;
                    requestData();
                }else{
                    mPtrsvMediaBankPictureRefresh.onRefreshComplete();
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MediaBankEntity news = mData.get(position);
                Intent intent = new Intent(getActivity(), MediaPictureDetailActivity.class);
                intent.putExtra("mid", news.getMid());
                intent.putExtra("imageList", news.getMediaurl()).putExtra("imageTitle", news.getMediadetail());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Dialog and refresh indicator stop before the null check, so a response with no list
        // still ends the loading state.
        mPtrsvMediaBankPictureRefresh.onRefreshComplete();
        List<MediaBankEntity> data = responseBean.pullData();
        if (data == null) {
            return;
        }
        // Page 1 replaces the list and later pages append: 10 items on page 1 then 4 on page 2
        // leave 14 items.
        if (pageNum == 1) {
            mData.clear();
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
        // 10 items keep loadMore true; 7 set it false, and the indicator is told that no more data
        // remains.
        if (data.size() < 10){
            loadMore = false;
            PullfreshIndicator.initIndicator(mPtrsvMediaBankPictureRefresh,!loadMore);
        }else {
            loadMore = true;
            PullfreshIndicator.initIndicator(mPtrsvMediaBankPictureRefresh,!loadMore);
        }
    }

    @Override
    public void onPostDataSuccess(ResponseBean responseBean) {

    }

    @Override
    public void onFailure(ResponseBean fail) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Undoes the pull-up increment; page 1 is never lowered, so a failed first load retries
        // page 1.
        if (pageNum > 1) {
            pageNum--;
        }
        mPtrsvMediaBankPictureRefresh.onRefreshComplete();
        ToastUtils.showShort(getContext(), fail.getMsg());
    }
}
