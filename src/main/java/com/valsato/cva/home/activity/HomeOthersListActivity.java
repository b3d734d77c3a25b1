/*
 * Fetches, for the typeId it was started with, a list of entries from the server and shows them in
 * a RecyclerView. Tapping an entry opens HomeNameListH5Activity with that entry's listid. initData
 * creates the presenter, the list, the adapter and the empty view, then sends the request. The
 * presenter answers through the BaseView callbacks, and only onGetDataSuccess acts: it appends to
 * mlist and refreshes the adapter. The adapter and the click handler share mlist, so a click
 * position indexes the same entry that was shown.
 */
package com.valsato.cva.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.constants.URLConst;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.home.adapter.HomeOthersListAdapter;
import com.valsato.cva.home.entity.HomeOthersListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeOthersListActivity extends BaseEmptyActivity implements BaseContract.BaseView{

    @BindView(R.id.titleBar)
    TopTitleBar TitleBar;
    @BindView(R.id.others_list_listview)
    RecyclerView OthersListListview;
    private Context context;

    private BasePresenter mPresenter;
    /**
     * Owned by the activity and handed to the adapter, which reads this same list; change it only
     * together with a notify call.
     */
    private List<HomeOthersListEntity> mlist;
    private HomeOthersListAdapter homeOthersListAdapter;
    private int typeId;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_others_list;
    }

    @Override
    protected void initView() {
        context=this;
        TitleBar.setTitle("赛事名单");
        TitleBar.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        // typeId defaults to 0 when the intent has no "typeId" extra.
        typeId=getIntent().getIntExtra("typeId",0);
        mPresenter = new BasePresenter(new BaseModel(), this);
        mlist=new ArrayList<>();
        homeOthersListAdapter=new HomeOthersListAdapter(mlist);
        OthersListListview.setAdapter(homeOthersListAdapter);
        // This layout manager stops the RecyclerView from scrolling vertically by itself.
        OthersListListview.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        homeOthersListAdapter.bindToRecyclerView(OthersListListview);
        // Shown whenever mlist is empty, which includes the time before the response arrives and
        // the case where no data ever comes.
        homeOthersListAdapter.setEmptyView(R.layout.layout_no_data_layout);
        requestData();
    }

    private void requestData() {
        Map<String ,String > map=new HashMap<>();
        // The server receives typeId as a decimal string, for example "3".
        map.put("typeId",typeId+"");
        mPresenter.initDataFromServer(URLConst.URL_LIST_OF_NAME,map,HomeOthersListEntity.class,255);
    }

    @Override
    protected void bindListener() {
        // Uses the adapter created in initData, so it needs initData to have run first.
        homeOthersListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // The tapped entry's listid becomes the "listId" extra that HomeNameListH5Activity
                // appends to its page address.
                intent.putExtra("listId",mlist.get(position).getListid());
                intent.setClass(context,HomeNameListH5Activity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Loading, failure and post results are ignored, so a failed request leaves the empty view on
     * screen without any message.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onFailure(ResponseBean responseBean) {

    }

    @Override
    public void onPostDataSuccess(ResponseBean responseBean) {

    }

    @Override
    public void onGetDataSuccess(ResponseBean responseBean) {
        List<HomeOthersListEntity> dataFromServer = responseBean.pullData();
        // A null data payload leaves the list unchanged.
        if (dataFromServer==null)return;
        // Entries are appended rather than replacing the old ones, so a second successful response
        // would show its entries after the first set.
        mlist.addAll(dataFromServer);
        homeOthersListAdapter.notifyDataSetChanged();
    }


}
