/*
 * Shows subject news rows read from the bundled asset data/news6.json, in a RecyclerView held by a
 * pull-to-refresh container under a fixed heading. Tapping a row serialises that entity with
 * fastjson and opens NewsDetailsActivity, passing it as the dataString extra along with an empty
 * files extra. Pull-down sets pageNum to 1 and pull-up advances it, and each then calls
 * requestData on the BasePresenter. initData needs the RecyclerView taken in initView, and
 * bindListener needs the adapter created in initData.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsato.cva.R;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshRecyclerView;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.ParseLocalJsonUtil;
import com.valsato.cva.home.adapter.NewsSubjectAdapter;
import com.valsato.cva.home.entity.NewsSubjectEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsSubjectActivity extends BaseEmptyActivity implements BaseContract.BaseView {

  @BindView(R.id.rb_activity_newsSubject_female)
  RadioButton rbActivityNewsSubjectFemale;
  @BindView(R.id.rb_activity_newsSubject_male)
  RadioButton rbActivityNewsSubjectMale;
  @BindView(R.id.rv_activity_newsSubject_news)
  PullToRefreshRecyclerView prvActivityNewsSubjectNews;

  @BindView(R.id.topBar_activity_newsSubject)
  TopTitleBar topBarActivityNewsSubject;
  private RecyclerView             rvActivityNewsSubjectNews;
  private NewsSubjectAdapter       mAdapter;
  private List<NewsSubjectEntity>  mData;
  private BasePresenter mPresenter;
  /**
   * Starts at 0, so on a fresh screen the first pull-up asks for page 1, the same page a pull-down
   * sets.
   */
  private int                      pageNum  = 0;
  private int                      pageSize = 10;
  /**
   * Nothing in this class sets it false, so every pull-up advances pageNum and sends a request.
   */
  private boolean                  loadMore = true;

  @Override protected int getLayoutId() {
    return R.layout.activity_news_subject;
  }

  @Override protected void initView() {
    topBarActivityNewsSubject.setTitle("专题新闻");
    topBarActivityNewsSubject.setIsShowBac(true);
    // The pull-to-refresh wrapper holds the inner RecyclerView; initData sets the layout manager
    // and adapter on this inner view.
    rvActivityNewsSubjectNews=prvActivityNewsSubjectNews.getRefreshableView();
  }

  @Override protected void initData() {
    mData = new ArrayList<>();
    mPresenter = new BasePresenter(new BaseModel(), this);
    // The list is filled from a bundled asset rather than the server
    List<NewsSubjectEntity> list = ParseLocalJsonUtil.getJsonList(this, "data/news6.json",NewsSubjectEntity.class);
    // The asset rows go into mData, the same list the adapter is built on, so adapter positions
    // index mData directly.
    mData.addAll(list);
    mAdapter = new NewsSubjectAdapter(mData);
    rvActivityNewsSubjectNews.setLayoutManager(new LinearLayoutManager(this));
    rvActivityNewsSubjectNews.setAdapter(mAdapter);
    mAdapter.bindToRecyclerView(rvActivityNewsSubjectNews);
  }


  private void requestData() {
    Map<String,String> map=new HashMap<>();
    map.put("","");
    map.put("","");
    map.put("","");
    mPresenter.initDataFromServer("",map,null,255);
  }

  @Override protected void bindListener() {
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(context,NewsDetailsActivity.class);
        // position is used as an index into mData; this is valid because the adapter shows exactly
        // that list.
        intent.putExtra("dataString", JSON.toJSONString(mData.get(position)));
        intent.putExtra("files", "");
        startActivity(intent);
      }
    });
    prvActivityNewsSubjectNews.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
      @Override public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        pageNum = 1;
        requestData();
      }

      @Override public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if (loadMore) {
          pageNum++;
          requestData();
        } else {
          // With loadMore false no request is sent, so the refresh is ended here directly.
          prvActivityNewsSubjectNews.onRefreshComplete();
        }
      }
    });
  }

  @Override public void onLoading() {

  }

  @Override public void onGetDataSuccess(ResponseBean response) {
  }

  @Override public void onPostDataSuccess(ResponseBean response) {
  }

  @Override public void onFailure(ResponseBean exception) {
  }

  @OnClick({R.id.rb_activity_newsSubject_female, R.id.rb_activity_newsSubject_male})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rb_activity_newsSubject_female:
        break;
      case R.id.rb_activity_newsSubject_male:
        break;
    }
  }
}
