/*
 * Shows the result of a match that was not broadcast live. initView adds a header view to the
 * expandable list and attaches four controllers to it. initData then reads the team and round
 * details from the "resultData" argument, sets up the adapter and asks the presenter for the
 * round's scores. When onGetDataSuccess receives the entity, it tags every player record with the
 * round id, hands the score and lineup data to the header controllers, and splits the flat record
 * list into one group per section for the list adapter. A failure only shows a toast with the
 * server message.
 */
package com.valsato.cva.competition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.activity.controller.LineDownArrayController;
import com.valsato.cva.competition.activity.controller.LineUpArrayController;
import com.valsato.cva.competition.activity.controller.ScoreBoardController;
import com.valsato.cva.competition.activity.controller.ThisGameScoreController;
import com.valsato.cva.competition.adapter.MatchResultContentExpandNotLiveListAdapter;
import com.valsato.cva.competition.entity.CompetitionMatchListEntity;
import com.valsato.cva.competition.entity.PlayerDownEntity;
import com.valsato.cva.competition.entity.TreeNotLiveEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentNoLiveEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 比赛结果未直播页面
 */

public class MatchResultNotLiveFragment extends BaseFragment implements BaseContract.BaseView {
    @BindView(R.id.lv_fragment_match_result)
    ExpandableListView lvFragmentMatchResult;

    /**
     * Parcelable read from the "resultData" argument; it stays null when the fragment was created
     * without arguments.
     */
    private CompetitionMatchListEntity.ListEntity listEntity;
    private BasePresenter mPresenter;

    private View headView;
    private MatchResultContentExpandNotLiveListAdapter mAdapter;

    /**
     * These ids and team details are kept as strings for request parameters and for controller and
     * adapter input; all of them stay null when there are no arguments.
     */
    private String raceId;// 赛事id
    private String roundId;// 轮次id
    private String teamAId;// A队编号
    private String teamAUrl;// A队图标
    private String teamAName;// A队名称
    private String teamBId;// B队编号
    private String teamBUrl;// B队图标
    private String teamBName;// B队名称


    private boolean isLive = false;

    private ScoreBoardController scoreBoardController;
    private ThisGameScoreController thisGameScoreController;
    private LineDownArrayController lineDownArrayController;
    private LineUpArrayController lineUpArrayController;

    // 集合里面的元素是按局分组的记录
    private List<List<TreeNotLiveEntity>> mData;



