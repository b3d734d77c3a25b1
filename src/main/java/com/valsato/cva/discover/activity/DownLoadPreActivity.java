/*
 * Lists the download categories fetched from the server and opens the download list of the
 * category the user taps. initData builds a BasePresenter with this activity as its view, creates
 * the backing list and adapter, and makes the first request. A pull from the top sends the same
 * request again. The presenter reports back through onGetDataSuccess or onFailure, and each of
 * them closes the progress dialog and ends the refresh. A successful reply refills the backing
 * list in place before the adapter is notified.
 */
package com.valsato.cva.discover.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.constants.URLConst;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.discover.adapter.DownLoadTypesAdapter;
import com.valsato.cva.discover.entity.DownLoadTypesEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：DownLoadPreActivity
 * <p/>
 * 功能：下载区域的所有条目
 */
public class DownLoadPreActivity extends BaseEmptyActivity implements BaseContract.BaseView {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.download_area_plv)
    PullToRefreshListView pullToRefreshListView;

    /**
     * Created in initData, so any request made before initData runs would hit null.
     */
    BasePresenter basePresenter;

    @BindView(R.id.league_information_iv)
    ImageView leagueInformationIv;
    @BindView(R.id.league_information_tv)
    TextView leagueInformationTv;
    @BindView(R.id.league_information_rl)
    RelativeLayout leagueInformationRl;
    @BindView(R.id.download_work_table_iv)
    ImageView downloadWorkTableIv;
    @BindView(R.id.download_work_table_tv)
    TextView downloadWorkTableTv;
    @BindView(R.id.download_work_table_rl)
    RelativeLayout downloadWorkTableRl;
    @BindView(R.id.download_judgment_work_iv)
    ImageView downloadJudgmentWorkIv;
    @BindView(R.id.download_judgment_work_tv)
    TextView downloadJudgmentWorkTv;
    @BindView(R.id.download_judgment_work_rl)
    RelativeLayout downloadJudgmentWorkRl;
    @BindView(R.id.download_coach_work_table_iv)
    ImageView downloadCoachWorkTableIv;
    @BindView(R.id.download_coach_work_table_tv)
    TextView downloadCoachWorkTableTv;
    @BindView(R.id.download_coach_work_table_rl)
    RelativeLayout downloadCoachWorkTableRl;
    @BindView(R.id.download_player_work_table_iv)
    ImageView downloadPlayerWorkTableIv;
    @BindView(R.id.download_player_work_table_tv)
    TextView downloadPlayerWorkTableTv;
    @BindView(R.id.download_player_work_table_rl)
    RelativeLayout downloadPlayerWorkTableRl;
    @BindView(R.id.download_other_iv)
    ImageView downloadOtherIv;
    @BindView(R.id.download_other_tv)
    TextView downloadOtherTv;
    @BindView(R.id.download_other_rl)
    RelativeLayout downloadOtherRl;

    /**
     * The list handed to the adapter. It is changed only through clear and addAll, so the
     * adapter's reference stays valid.
     */
    List<DownLoadTypesEntity> downLoadTypesEntityList;
    DownLoadTypesAdapter downLoadTypesAdapter;

    @Override
    protected void bindListener() {
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position is one ahead of the list index: position 1 maps to entity
                // 0, position 2 to entity 1, and so on.
                DownLoadTypesEntity downLoadTypesEntity = downLoadTypesEntityList.get(i - 1);
                Bundle bundle = new Bundle();
                // The category id and name go to DownloadAreaActivity under the "type" and "name"
                // keys.
                bundle.putInt("type",downLoadTypesEntity.getDownloadsTypeId());
                bundle.putString("name",downLoadTypesEntity.getDownloadsTypeName());
                IntentUtils.sysStartActivity(DownLoadPreActivity.this, DownloadAreaActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_pre;
    }

    @Override
    protected void initView() {
        toolbar.setIsShowBac(true);
        toolbar.setTitle(R.string.upload_area);
    }

    @Override
    protected void initData() {
        basePresenter = new BasePresenter(new BaseModel(), this);
        downLoadTypesEntityList = new ArrayList<>();
        // The same list object is passed to the adapter so later in-place updates show up after
        // notifyDataSetChanged.
        downLoadTypesAdapter = new DownLoadTypesAdapter(context,downLoadTypesEntityList,R.layout.item_download_type);
        pullToRefreshListView.setAdapter(downLoadTypesAdapter);
        // Only pulling down from the top triggers a refresh. There is no pull-up paging.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh re-fetches the whole category list rather than appending to it.
                getDataFromServer();
            }
        });
        // The first load happens right away, without waiting for a pull.
        getDataFromServer();
    }

    /**
     * 从服务器获取下载页面的数据
     */
    private void getDataFromServer() {
        // A progress dialog is shown for every request, including pull refreshes. onGetDataSuccess
        // and onFailure each close it.
        LodDialogClass.showCustomCircleProgressDialog(context);
        // The request sends no parameters and asks for the reply to be parsed as
        // DownLoadTypesEntity.
        basePresenter.initDataFromServer(URLConst.URL_DOWNLOADS_TYPES, null, DownLoadTypesEntity.class, 255);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // The refresh indicator is ended whether the load came from a pull or from the initial
        // call.
        pullToRefreshListView.onRefreshComplete();
        List<DownLoadTypesEntity> mList = responseBean.pullData();
        // A null result leaves the previous entries in place. A non-null empty result clears the
        // list, so an empty server reply empties the screen.
        if(mList!=null){
            downLoadTypesEntityList.clear();
            downLoadTypesEntityList.addAll(mList);
        }
        // The adapter is notified even when nothing changed, which is harmless.
        downLoadTypesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPostDataSuccess(ResponseBean responseBean) {
        LodDialogClass.showCustomCircleProgressDialog(context);
    }

    @Override
    public void onFailure(ResponseBean responseBean) {
        // On failure the list keeps its previous entries. Only the dialog and the refresh
        // indicator are reset.
        LodDialogClass.closeCustomCircleProgressDialog();
        pullToRefreshListView.onRefreshComplete();
    }

    @OnClick({R.id.league_information_rl, R.id.download_work_table_rl, R.id.download_judgment_work_rl, R.id.download_coach_work_table_rl, R.id.download_player_work_table_rl, R.id.download_other_rl})
    public void onClick(View view) {
    }
}
