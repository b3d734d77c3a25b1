/*
 * Runs the photo list screen. initView prepares the pull-to-refresh grid and the presenter,
 * initData attaches CvaPhotoAdapter to mList and asks for the first page, and bindListener wires
 * the pull gestures and item taps. Each request shows a progress dialog and goes through
 * mPresenter.onCavVideo. The result comes back in onCavVideoSuccsee or onCavVideoError, which
 * close the dialog, end the pull animation and adjust pageNum and loadMore. The adapter reads
 * mList itself, so the list is only changed in place and each change is followed by
 * notifyDataSetChanged.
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
import com.valsato.cva.cva.adapter.CvaPhotoAdapter;
import com.valsato.cva.cva.entity.CVAPhotoEntity;
import com.valsato.cva.cva.mvp.CvaVideoContract;
import com.valsato.cva.cva.mvp.CvaVideoModel;
import com.valsato.cva.cva.mvp.CvaVideoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged two-column grid of CVAPhotoEntity items, fetched through CvaVideoPresenter with type 1.
 * pageNum is the page last requested, stepped back when a later page fails to load, and
 * loadMore says whether pulling up may ask for the next one.
 */
public class CVAPhotoActivity extends BaseEmptyActivity implements CvaVideoContract.View {

    @BindView(R.id.titleBar)
    TopTitleBar              titleBar;
    @BindView(R.id.pull_to_refresh_recycler_view)
    PullToRefreshRecyclerView rvActivityCvaPhoto;
    /**
     * Page numbers start at 1, and page 1 is the only page that replaces the list instead of
     * appending to it.
     */
    private int               pageNum  = 1;
    private int               pageSize = 10;

    CvaVideoPresenter         mPresenter;
    RecyclerView              mRecyclerView;

    /**
     * Created in initView and handed to the adapter in initData. Reassigning it later would leave
     * the adapter and the item click handler reading different lists.
     */
    List<CVAPhotoEntity>      mList;

    CvaPhotoAdapter           mAdapter;

    private boolean loadMore = true;
    private Integer type     = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_c_v_a_photo;
    }

    @Override
    protected void initView() {
        mList= new ArrayList<>();
        titleBar.setIsShowBac(true);
        titleBar.setTitle("图片");
        // Starts the refresh animation before the first request; the onRefreshComplete call in
        // either callback stops it.
        rvActivityCvaPhoto.setRefreshing();
        // BOTH enables pull-down, which reloads page 1, and pull-up, which asks for the next page.
        rvActivityCvaPhoto.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView =rvActivityCvaPhoto.getRefreshableView();
        GridLayoutManager manager=new GridLayoutManager(context,2);
        mRecyclerView.setLayoutManager(manager);
        mPresenter = new CvaVideoPresenter(this, new CvaVideoModel());
    }

    @Override
    protected void initData() {
        mAdapter=new CvaPhotoAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData();
    }

    private void requestData() {
        LodDialogClass.showCustomCircleProgressDialog(context);
        // Both numbers are sent as decimal strings, for example page 2 and size 10 become "2" and
        // "10".
        mPresenter.onCavVideo(pageNum + "", pageSize + "", type);
    }

    /**
     * Uses mAdapter, so it relies on initData having created the adapter first.
     */
    @Override
    protected void bindListener() {
        rvActivityCvaPhoto.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // When the last page was short, no request is sent and only the pull animation is
                // ended, so the view does not stay in its refreshing state.
                if (loadMore) {
                    pageNum = 1 + pageNum;
                    requestData();
                } else {
                    rvActivityCvaPhoto.onRefreshComplete();
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(CVAPhotoActivity.this,CvaPhotoDLActivity.class);
                    // position indexes mList directly, because the adapter was built on that same
                    // list.
                    intent.putExtra("mid",mList.get(position).getMid());
                    startActivity(intent);
            }
        });
    }

    @Override
    public void onCavVideoSuccsee(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        rvActivityCvaPhoto.onRefreshComplete();
        List<CVAPhotoEntity> lists = bean.pullData();
        // A null list returns after the dialog and animation are closed, leaving mList, pageNum
        // and loadMore untouched.
        if (lists == null) return;
        // Clearing only for page 1 makes pull-down replace the contents, while later pages append.
        if (pageNum == 1) mList.clear();
        mList.addAll(lists);
        mAdapter.notifyDataSetChanged();
        // A page with fewer than 10 items is taken as the end. For example, page 3 returning 4
        // items sets loadMore false, so the next pull-up only ends the animation. The indicator
        // gets the negated flag, where true means there is no more data.
        if (lists.size() < 10) {
            loadMore = false;
            PullfreshIndicator.initIndicator(rvActivityCvaPhoto, !loadMore);
        } else {
            loadMore = true;
            PullfreshIndicator.initIndicator(rvActivityCvaPhoto, !loadMore);
        }
    }

    @Override
    public void onCavVideoError(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // Stepping back keeps pageNum at the last page that loaded, so the next pull-up asks for
        // the failed page again. For example, a failure at page 3 leaves 2, and the retry requests
        // 3. Page 1 is never decremented.
        if (pageNum > 1) pageNum--;
        rvActivityCvaPhoto.onRefreshComplete();
        ToastUtils.showShort(context, bean.getMsg());
    }

    @Override
    public void onCavPhotoVideoInfoError(ResponseBean bean) {

    }

    @Override
    public void onCavPhotoVideoInfoSuccsee(ResponseBean bean) {

    }
}