    /**
     * Holds the last decoded response and is replaced on each successful load.
     */
    private WordLiveFragmentNoLiveEntity mDataEntity;

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_result, null);
    }

    @Override
    protected void initView(View view) {
        // The header is added here, before setAdapter is called in initData, because ListView on
        // older Android versions only shows headers that were added before the adapter was set.
        headView = View.inflate(getActivity(), R.layout.layout_word_live_head, null);
        lvFragmentMatchResult.addHeaderView(headView);

        // All four controllers bind into the same header view, and initData calls them right away,
        // so initView has to run before initData or these fields are still null.
        scoreBoardController = new ScoreBoardController(headView, null, getActivity());
        thisGameScoreController = new ThisGameScoreController(headView, null, getActivity());
        lineDownArrayController = new LineDownArrayController(headView, null, getActivity());
        lineUpArrayController = new LineUpArrayController(headView, null, getActivity());

        headView.setFocusable(true);
        headView.setFocusableInTouchMode(true);
        headView.requestLayout();
    }

    @Override
    protected void bindListener() {

    }

    /**
     * 初始化逻辑
     */
    @Override
    protected void initData() {
        mPresenter = new BasePresenter(new BaseModel(), this);
        if (getArguments() != null) {
            // 从参数获取数据
            listEntity = getArguments().getParcelable("resultData");
            // String concatenation turns the ids into strings; a null id becomes the text "null".
            raceId = "" + listEntity.getRaceid();
            roundId = "" + listEntity.getRoundid();
            teamAUrl = listEntity.getTeamALogo();
            teamBUrl = listEntity.getTeamBLogo();

            teamAId = "" + listEntity.getTeama();
            teamBId = "" + listEntity.getTeamb();
            teamAName = listEntity.getTeamAShortName();
            teamBName = listEntity.getTeamBShortName();

        }

        // Starts empty; onGetDataSuccess fills it with one list of records per section.
        mData = new ArrayList<>();


        // Team names and logos are set before the request is made, so the header can show them
        // while the scores load.
        scoreBoardController.setTeamsName(teamAName, teamBName);
        scoreBoardController.setTeamsImageUrls(teamAUrl, teamBUrl, teamAName, teamBName);
        thisGameScoreController.setTeamsImageUrls(teamAUrl, teamBUrl);
        lineDownArrayController.setTeamUrls(teamAUrl, teamBUrl);

        mAdapter = new MatchResultContentExpandNotLiveListAdapter(getActivity(), mData);
        mAdapter.setParentListView(lvFragmentMatchResult);
        mAdapter.setTeamAId(teamAId);
        mAdapter.setTeamAImageUrl(teamAUrl);
        mAdapter.setTeamBImageUrl(teamBUrl);


        lvFragmentMatchResult.setAdapter(mAdapter);


        initPageData();


    }

    /**
     * 加载本轮比分数据
     */
    private void initPageData() {

        // If the arguments were missing, roundId is null and the value sent is the text "null".
        Map<String, String> params = new HashMap<String, String>();
        params.put("roundid", "" + roundId);

        // This fragment is registered as the presenter's view and implements its onGetDataSuccess
        // and onFailure callbacks; the 207 tag is passed along unchanged.
        mPresenter.initDataFromServer("http://apis.sports-data.example/volleyball_cva_competition/game_findScoreByRoundId.do",
                params, WordLiveFragmentNoLiveEntity.class, 207);

    }

    @Override
    public void onGetDataSuccess(ResponseBean data) {
        mDataEntity = data.pullData();

        // A null entity ends processing here, so the header and the list keep their earlier state.
        if (mDataEntity == null) {
            return;
        }

        // Any of the four player lists may be absent, hence the null checks; every record that is
        // present gets this round's id before the controllers read it.
        if (mDataEntity.getLineUpA() != null) {
            for (PlayerDownEntity playerDownEntity : mDataEntity.getLineUpA()) {
                playerDownEntity.setRoundID(roundId);
            }
        }

        if (mDataEntity.getLineUpB() != null) {
            for (PlayerDownEntity playerDownEntity : mDataEntity.getLineUpB()) {
                playerDownEntity.setRoundID(roundId);
            }
        }

        if (mDataEntity.getTeamAdown() != null) {
            for (PlayerDownEntity playerDownEntity : mDataEntity.getTeamAdown()) {
                playerDownEntity.setRoundID(roundId);
            }
        }

        if (mDataEntity.getTeamBdown() != null) {
            for (PlayerDownEntity playerDownEntity : mDataEntity.getTeamBdown()) {
                playerDownEntity.setRoundID(roundId);
            }
        }




        scoreBoardController.setTeamsName(teamAName, teamBName);
        scoreBoardController.setDataNotLive(mDataEntity.getSectionData(), roundId, teamAId, teamBId);
        thisGameScoreController.setDataNotLive(mDataEntity.getSectionData(), teamAId);
        lineDownArrayController.setDatanNotLive(mDataEntity, teamAId);
        lineUpArrayController.setDataNotLive(mDataEntity, teamAId);


        // The section data is handed to the adapter as the text for the parent rows.
        mAdapter.setmParentText(mDataEntity.getSectionData());

        List<TreeNotLiveEntity> trList = mDataEntity.getTrList();
        // 小集合
        List<TreeNotLiveEntity> childList = new ArrayList<>();

        // Groups consecutive records that share a section, starting from section 1. A record with
        // a different section closes the current group and starts a new one, and the last record
        // always flushes the open group. Example: sections 1,1,2,2,3 give the groups [r0,r1],
        // [r2,r3] and [r4]. Records must arrive ordered by section, because a section that
        // reappears later forms a separate group. An empty trList adds no groups.
        int section = 1, section2;
        for (int i = 0; i < trList.size(); i++) {
            TreeNotLiveEntity item = trList.get(i);
            section2 = getItemSection(item);

            if (section == section2) {
                childList.add(item);
                if (i == trList.size() - 1) {
                    // 最后一条时添加当前集合
                    mData.add(childList);
                }

            } else {
                // 开辟新的集合添加数据
                mData.add(childList);
                childList = new ArrayList<>();
                childList.add(item);
                section = section2;
                if (i == trList.size() - 1) {
                    // 最后一条时添加当前集合
                    mData.add(childList);
                }
            }
        }

        // 每局数据倒序
        for (int i = 0; i < mData.size(); i++) {
            // Reverses the records inside each group, while the order of the groups stays as
            // built.
            Collections.reverse(mData.get(i));
        }


        // Passes the groups together with the index of the last group; with no records that index
        // is -1.
        mAdapter.setmData(mData, mData.size() - 1);

    }

    private int getItemSection(TreeNotLiveEntity msg) {
        return msg.getSection();
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onPostDataSuccess(ResponseBean data) {

    }

    @Override
    public void onFailure(ResponseBean data) {
        // Shows the server's message as a short toast and leaves the list unchanged.
        ToastUtils.showShort(getContext(), data.getMsg());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
