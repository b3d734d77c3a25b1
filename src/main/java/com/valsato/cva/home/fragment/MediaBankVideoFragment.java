/*
 * Lists video items for one category in a two-column grid, ten per request, from the same media
 * library endpoint the picture fragment uses. The typeId argument picks the category and videoType
 * picks the type parameter. Paging works as in the picture list: pull-down resets pageNum to 1,
 * pull-up advances it while loadMore holds, successful loads replace or append to mData, and
 * failures step pageNum back. Tapping an item opens the video screen with the whole entity and its
 * mid.
 */
package com.valsato.cva.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.valsato.cva.home.activity.MediaVideoActivity;
import com.valsato.cva.home.adapter.MediaBankVideoAdapter;
import com.valsato.cva.home.entity.MediaBankEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频
 */
public class MediaBankVideoFragment extends BaseFragment implements BaseContract.BaseView {

    private BasePresenter mPresenter;
    private List<MediaBankEntity> mData = new ArrayList<>();
    private MediaBankVideoAdapter mAdapter;
    @BindView(R.id.ptrsv_mediaBank_video_refresh)
    PullToRefreshRecyclerView mPtrsvMediaBankVideoRefresh;
    /**
     * Not bound by id; initView takes it from the refresh wrapper, and initData needs it set.
     */
    RecyclerView mRvMediaBankVideos;
    private int typeId;
    /**
     * Argument that picks the request's type value in requestData.
     */
    private int videoType;
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean loadMore = true;

    @Override
    protected void initView(View view) {
        mPtrsvMediaBankVideoRefresh.setRefreshing();
        mPtrsvMediaBankVideoRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        mRvMediaBankVideos = mPtrsvMediaBankVideoRefresh.getRefreshableView();
    }

    @Override
    protected void initData() {
        // The fragment must be created with arguments; each value defaults to 0 when its key is
        // absent.
        typeId = getArguments().getInt("typeId",0);
        videoType = getArguments().getInt("videoType",0);
        mPresenter = new BasePresenter(new BaseModel(), this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mRvMediaBankVideos.setLayoutManager(gridLayoutManager);
        mAdapter = new MediaBankVideoAdapter(mData);
        mRvMediaBankVideos.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRvMediaBankVideos);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData();
    }

    private void requestData(){
        LodDialogClass.showCustomCircleProgressDialog(getContext());
        Map<String,String> map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize",pageSize+"");
        map.put("typeId",typeId+"");
        // videoType 1 sends type 2 and videoType 2 sends type 3; any other value, including the
        // default 0, sends no type key at all.
        if (videoType == 1){
            map.put("type", "2");
        }else if (videoType == 2){
            map.put("type", "3");
        }
        mPresenter.initDataFromServer(URLConst.URL_MEDIA_LIBRARY,map, MediaBankEntity.class,255);
    }

    @Override
    protected View getLayoutInflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_media_bank_video, null);
    }

    @Override
    protected void bindListener() {
        mPtrsvMediaBankVideoRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Page 1 makes onGetDataSuccess clear mData before adding the reply.
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                if (loadMore){
                    // Advanced before requesting; onFailure steps it back so a failed page is
                    // asked for again on the next pull-up.
                    pageNum++;
                    requestData();
                }else{
                    mPtrsvMediaBankVideoRefresh.onRefreshComplete();
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MediaVideoActivity.class);
                // The cast requires MediaBankEntity to implement Parcelable, or the click throws
                // ClassCastException.
                intent.putExtra("videoData", (Parcelable) mData.get(position));
                intent.putExtra("mid",mData.get(position).getMid());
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
        // Loading state ends before the null check, so even a reply without a list stops the
        // spinner.
        mPtrsvMediaBankVideoRefresh.onRefreshComplete();
        List<MediaBankEntity> data = responseBean.pullData();
        if (data == null) {
            return;
        }
        // First page replaces the list, later pages append: pages of 10 and 3 leave 13 items.
        if (pageNum == 1) {
            mData.clear();
        }
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
        // A page under ten items, say 6, sets loadMore false and the indicator shows that no more
        // data remains; exactly 10 keeps paging on.
        if (data.size() < 10){
            loadMore = false;
            PullfreshIndicator.initIndicator(mPtrsvMediaBankVideoRefresh,!loadMore);
        }else {
            loadMore = true;
            PullfreshIndicator.initIndicator(mPtrsvMediaBankVideoRefresh,!loadMore);
        }
    }

    @Override
    public void onPostDataSuccess(ResponseBean responseBean) {
        // Only closes the dialog; this screen sends no post requests of its own.
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onFailure(ResponseBean fail) {
        LodDialogClass.closeCustomCircleProgressDialog();
        mPtrsvMediaBankVideoRefresh.onRefreshComplete();
        // Undoes a pull-up increment without going below 1; no message is shown, only the dialog,
        // refresh state and page are reset.
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
