/*
 * Shows a paged list of schedule entries for one competition, filtered by season and by sex, and
 * opens a detail page for a tapped entry. initData reads matchId and sex from the intent, builds
 * the presenter and adapter, and requests the seasons. getSeasonsSuccess hands the seasons to the
 * picker and asks for page 1 of the first season. After that, requests come from the picker, the
 * sex buttons and pull-to-refresh, which all share raceId, sex, pageNum and loadMore. Each
 * presenter reply lands in getSeasonsSuccess, getScheduleSuccess or onFail, and the progress
 * dialog is closed only in those callbacks.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.valsato.cva.common.utils.WheelChooseUtils;
import com.valsato.cva.home.adapter.ScheduleScoreAdapter;
import com.valsato.cva.home.contract.ScheduleScoreContract;
import com.valsato.cva.home.entity.ScheduleDataEntity;
import com.valsato.cva.home.entity.ScheduleSeasonEntity;
import com.valsato.cva.home.model.ScheduleScoreModel;
import com.valsato.cva.home.presenter.ScheduleScorePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛程比分
 */
public class ScheduleScoreActivity extends BaseEmptyActivity implements ScheduleScoreContract.View {


    @BindView(R.id.topBar_activity_scheduleScore)
    TopTitleBar topBarActivityScheduleScore;
    @BindView(R.id.rb_activity_scheduleScore_female)
    RadioButton rbActivityScheduleScoreFemale;
    @BindView(R.id.rb_activity_scheduleScore_male)
    RadioButton rbActivityScheduleScoreMale;
    @BindView(R.id.rv_activity_scheduleScore)
    PullToRefreshRecyclerView prvActivityScheduleScore;
    @BindView(R.id.tv_activity_scheduleScore_season)
    TextView tvActivityScheduleSeason;
    /**
     * The inner RecyclerView of the pull-to-refresh wrapper, taken in initView. initData sets its
     * layout manager and adapter, so it must be assigned before initData runs.
     */
    private RecyclerView rvActivityScheduleScore;
    private ScheduleScoreAdapter mAdapter;
    private List<ScheduleDataEntity> mData;
    private List<ScheduleSeasonEntity> mDataSeason;
    private ScheduleScorePresenter mPresenter;
    /**
     * Stays 0 when the intent carries no matchId, and the sex buttons then skip their reload.
     */
    private int matchId;//赛事id
    private int sex = 2;//男性1  女性2   默认女性
    /**
     * Season id sent with every schedule request. It is set from the first season on load and from
     * the picker afterwards.
     */
    private int raceId;
    /**
     * getScheduleSuccess treats page 1 as a fresh list, and onFail steps this back by one after a
     * failed later page.
     */
    private int pageNum = 10;//分页请求当前页码

