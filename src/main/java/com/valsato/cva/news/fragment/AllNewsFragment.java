/*
 * Shows one news category as a pull-to-refresh list, loaded page by page through AllNewsPresenter
 * with 15 items per page. The category id comes from the fragment arguments under "typeId".
 * initData and a pull-down both request page 1, and a pull-up requests the next page.
 * getNewsSuccsee then replaces or extends mTotalList, which is the list the adapter shows, and
 * getNewsError undoes a page advance. mCurrNum and flag are shared between the pull listeners and
 * these callbacks, so the callbacks choose between replacing and appending from mCurrNum as the
 * listeners left it.
 */
package com.valsato.cva.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.pulltorefresh.PullToRefreshBase;
import com.valsato.cva.common.pulltorefresh.PullToRefreshListView;
import com.valsato.cva.common.ui.fragment.BaseLazyFragment;
import com.valsato.cva.common.utils.PullfreshIndicator;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.news.adapter.AllNewsAdapter;
import com.valsato.cva.news.contract.AllNewsContract;
import com.valsato.cva.news.entity.NewsEntity;
import com.valsato.cva.news.model.AllNewsModel;
import com.valsato.cva.news.presenter.AllNewsPresenter;

import java.util.ArrayList;
import java.util.List;

public class AllNewsFragment extends BaseLazyFragment implements AllNewsContract.View {
    @BindView(R.id.news_fragment_listview)
    PullToRefreshListView newsFragmentListview;
    private int moduleId;
    /**
     * Page number of the latest request, starting at 1; the error path never lowers it below 1.
     */
    private int mCurrNum = 1;
    /**
     * flag becomes true when a page returns fewer than 15 items and is passed to
     * PullfreshIndicator on the next pull; a pull-down resets it to false.
     */
    private boolean isLogin, flag = false;
    private int typeId;
    private List<NewsEntity> mlist;
    private AllNewsPresenter allNewsPresenter;
    private AllNewsAdapter madapter;
    /**
     * Items collected across pages; the adapter is pointed at this same list after each load.
     */
    private List<NewsEntity> mTotalList = new ArrayList<>();
    private RelativeLayout rela_empty;
    private boolean isActivity = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is missing.
            typeId = bundle.getInt("typeId");
        }
        // The presenter must exist before initData or a pull listener runs, because both call
        // getNews on it.
        allNewsPresenter = new AllNewsPresenter(this, new AllNewsModel());

    }

    @Override
    protected void initData() {
        mTotalList = new ArrayList<>();
        mlist = new ArrayList<>();
        madapter = new AllNewsAdapter(mContext);
        madapter.setMlist(mTotalList);
        newsFragmentListview.setAdapter(madapter);
        newsFragmentListview.setMode(PullToRefreshBase.Mode.BOTH);

        mCurrNum = 1;
        //页码从1开始
        flag = false;
        PullfreshIndicator.initIndicator(newsFragmentListview, flag, mContext);
        // The page size 15 must match the short-page check in getNewsSuccsee.
        allNewsPresenter.getNews(typeId, mCurrNum, 15);

    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected void bindListener() {

        newsFragmentListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mCurrNum = 1;
                flag = false;
                PullfreshIndicator.initIndicator(newsFragmentListview, flag, mContext);
                allNewsPresenter.getNews(typeId, mCurrNum, 15);


            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; getNewsError steps it back if the load
                // fails.
                mCurrNum++;
                PullfreshIndicator.initIndicator(newsFragmentListview, flag, mContext);
                allNewsPresenter.getNews(typeId, mCurrNum, 15);
            }
        });

    }

    @Override
    protected void onInvisible() {


    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_allnews, null);
    }

    @Override
    public void getNewsSuccsee(ResponseBean responseBean) {
        // A null payload leaves the list, flag and page number unchanged.
        if (responseBean.getData() == null) {
            return;
        }

        mlist = responseBean.pullData();
        // Page 1 replaces the whole list, so a pull-down refresh drops older pages; later pages
        // append.
        if (mCurrNum == 1) {
            mTotalList.clear();
            mTotalList.addAll(mlist);
        } else {
            if (!mlist.isEmpty()) {
                flag = false;
                mTotalList.addAll(mlist);
            } else {
                flag = true;
            }
        }

        // Example: page 3 returning 7 items appends them and sets flag true, while a full 15 on
        // page 1 leaves it false.
        if (mlist.size() < 15) {
            flag = true;
        }
        if (madapter != null) {
            madapter.setMlist(mTotalList);
        }
        // The no-data view is attached only once, on the first successful response.
        if (newsFragmentListview.getRefreshableView().getEmptyView() == null) {
            newsFragmentListview.setEmptyView(View.inflate(mContext, R.layout.layout_no_data_layout, null));
        }

    }

    @Override
    public void getNewsError(ResponseBean responseBean) {
        ToastUtils.showShort(mContext, R.string.net_error);
        // Example: a failed pull-up to page 3 sets mCurrNum back to 2, so the next pull-up asks
        // for page 3 again.
        if (mCurrNum > 1) {
            mCurrNum--;
        }

    }

    @Override
    public void getDatabankSuccsee(ResponseBean responseBean) {
    }

    @Override
    public void getDatabankError(ResponseBean responseBean) {
    }
}
