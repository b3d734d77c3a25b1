/*
 * Shows the match categories as tabs over a ViewPager, fetching the list from the server and
 * giving each tab a CompetitionTitleSuperFragment with that category's items. initData creates the
 * presenter and lists and sends the request. The presenter then calls onGetDataSuccess, which
 * rebuilds the pager, or onFailure, which shows the network-error layout. matchId follows the
 * selected tab and sex follows SelectManOrWomanEvent, and both go to RankingListActivity when the
 * right title-bar text is tapped. A ChannelMadeEvent or the error layout's reset triggers a full
 * reload.
 */
package com.valsato.cva.competition.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.valsato.cva.R;
import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.competition.activity.ChannelMadeActivity;
import com.valsato.cva.competition.activity.RankingListActivity;
import com.valsato.cva.competition.adapter.CompetitionViewPagerAdapter;
import com.valsato.cva.competition.entity.CompetitionTitleEntity;
import com.valsato.cva.competition.event.ChannelMadeEvent;
import com.valsato.cva.competition.event.SelectManOrWomanEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompetitionFragment extends BaseFragment implements BaseContract.BaseView {

    @BindView(R.id.tv_fragment_competition_add)
    TextView tvFragmentCompetitionAdd;
    @BindView(R.id.tb_fragment_competition_titles)
    XTabLayout tbFragmentCompetitionTitles;
    @BindView(R.id.vp_fragment_competition_content)
    ViewPager vpFragmentCompetitionContent;
    @BindView(R.id.topBar_fragment_competition)
    TopTitleBar topBarFragmentCompetition;

    private List<CompetitionTitleEntity> mTitles;
    private List<Fragment> mFragments;
    private CompetitionViewPagerAdapter mAdapter;
    private BasePresenter mPresenter;
    /**
     * Starts at 0 and holds the selected tab's match id only after a successful load sets it.
     */
    private int matchId;
    @BindView(R.id.include_layout_net_error)
    View includeLayoutNetError;
    @BindView(R.id.tv_layout_netError_reset)
    TextView tvLayoutNetErrorReset;
    /**
     * Stays 0 until a SelectManOrWomanEvent arrives; it is read only when opening the ranking
     * screen.
     */
    private int sex;

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_competition, null);
    }

    @Override
    protected void initView(View view) {
        // Registered here and unregistered in onDestroy, so the subscriber methods below stop
        // receiving events once the fragment is gone.
        EventBus.getDefault().register(this);
        topBarFragmentCompetition.setTitle("赛事");
        topBarFragmentCompetition.setRightText("排名");
        topBarFragmentCompetition.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RankingListActivity.class);
                // Reads matchId and sex at tap time, so the ranking screen gets the currently
                // selected tab and the last sex choice.
                intent.putExtra("matchId", matchId);
                intent.putExtra("sex", sex);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // Each call builds a new presenter and new empty lists, so reloads from updateData and
        // reset start from scratch instead of reusing earlier state.
        mPresenter = new BasePresenter(new BaseModel(), this);
        mTitles = new ArrayList<>();
        mFragments = new ArrayList<>();
        initRequestData();

    }

    private void initRequestData() {
        LodDialogClass.showCustomCircleProgressDialog(getActivity());
        Map<String, String> map = new HashMap<>();
        // Appending an empty string turns the uid into the String that the request map needs.
        map.put("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()) + "");
        mPresenter.initDataFromServer("http://api.sports-data.example/volleyball_cva_competition/queryMatchNavList.do",
                map, CompetitionTitleEntity.class, 255);
    }

    @Override
    protected void bindListener() {
        vpFragmentCompetitionContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // mTitles and the pager pages share indexes because both are filled from the same
            // response list in the same order; for example, selecting position 2 takes the third
            // title's match id.
            @Override
            public void onPageSelected(int position) {
                //切换之后的matchId
                matchId = mTitles.get(position).getMatchid();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.tv_fragment_competition_add)
    public void addChannel() {
        Intent intent = new Intent(getActivity(), ChannelMadeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLoading() {

    }


    /**
     * 默认从服务器获得了数据
     *
     * @param bean
     */
    @Override
    public void onGetDataSuccess(ResponseBean bean) {
        // Hidden first so a retry that succeeds clears an earlier error; it is shown again below
        // if the response is empty.
        includeLayoutNetError.setVisibility(View.GONE);
        LodDialogClass.closeCustomCircleProgressDialog();
        // A null or empty list leaves the old pages in place and shows the error layout instead.
        List<CompetitionTitleEntity> list = bean.pullData();
        //初始化数据
        if (list == null || list.size() == 0) {
            includeLayoutNetError.setVisibility(View.VISIBLE);
            return;
        }
        mFragments.clear();
        mTitles.clear();
        for (int i = 0; i < list.size(); i++) {
            CompetitionTitleSuperFragment fragment = new CompetitionTitleSuperFragment();
            Bundle bundle = new Bundle();
            // Copies the category's clist into an ArrayList because putParcelableArrayList needs
            // one; the child fragment receives it under the key listData.
            bundle.putParcelableArrayList("listData", new ArrayList<>(list.get(i).getClist()));
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        mTitles.addAll(list);
        mAdapter = new CompetitionViewPagerAdapter(getChildFragmentManager(), mTitles, mFragments);
        vpFragmentCompetitionContent.setAdapter(mAdapter);
        tbFragmentCompetitionTitles.setupWithViewPager(vpFragmentCompetitionContent);
        // A limit equal to the page count keeps every tab alive, so swiping back never recreates a
        // child; for example, 4 categories give a limit of 4.
        vpFragmentCompetitionContent.setOffscreenPageLimit(list.size());
        vpFragmentCompetitionContent.setCurrentItem(0);
        // Set directly because setCurrentItem(0) on a fresh adapter need not fire onPageSelected.
        matchId = list.get(0).getMatchid();

    }


    /**
     * 请求数据失败调用此回调
     *
     * @param bean 服务器返回的数据
     */
    @Override
    public void onFailure(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        // A blank message shows no toast, but the error layout is shown either way.
        if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastUtils.showShort(BaseApplication.getInstance(), bean.getMsg());
        }
        includeLayoutNetError.setVisibility(View.VISIBLE);
    }

    /**
     * 提交数据成功调用此回调
     */
    @Override
    public void onPostDataSuccess(ResponseBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(ChannelMadeEvent channelMadeEvent) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectManOrWoman(SelectManOrWomanEvent selectManOrWomanEvent) {
        sex = selectManOrWomanEvent.getSex();
    }

    @OnClick(R.id.tv_layout_netError_reset)
    public void reset() {
        initData();
    }
}