    private WheelChooseUtils wheelChooseUtils;// 选择赛季弹出框
    /**
     * Recomputed after every schedule page: it becomes false once a page brings fewer than 10
     * entries.
     */
    private boolean loadMore = true;//加载更多  true 可加载更多  false 不可加载更多

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule_score;
    }


    @Override
    protected void initView() {
        topBarActivityScheduleScore.setIsShowBac(true);
        topBarActivityScheduleScore.setTitle("赛程比分");

        rvActivityScheduleScore = prvActivityScheduleScore.getRefreshableView();

    }

    @Override
    protected void initData() {
        matchId = getIntent().getIntExtra("matchId", 0);
        sex = getIntent().getIntExtra("sex", 2);
        mPresenter = new ScheduleScorePresenter(this, new ScheduleScoreModel());
        mData = new ArrayList<>();
        mDataSeason = new ArrayList<>();
        mAdapter = new ScheduleScoreAdapter(mData);
        rvActivityScheduleScore.setLayoutManager(new LinearLayoutManager(this));
        rvActivityScheduleScore.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rvActivityScheduleScore);

        wheelChooseUtils = new WheelChooseUtils(this);
        wheelChooseUtils.getPickerText(new WheelChooseUtils.OnPickerText() {
            @Override
            public void setText(String parms, String index, String index2, String index3) {

                // The picker's index is parsed as a position into mDataSeason, so its entries must
                // keep the order of the list given to setSeasons. Picking a season reloads page 1
                // of it with the current sex.
                int i = Integer.parseInt(index);
                tvActivityScheduleSeason.setText(parms);
                //根据所选赛季获得raceId
                raceId = mDataSeason.get(i).getRaceid();

                //分页请求当前页码
                pageNum = 1;
                mPresenter.getSchedule("" + raceId, "" + sex, pageNum);
                LodDialogClass.showCustomCircleProgressDialog(ScheduleScoreActivity.this);
            }
        });
        requestSeasons();

    }

    /**
     * 请求赛季数据
     */
    private void requestSeasons() {
        LodDialogClass.showCustomCircleProgressDialog(this);
        mPresenter.getSeasons("" + matchId, "" + sex);
    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ScheduleScoreDataActivity.initData reads these three extras under the same keys,
                // with 0 as the default.
                Intent intent = new Intent(ScheduleScoreActivity.this, ScheduleScoreDataActivity.class);
                intent.putExtra("roundId", mData.get(position).getRoundid());
                intent.putExtra("teamAId", mData.get(position).getTeama());
                intent.putExtra("teamBId", mData.get(position).getTeamb());
                startActivity(intent);

            }
        });

        //下拉刷新和加载更多数据
        prvActivityScheduleScore.setMode(PullToRefreshBase.Mode.BOTH);
        prvActivityScheduleScore.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull-up asks for the next page only while the last page was full. Otherwise no
                // request is made and the spinner is closed after a 1000 ms delay.
                if (loadMore) {
                    pageNum = pageNum + 1;
                    requestData();
                } else {
                    prvActivityScheduleScore.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prvActivityScheduleScore.onRefreshComplete();
                        }
                    }, 1000);

                }
            }
        });
    }


    @OnClick(R.id.tv_activity_scheduleScore_season)
    public void onTvActivityScheduleScoreSeasonClicked() {
        wheelChooseUtils.showSeasons();

    }

    @OnClick(R.id.rb_activity_scheduleScore_female)
    public void onRbActivityScheduleScoreFemaleClicked() {
        this.sex = 2;
        pageNum = 1;
        // The new sex is kept even when matchId is 0, so the next season pick or refresh uses it.
        // The reload reuses the current raceId and starts again at page 1.
        if (matchId != 0) {
            requestData();
        }
    }

    @OnClick(R.id.rb_activity_scheduleScore_male)
    public void onRbActivityScheduleScoreMaleClicked() {
        this.sex = 1;
        pageNum = 1;
        if (matchId != 0) {
            requestData();
        }
    }

    private void requestData() {
        mPresenter.getSchedule("" + raceId, "" + sex, pageNum);
        LodDialogClass.showCustomCircleProgressDialog(ScheduleScoreActivity.this);
    }


    @Override
    public void getSeasonsSuccess(ResponseBean responseBean) {

        // On success the no-data view is installed with no click action. onFail swaps in a
        // network-error view whose click retries, and a later success here switches it back.
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        mAdapter.getEmptyView().setOnClickListener(null);

        prvActivityScheduleScore.onRefreshComplete();

        List<ScheduleSeasonEntity> mEntity = responseBean.pullData();
        // An empty or null season list closes the dialog and stops, leaving raceId unchanged and
        // the schedule list untouched.
        if (mEntity == null || mEntity.size() == 0) {
            LodDialogClass.closeCustomCircleProgressDialog();
            return;
        }
        //赛季数据
        mDataSeason.addAll(mEntity);

        // initData makes a fresh mDataSeason on each retry, so the appended seasons start from an
        // empty list.
        wheelChooseUtils.setSeasons(mDataSeason);

        //默认获取第一条数据
        raceId = mEntity.get(0).getRaceid();
        // The dialog opened by requestSeasons stays open through this second request and is closed
        // by its reply.
        pageNum = 1;
        mPresenter.getSchedule("" + raceId, "" + sex, pageNum);
    }

    @Override
    public void getScheduleSuccess(ResponseBean responseBean) {

        LodDialogClass.closeCustomCircleProgressDialog();
        prvActivityScheduleScore.onRefreshComplete();
        List<ScheduleDataEntity> mEntity = responseBean.pullData();
        // A null page returns without touching pageNum, loadMore or the footer indicator.
        if (mEntity == null) return;

        //第一页的时候，先清除原数据
        if (pageNum == 1) {
            mData.clear();
        }

        mData.addAll(mEntity);

        mAdapter.notifyDataSetChanged();
        //设置刷新底部显示为加载全部
        if (mEntity.size() < 10) {
            loadMore = false;
        } else {
            loadMore = true;
        }
        PullfreshIndicator.initIndicator(prvActivityScheduleScore, !loadMore);
    }

    @Override
    public void onFail(ResponseBean responseBean) {

        prvActivityScheduleScore.onRefreshComplete();
        // Example: page 3 fails, pageNum falls back to 2, and the next pull-up asks for page 3
        // again. A failed page 1 stays at 1.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }

        mAdapter.setEmptyView(R.layout.layout_net_error);
        mAdapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying runs initData and bindListener again. This builds a new presenter, lists
                // and adapter, attaches the listeners to them and requests the seasons again.
                initData();
                bindListener();
            }
        });

        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this, responseBean.getMsg());
    }
}
