/*
 * Shows a pull-to-refresh list of matches for one race, whose id arrives in the "raceId" argument,
 * and opens MatchLiveActivity for a tapped row. Every request goes through requestData with the
 * current type and date, and the presenter reports back through onGetDataSuccess or onFailure. The
 * first load uses type 0 and replaces the list. A pull-down sends type -1 and prepends the
 * results, and a pull-up sends type 1 and appends them. The time returned with each non-empty page
 * becomes the date cursor for the next pull in that direction.
 */
package com.valsato.cva.competition.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.constants.URLConst;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;
import com.valsato.cva.common.ui.fragment.BaseLazyFragment;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.PullfreshIndicator;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.activity.MatchLiveActivity;
import com.valsato.cva.competition.adapter.CompetitionTitlesContentListAdapter;
import com.valsato.cva.competition.entity.CompetitionMatchListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赛程的子界面
 *
 */
public class CompetitionTitleFragment extends BaseLazyFragment implements BaseContract.BaseView{

    @BindView(R.id.lv_fragment_competitionTitles)
    PullToRefreshListView lvFragmentCompetitionTitles;

    /**
     * The same list instance is handed to the adapter, so it is mutated in place and followed by
     * notifyDataSetChanged.
     */
    private List<CompetitionMatchListEntity.ListEntity> mData;
    private CompetitionTitlesContentListAdapter mAdapterList;
    private CompetitionMatchListEntity mMatchListEntity;
    private BasePresenter mPresenter;
    private int mRaceId;
    /**
     * Starts at 0, which onGetDataSuccess treats as the first load that replaces all rows.
     */
    private int type;//-1表示刷新 1表示加载更多
    private String date = "";      //请求的日期
    private String updateDate = "";//下拉刷新日期
    private String moreDate = "";  //上拉加载更多
    private String normalDate = "";//正常加载日期
    /**
     * Set false when a pull-up returns nothing; it becomes true again after any non-empty
     * response.
     */
    private boolean loadMore = true;
    private boolean loadUpdate = true;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_competition_titles, null);
    }

    @Override
    protected void initPrepare() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void initData() {
        mPresenter = new BasePresenter(new BaseModel(),this);
        // Defaults to 0 when the argument is missing, but getArguments itself must be non-null.
        mRaceId = getArguments().getInt("raceId",0);
        mData = new ArrayList<>();
        mAdapterList = new CompetitionTitlesContentListAdapter(mData,getActivity());
        lvFragmentCompetitionTitles.setAdapter(mAdapterList);
        requestData();
    }
    /**
     * Reads type and date from the fields, so callers assign both before calling this.
     */
    private void requestData() {
        Map<String,String> map = new HashMap<>();
        map.put("raceid",""+mRaceId);
        map.put("date",""+date);
        map.put("type",""+type);
        mPresenter.initDataFromServer(URLConst.URL_MATCH_HOME_PAGE_DATA,map,
                CompetitionMatchListEntity.class, 207);
        // The dialog is closed again in onGetDataSuccess or onFailure.
        LodDialogClass.showCustomCircleProgressDialog(mContext);
    }

    /**
     * Ends the refresh animation for a pull that makes no request.
     */
    private Runnable mRunnableClose = new Runnable() {
        @Override
        public void run() {
            lvFragmentCompetitionTitles.onRefreshComplete();
        }
    };

    @Override
    protected void bindListener() {
        lvFragmentCompetitionTitles.setMode(PullToRefreshBase.Mode.BOTH);
        lvFragmentCompetitionTitles.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Passes whether pull-down is exhausted; in that case only the delayed close runs,
                // one second later.
                PullfreshIndicator.initIndicator(lvFragmentCompetitionTitles,!loadUpdate);
                if(!loadUpdate){
                    lvFragmentCompetitionTitles.postDelayed(mRunnableClose,1000);
                }else{
                    type = -1;
                    // For example, on the first pull-down after the initial load updateDate is
                    // still empty, so the request uses normalDate, the time of the first page.
                    if(TextUtils.isEmpty(updateDate)){
                        date = normalDate;
                    }else{
                        date = updateDate;
                    }
                    requestData();
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                PullfreshIndicator.initIndicator(lvFragmentCompetitionTitles,!loadMore);
                if(!loadMore){
                    lvFragmentCompetitionTitles.postDelayed(mRunnableClose,1000);
                }else{
                    type = 1;
                    // Falls back to normalDate until a non-empty pull-up has stored its own time
                    // in moreDate.
                    if(TextUtils.isEmpty(moreDate)){
                        date = normalDate;
                    }else{
                        date = moreDate;
                    }
                    requestData();
                }
            }
        });
        lvFragmentCompetitionTitles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //headerView占了一位的数据
                LOG.d("点击了"+position);
                Intent intent = new Intent(getActivity(),MatchLiveActivity.class);
                intent.putExtra("videoPath","");
                intent.putExtra("videoType",true);
                // With one header row, tapping position 1 opens mData.get(0).
                intent.putExtra("data",(Parcelable)mData.get(position-1));
                startActivity(intent);
            }
        });

    }
    @Override
    public void onLoading() {

    }
    @Override
    public void onResume() {
        super.onResume();
        LOG.d("CompetitionTitleFragment onResume");
    }
    @Override
    public void onGetDataSuccess(ResponseBean response) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // The no-data layout is attached only on the first successful response, so it cannot
        // appear before any data has been requested.
        if(lvFragmentCompetitionTitles.getRefreshableView().getEmptyView() == null){
            lvFragmentCompetitionTitles.setEmptyView(View.inflate(mContext,R.layout.layout_no_data_layout,null));
        }
        lvFragmentCompetitionTitles.onRefreshComplete();

        mMatchListEntity = response.pullData();
        if (mMatchListEntity != null && mMatchListEntity.getList() != null && mMatchListEntity.getList().size() != 0) {
            loadMore = true;
            loadUpdate = true;
            // Only the initial request uses type 0, because both pull handlers set type to -1 or 1
            // before requesting.
            if(type == 0){
                normalDate = mMatchListEntity.getTime();
                mData.clear();
                mData.addAll(mMatchListEntity.getList());
            }else if(type == 1){
                moreDate = mMatchListEntity.getTime();
                mData.addAll(mMatchListEntity.getList());
            }else{//下拉刷新
                updateDate = mMatchListEntity.getTime();
                // Inserted at index 0 so newer rows from a pull-down sit above those already
                // shown.
                mData.addAll(0,mMatchListEntity.getList());
            }
            mAdapterList.notifyDataSetChanged();
        }else{
                // An empty first load (type 0) leaves both flags unchanged.
                if(type == -1){
                    loadUpdate  = false;
                }else if(type == 1){
                    loadMore = false;
                }

        }
    }

    @Override
    public void onFailure(ResponseBean bean) {
        // Both branches install a newly inflated net-error layout as the empty view.
        if(lvFragmentCompetitionTitles.getRefreshableView().getEmptyView() == null){
            lvFragmentCompetitionTitles.setEmptyView(View.inflate(mContext,R.layout.layout_net_error,null));
        }else{
            View view = View.inflate(mContext,R.layout.layout_net_error,null);
            lvFragmentCompetitionTitles.setEmptyView(view);
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        lvFragmentCompetitionTitles.onRefreshComplete();
        // The toast shows the message carried by the failed response.
        ToastUtils.showShort(mContext,bean.getMsg());
    }
    @Override
    public void onPostDataSuccess(ResponseBean bean) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because initData may not have run before destruction.
        if(mData != null){
            mData.clear();
        }
        mData = null;
        mAdapterList = null;
    }
}
