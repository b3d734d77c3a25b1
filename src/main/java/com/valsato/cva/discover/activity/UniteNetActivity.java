/*
 * Shows a two-column grid of entries fetched from a server and opens a web page for the tapped
 * entry. initView binds the views and creates the presenter. initData builds the list and adapter,
 * shows a progress dialog and starts the fetch. bindListener then attaches the item click handler.
 * Each step uses objects made by the step before, so they must run in that order. The presenter
 * reports back through the BaseView callbacks: onGetDataSuccess fills mData and refreshes the
 * grid, and onFailure only hides the dialog.
 */
package com.valsato.cva.discover.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.constants.URLConst;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.discover.adapter.UniteNetAdapter;
import com.valsato.cva.discover.entity.UniteNetEntity;
import com.valsato.cva.home.activity.AdvertisActivityH5;

import java.util.ArrayList;
import java.util.List;

public class UniteNetActivity extends BaseEmptyActivity implements BaseContract.BaseView {

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.rv_activity_uniteNet_hezuo)
    RecyclerView rvActivityUniteNetHezuo;
    private UniteNetAdapter mAdapter;
    private List<UniteNetEntity> mData;
    BaseContract.BasePresenter basePresenter;

    @Override
    protected void initView() {
        // Fills the @BindView fields; toolbar and the RecyclerView stay null until this runs.
        ButterKnife.bind(this);
        toolbar.setIsShowBac(true);
        toolbar.setTitle(R.string.unite_net);
        basePresenter=new BasePresenter(new BaseModel(),this);
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        mAdapter=new UniteNetAdapter(mData);
        // Two columns, scrolling vertically, not reversed.
        rvActivityUniteNetHezuo.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        rvActivityUniteNetHezuo.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(rvActivityUniteNetHezuo);
        // The adapter inflates an empty view given as a layout id against its RecyclerView, so
        // bindToRecyclerView must come before this call.
        mAdapter.setEmptyView(R.layout.layout_no_data_layout);
        //请求数据
        LodDialogClass.showCustomCircleProgressDialog(context);
        // Fetches with no parameters, asks for UniteNetEntity items and tags the request with the
        // number 255; the result arrives in onGetDataSuccess or onFailure.
        basePresenter.initDataFromServer(URLConst.URL_DISCOVER_LEAGUES,null,UniteNetEntity.class,255);
    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes mData directly; an entry with a null or empty link
                // URL is ignored, so tapping it does nothing.
                String url = mData.get(position).getLeagueUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Intent intent = new Intent(context, AdvertisActivityH5.class);
                intent.putExtra("URL_Advertis", url);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unite_net;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        List<UniteNetEntity> items = bean.pullData();
        // A null or empty result leaves the previous list in place; on a first load the list stays
        // empty and the adapter's empty view shows after the refresh.
        if (items!=null&&items.size()>0){
            mData.clear();
            mData.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPostDataSuccess(ResponseBean bean) {

    }

    @Override
    public void onFailure(ResponseBean bean) {
        // Only hides the progress dialog; the grid keeps what it already showed, which on a first
        // load is the empty view.
        LodDialogClass.closeCustomCircleProgressDialog();
    }


}
