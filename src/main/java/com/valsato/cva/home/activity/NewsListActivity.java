/*
 * Shows a paged, pull-to-refresh list of news or data-bank entries, fifteen per request, chosen by
 * the intent extras typeId, itemId, stateId and title. initData and pull-down load page one, and
 * pull-up loads the next page. Responses return through the contract's success and error
 * callbacks. Those callbacks replace or extend mTotalList, the one list the adapter shows, and
 * adjust the shared page counter mCurrNum.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.PullfreshIndicator;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.news.adapter.AllNewsAdapter;
import com.valsato.cva.news.contract.AllNewsContract;
import com.valsato.cva.news.entity.NewsEntity;
import com.valsato.cva.news.model.AllNewsModel;
import com.valsato.cva.news.presenter.AllNewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseEmptyActivity implements
    AdapterView.OnItemClickListener, AllNewsContract.View {

  @BindView(R.id.titleBar)
  TopTitleBar NewsTitleBar;

  private RelativeLayout rela_empty;
  private PullToRefreshListView news_fragment_listview;
  private AllNewsPresenter allNewsPresenter;
  private List<NewsEntity> mlist;
  private AllNewsAdapter madapter;
  private Intent intent;
  private boolean isLogin;
  /**
   * One-based page number shared by the refresh listeners and the callbacks; page 1 tells a
   * success callback to replace the list, and any higher page tells it to append.
   */
  private int mCurrNum = 1;
  /**
   * Rows gathered across all pages so far; mlist holds only the latest response.
   */
  private List<NewsEntity> mTotalList;
  /**
   * Set when a response looked like the final page, and handed to PullfreshIndicator.initIndicator
   * at the start of the next load.
   */
  private boolean flag = false;
  private int moduleId;
  private int itemId, typeId;
  private String title;
  private int stateId;

  @Override
  protected void initView() {
    context = this;
    intent = getIntent();
    // The presenter gets this activity as its view, so results come back through getNewsSuccsee,
    // getDatabankSuccsee and the two error callbacks.
    allNewsPresenter = new AllNewsPresenter(this, new AllNewsModel());
    typeId = intent.getIntExtra("typeId", 0);
    title = intent.getStringExtra("title");
    stateId = intent.getIntExtra("stateId", 0);
    itemId = intent.getIntExtra("itemId", 0);
    news_fragment_listview = findViewById(R.id.news_fragment_listview);
    news_fragment_listview.setOnItemClickListener(this);
    news_fragment_listview.setMode(PullToRefreshBase.Mode.BOTH);
    mTotalList = new ArrayList<>();
    mlist = new ArrayList<>();
    madapter = new AllNewsAdapter(context);
    // The adapter is given mTotalList itself, and each success callback passes it again after
    // changing it.
    madapter.setMlist(mTotalList);
    news_fragment_listview.setAdapter(madapter);
    news_fragment_listview.setEmptyView(
        LayoutInflater.from(context).inflate(R.layout.layout_no_data_layout, null));
    // A missing or empty title extra falls back to a fixed default heading.
    if (TextUtils.isEmpty(title)){
      NewsTitleBar.setTitle("新闻列表");
    }else {
      NewsTitleBar.setTitle(title);
    }
    NewsTitleBar.setIsShowBac(true);

  }

  @Override
  protected void initData() {
    mCurrNum =1 ;
    flag = false;
    PullfreshIndicator.initIndicator(news_fragment_listview,flag,context);
    // stateId defaults to 0 when the extra is absent, so only an explicit 1 loads news; any other
    // value loads the data bank filtered by itemId.
    if (stateId == 1) {
      allNewsPresenter.getNews(typeId, mCurrNum, 15);
    } else {
      allNewsPresenter.getDatabank(typeId, itemId,mCurrNum, 15);
    }
  }

  @Override
  protected void bindListener() {
    news_fragment_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to page 1 makes the success callback clear mTotalList first, so pull-down
        // replaces the rows instead of appending.
        mCurrNum = 1;
        flag = false;
        PullfreshIndicator.initIndicator(news_fragment_listview,flag,context);
        if (stateId == 1) {
          allNewsPresenter.getNews(typeId, mCurrNum, 15);
        } else {
          allNewsPresenter.getDatabank(typeId, itemId, mCurrNum, 15);
        }
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
          // The page number is raised before the request so the response is appended. The error
          // callbacks step it back.
          mCurrNum++;
          PullfreshIndicator.initIndicator(news_fragment_listview,flag,context);
          if (stateId == 1) {
            allNewsPresenter.getNews(typeId, mCurrNum, 15);
          } else {
            allNewsPresenter.getDatabank(typeId, itemId, mCurrNum, 15);
          }
      }
    });
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_allnews_list;
  }

  @Override
  public void getNewsSuccsee(ResponseBean bean) {
    // A null payload returns at once and leaves mCurrNum as it is, including any increment from a
    // pull-up.
    if (bean.getData() == null) {
      return;
    }
    LOG.d("新闻列表数据====================="+ bean.getData());
    mlist = bean.pullData();
    // Example: a pull-up to page 3 that returns 7 rows appends them and sets flag because 7 < 15;
    // an empty page 3 appends nothing and also sets flag.
    if (mCurrNum == 1) {
      mTotalList.clear();
      mTotalList.addAll(mlist);
    } else {
      if (!mlist.isEmpty()) {
        flag = false;
        mTotalList.addAll(mlist);
      }else{
        flag = true;
      }
    }
    // This check covers page 1 too, so a first response under 15 rows also marks the list as
    // complete.
    if (mlist.size()<15){
      flag = true;
    }
    madapter.setMlist(mTotalList);
  }

  @Override
  public void getNewsError(ResponseBean bean) {
    // Undoes the pull-up increment so a retry asks for the same page again; page 1 is never pushed
    // below 1.
    if (mCurrNum > 1) {
      mCurrNum--;
    }
    ToastUtils.showShort(context, R.string.net_error);
  }

  /**
   * Same handling as getNewsSuccsee, applied to the data-bank request.
   */
  @Override public void getDatabankSuccsee(ResponseBean bean) {
    if (bean.getData() == null) {
      return;
    }
    LOG.d("新闻列表数据====================="+ bean.getData());
    mlist = bean.pullData();
    if (mCurrNum == 1) {
      mTotalList.clear();
      mTotalList.addAll(mlist);
    } else {
      if (!mlist.isEmpty()) {
        flag = false;
        mTotalList.addAll(mlist);
      }else{
        flag = true;
      }
    }
    if (mlist.size()<15){
      flag = true;
    }
    madapter.setMlist(mTotalList);
  }

  @Override public void getDatabankError(ResponseBean bean) {
    // Same page rollback as getNewsError.
    if (mCurrNum > 1) {
      mCurrNum--;
    }
    ToastUtils.showShort(context, R.string.net_error);

  }
}
