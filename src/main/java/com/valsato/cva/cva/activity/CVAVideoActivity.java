/*
 * Runs a paged two-column grid of CVAPhotoEntity items loaded through CvaVideoPresenter.
 * requestData shows a progress dialog and calls onCavVideo, and the success or error callback
 * closes it, ends the pull animation and updates pageNum and loadMore. The type sent with each
 * request comes from the launching intent. Only taps on the child view rl_vider open the detail
 * screen. The adapter reads mList directly, so the list is only changed in place.
 */
package com.valsato.cva.cva.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.PullfreshIndicator;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.cva.adapter.CVAVideoAdapter;
import com.valsato.cva.cva.entity.CVAPhotoEntity;
import com.valsato.cva.cva.mvp.CvaVideoContract;
import com.valsato.cva.cva.mvp.CvaVideoModel;
import com.valsato.cva.cva.mvp.CvaVideoPresenter;

import java.util.ArrayList;
import java.util.List;

public class CVAVideoActivity extends BaseEmptyActivity implements CvaVideoContract.View {

    @BindView(R.id.titleBar)
    TopTitleBar               titleBar;
    @BindView(R.id.rv_activity_cva_video)
    PullToRefreshRecyclerView rvActivityCvaVideo;

    /**
     * Holds the last page requested, starting at 1. Page 1 replaces the list, while later pages
     * are appended.
     */
    private int               pageNum  = 1;
    private int               pageSize = 10;

    CvaVideoPresenter         mPresenter;
    RecyclerView              mRecyclerView;
    List<CVAPhotoEntity>      mList;
    CVAVideoAdapter           mAdapter;
    /**
     * Set false once a page comes back with fewer than 10 items; pull-up then sends no request.
     */
    private boolean           loadMore = true;
    /**
     * The default 2 is overwritten in initData by the intent's "type" extra before the first
     * request. Bundle.getInt gives 0 if that key is absent.
     */
    int                       type     = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c_v_a_video;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        titleBar.setIsShowBac(true);
        titleBar.setTitle("视频");
        // Starts the refresh animation that the first callback ends.
        rvActivityCvaVideo.setRefreshing();
        mRecyclerView = rvActivityCvaVideo.getRefreshableView();
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        mRecyclerView.setLayoutManager(manager);
        rvActivityCvaVideo.setMode(PullToRefreshBase.Mode.BOTH);
        mPresenter = new CvaVideoPresenter(this, new CvaVideoModel());
    }

    @Override
    protected void initData() {
        mAdapter = new CVAVideoAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        // Must run before requestData so that the first page already uses the caller's type.
        type = getIntent().getExtras().getInt("type");
        requestData();
    }

    private void requestData() {
        LodDialogClass.showCustomCircleProgressDialog(context);
        // Numbers go out as strings, for example page 2 and size 10 as "2" and "10".
        mPresenter.onCavVideo(pageNum + "", pageSize + "", type);
    }

    /**
     * Relies on mAdapter, which initData creates.
     */
    @Override
    protected void bindListener() {
        rvActivityCvaVideo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                requestData();

            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // With no more pages, only the pull animation is ended, so the view leaves its
                // refreshing state.
                if (loadMore) {
                    pageNum = 1 + pageNum;
                    requestData();
                } else {
                    rvActivityCvaVideo.onRefreshComplete();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rl_vider child opens the detail screen. It passes the mid of the mList
                // entry at the same position, which is the list the adapter shows.
                if (view.getId() == R.id.rl_vider) {
                    Intent intent = new Intent(context, CvaVideoDLActivity.class);
                    intent.putExtra("mid", mList.get(position).getMid());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onCavVideoSuccsee(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        rvActivityCvaVideo.onRefreshComplete();
        List<CVAPhotoEntity> lists = bean.pullData();
        // A null list returns before any change, leaving pageNum advanced and loadMore as it was.
        if (lists == null) return;
        if (pageNum == 1) mList.clear();
        mList.addAll(lists);
        mAdapter.notifyDataSetChanged();
        // For example, a first page of 10 items keeps loadMore true. A next page of 7 sets it
        // false, and the indicator is told there is no more data.
        if (lists.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(rvActivityCvaVideo, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(rvActivityCvaVideo, !loadMore);
        }
    }

    @Override
    public void onCavVideoError(ResponseBean bean) {
        // Rolls pageNum back to the last loaded page so a retry asks for the failed page again.
        // For example, a failed page 4 leaves 3, while page 1 stays 1.
        if (pageNum > 1) pageNum--;
        LodDialogClass.closeCustomCircleProgressDialog();
        rvActivityCvaVideo.onRefreshComplete();
        ToastUtils.showShort(context, bean.getMsg());
    }

    @Override
    public void onCavPhotoVideoInfoError(ResponseBean bean) {}

    @Override
    public void onCavPhotoVideoInfoSuccsee(ResponseBean bean) {}
}
