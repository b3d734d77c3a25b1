/*
 * Shows a match round's live scoring: a header with score board, current score and lineup panels
 * above an expandable list of TreeEntity entries grouped by section. initView inflates the header
 * and builds its four controllers; initData reads the round and team fields from the parcelable
 * arguments, wires the adapter and asks the presenter for the round's data. onGetDataSuccess fills
 * the controllers and splits the returned entries into per-section groups in mData, while
 * getWordLiveEvent merges pushed updates into the same entity and groups on the main thread. Each
 * update hands the adapter the whole of mData with the index of its last group.
 */
package com.valsato.cva.competition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.event.WordLiveFragmentEvent;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.receiver.CVAReceiver;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.common.utils.LOG;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.WordLiveComparator;
import com.valsato.cva.competition.activity.controller.LineDownArrayController;
import com.valsato.cva.competition.activity.controller.LineUpArrayController;
import com.valsato.cva.competition.activity.controller.ScoreBoardController;
import com.valsato.cva.competition.activity.controller.ThisGameScoreController;
import com.valsato.cva.competition.adapter.MatchResultContentExpandListAdapter;
import com.valsato.cva.competition.entity.CompetitionMatchListEntity;
import com.valsato.cva.competition.entity.PlayerAliveEntity;
import com.valsato.cva.competition.entity.PlayerDownEntity;
import com.valsato.cva.competition.entity.SectionOneEntity;
import com.valsato.cva.competition.entity.TreeEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentNoLiveEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchResultFragment extends BaseFragment implements BaseContract.BaseView {
    @BindView(R.id.lv_fragment_match_result)
    ExpandableListView lvFragmentMatchResult;

    /**
     * Picks the request in initPageData: true queries the live-data endpoint into
     * WordLiveFragmentEntity, false the per-round score endpoint into
     * WordLiveFragmentNoLiveEntity.
     */
    private boolean isLive = true;
    private MatchResultContentExpandListAdapter mAdapter;

    /**
     * Latest merged round data; replaced by each server response and created empty by a push that
     * arrives before any response.
     */
    private WordLiveFragmentEntity mDataEntity;
    private BasePresenter mPresenter;
    private CompetitionMatchListEntity.ListEntity listEntity;
    private String raceId;  //比赛ID
    private String roundId; //轮回ID
    private String teamAUrl;
    private String teamBUrl;
    private String teamAId;
    private String teamBId;
    private String teamAName;
    private String teamBName;

    /**
     * Entries grouped by section, one inner list per section in order of appearance; both the
     * initial load and pushes append to it, and it is passed to the adapter on every update.
     */
    private List<List<TreeEntity>> mData;
    /**
     * Header shown as the list's first row; the four controllers fill in its views.
     */
    private View headView;

    private ScoreBoardController scoreBoardController;
    private ThisGameScoreController thisGameScoreController;
    private LineDownArrayController lineDownArrayController;
    private LineUpArrayController lineUpArrayController;

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_result, null);
    }

    @Override
    protected void initView(View rootView) {
        headView = View.inflate(getActivity(), R.layout.layout_word_live_head, null);
        lvFragmentMatchResult.addHeaderView(headView);

        // Each controller reads its own views from the shared header and is refilled from
        // mDataEntity on every response and push.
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

    @Override
    protected void initData() {
        // Registers for WordLiveFragmentEvent pushes; onDestroyView unregisters, and EventBus
        // rejects registering the same object twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);

        // The presenter reports back through this fragment's BaseView callbacks, onGetDataSuccess
        // and onFailure.
        mPresenter = new BasePresenter(new BaseModel(), this);

        //获取上个页面的数据
        if (getArguments() != null) {
            // resultData is the match entry; numeric ids become Strings with + "" for the request
            // map and controllers, and without arguments all these fields stay null.
            listEntity = getArguments().getParcelable("resultData");
            raceId = listEntity.getRaceid() + "";
            roundId = listEntity.getRoundid() + "";
            teamAUrl = listEntity.getTeamALogo();
            teamBUrl = listEntity.getTeamBLogo();
            teamAId = listEntity.getTeama() + "";
            teamBId = listEntity.getTeamb() + "";
            teamAName = listEntity.getTeamAShortName();
            teamBName = listEntity.getTeamBShortName();
        }

        mData = new ArrayList<>();
        // Names and logos are set before any data arrives, so the header shows both teams at once.
        scoreBoardController.setTeamsName(teamAName, teamBName);
        scoreBoardController.setTeamsImageUrls(teamAUrl, teamBUrl, teamAName, teamBName);
        thisGameScoreController.setTeamsImageUrls(teamAUrl, teamBUrl);
        lineDownArrayController.setTeamUrls(teamAUrl, teamBUrl);

        mAdapter = new MatchResultContentExpandListAdapter(getActivity(), mData);
        mAdapter.setParentListView(lvFragmentMatchResult);
        mAdapter.setTeamAId(teamAId);
        mAdapter.setTeamAImageUrl(teamAUrl);
        mAdapter.setTeamBImageUrl(teamBUrl);
        lvFragmentMatchResult.setAdapter(mAdapter);

        // Requested only after the adapter exists, since the response handler writes into
        // mAdapter.
        initPageData();

        // Stores the round id on CVAReceiver through its static setter.
        CVAReceiver.setMatchId(roundId);
    }

    /**
     * Sends one request whose only parameter is roundid; both branches use request code 207 and
     * differ only in endpoint and response class.
     */
    private void initPageData() {
        Map<String, String> map = new HashMap<>();
        map.put("roundid", roundId);
        if (isLive) {
            mPresenter.initDataFromServer("http://api.example/volleyball_cva_competition/queryAliveData.do", map, WordLiveFragmentEntity.class, 207);
        } else {
            mPresenter.initDataFromServer("http://api.example/volleyball_cva_competition/game_findScoreByRoundId.do", map, WordLiveFragmentNoLiveEntity.class, 207);
        }

    }


    /**
     * Takes the section from the first non-null part in the order St, To, t, P, Ge; a null entry
     * or one with none of them counts as section 1, the same start value onGetDataSuccess uses for
     * currentSection.
     */
    private int getItemSection(TreeEntity treeEntity) {
        if (treeEntity == null) {
            return 1;
        } else {
            if (treeEntity.getStEntity() != null) {
                return treeEntity.getStEntity().getSection();
            } else if (treeEntity.getToEntity() != null) {
                return treeEntity.getToEntity().getSection();
            } else if (treeEntity.gettEntity() != null) {
                return treeEntity.gettEntity().getSection();
            } else if (treeEntity.getPentity() != null) {
                return treeEntity.getPentity().getSection();
            } else if (treeEntity.getGeEntity() != null) {
                return treeEntity.getGeEntity().getSection();
            } else {
                return 1;
            }
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean data) {
        // A response without a body returns early and leaves the header and groups unchanged.
        mDataEntity = data.pullData();

        //判断WordLiveFragmentEntity对象是否为空
        if (mDataEntity == null) return;

        // Each lineup and substitution entry gets the current round id before it reaches the
        // controllers; getWordLiveEvent repeats this stamping for pushed data.
        if (mDataEntity.getLineUpA() != null) {
            mDataEntity.getLineUpA().setRoundID(roundId);
        }
        if (mDataEntity.getLineUpB() != null) {
            mDataEntity.getLineUpB().setRoundID(roundId);
        }
        if (mDataEntity.getTeamAdown() != null) {
            for (PlayerDownEntity playerData : mDataEntity.getTeamAdown()) {
                playerData.setRoundID(roundId);
            }
        }
        if (mDataEntity.getTeamBdown() != null) {
            for (PlayerDownEntity playerData : mDataEntity.getTeamBdown()) {
                playerData.setRoundID(roundId);
            }
        }

        //初始化计比板控制器、本局比分、分局比分阵容、分局比分替代数据
        scoreBoardController.setTeamsName(teamAName, teamBName);
        // The header controllers and the adapter's parent rows are all fed from the same section
        // data.
        scoreBoardController.setData(mDataEntity.getSectionData(), roundId, teamAId, teamBId);
        thisGameScoreController.setData(mDataEntity.getSectionData(), teamAId);
        lineDownArrayController.setData(mDataEntity, teamAId);
        lineUpArrayController.setData(mDataEntity, teamAId);

        //给adapter传入分数数据
        mAdapter.setmParentText(mDataEntity.getSectionData());

        List<TreeEntity> trList = mDataEntity.getTrList();

        //遍历trList，移除没有任何数据的条目，从尾部遍历，这样删除时就不会角标越界
        for (int i = trList.size() - 1; i >= 0; i--) {
            TreeEntity trEntity = trList.get(i);
            if (trEntity.gettEntity() == null && trEntity.getStEntity() == null && trEntity.getToEntity() == null && trEntity.getPentity() == null) {
                trList.remove(i);
            }
        }

        //按分局把数据分组
        List<TreeEntity> temp = new ArrayList<>();

        // Groups consecutive entries of equal section: sections 1,1,2,2,3 give
        // [[e0,e1],[e2,e3],[e4]], closing a group at each change and at the last index. If the
        // first entry is not section 1, an empty group goes first, e.g. sections 2,2 give
        // [[],[e0,e1]]; a section that reappears later starts a new group, and an empty list adds
        // none.
        int currentSection = 1;
        for (int i = 0; i < trList.size(); i++) {
            TreeEntity item = trList.get(i);

            int section = getItemSection(item);

            if (currentSection == section) {
                temp.add(item);

                if (i == trList.size() - 1) {
                    mData.add(temp);
                }

            } else {
                mData.add(temp);

                temp = new ArrayList<>();
                temp.add(item);

                currentSection = section;

                if (i == trList.size() - 1) {
                    mData.add(temp);
                }
            }

        }

        // Reversed in place, so within a section the entry that came last in the response is shown
        // first; [e0,e1] becomes [e1,e0].
        for (int i = 0; i < mData.size(); i++) {
            Collections.reverse(mData.get(i));
        }

        // The second argument is the index of the last group, 2 for three groups, and -1 when
        // there are none.
        mAdapter.setmData(mData, mData.size() - 1);
    }

    @Override
    public void onPostDataSuccess(ResponseBean data) {

    }

    @Override
    public void onFailure(ResponseBean data) {
        // Only the failure message is shown; the header and list keep their previous content.
        ToastUtils.showShort(getContext(), data.getMsg());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initData; events posted after this no longer reach the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, since it updates views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWordLiveEvent(WordLiveFragmentEvent event) {
        LOG.e("推过来的数据================" + event.toString());

        // A push may come before the first response, so an empty entity is created to merge into.
        if (mDataEntity == null) mDataEntity = new WordLiveFragmentEntity();

        // A pushed part replaces the stored one only when present; lists must also be non-empty,
        // so an empty pushed list keeps the earlier data.
        PlayerAliveEntity lineUpA = event.getWordLiveFragmentEntity().getLineUpA();
        if (lineUpA != null) {
            mDataEntity.setLineUpA(lineUpA);
        }

        PlayerAliveEntity lineUpB = event.getWordLiveFragmentEntity().getLineUpB();
        if (lineUpB != null) {
            mDataEntity.setLineUpB(lineUpB);
        }

        List<SectionOneEntity> sectionData = event.getWordLiveFragmentEntity().getSectionData();
        if (sectionData != null && sectionData.size() > 0) {
            mDataEntity.setSectionData(sectionData);
        }

        List<PlayerDownEntity> teamAdown = event.getWordLiveFragmentEntity().getTeamAdown();
        if (teamAdown != null && teamAdown.size() > 0) {
            mDataEntity.setTeamAdown(teamAdown);
        }

        List<PlayerDownEntity> teamBdown = event.getWordLiveFragmentEntity().getTeamBdown();
        if (teamBdown != null && teamBdown.size() > 0) {
            mDataEntity.setTeamBdown(teamBdown);
        }
        if (mDataEntity.getLineUpA() != null) {
            mDataEntity.getLineUpA().setRoundID(roundId);
        }
        if (mDataEntity.getLineUpB() != null) {
            mDataEntity.getLineUpB().setRoundID(roundId);
        }
        if (mDataEntity.getTeamAdown() != null) {
            for (PlayerDownEntity playerData : mDataEntity.getTeamAdown()) {
                playerData.setRoundID(roundId);
            }
        }
        if (mDataEntity.getTeamBdown() != null) {
            for (PlayerDownEntity playerData : mDataEntity.getTeamBdown()) {
                playerData.setRoundID(roundId);
            }
        }

        //初始化计比板控制器、本局比分、分局比分阵容、分局比分替代数据
        scoreBoardController.setData(mDataEntity.getSectionData(), roundId, teamAId, teamBId);
        thisGameScoreController.setData(mDataEntity.getSectionData(), teamAId);
        lineDownArrayController.setData(mDataEntity, teamAId);
        lineUpArrayController.setData(mDataEntity, teamAId);

        //给adapter传入分数数据
        mAdapter.setmParentText(mDataEntity.getSectionData());
        //拿到推送过来的tr数据
        List<TreeEntity> trList = event.getWordLiveFragmentEntity().getTrList();

        //遍历trList，移除没有任何数据的条目，从尾部遍历，这样删除时就不会角标越界
        for (int i = trList == null ? -1 : trList.size() - 1; i >= 0; i--) {
            TreeEntity trEntity = trList.get(i);
            if (trEntity.gettEntity() == null && trEntity.getStEntity() == null && trEntity.getToEntity() == null && trEntity.getPentity() == null) {
                trList.remove(i);
            }
        }

        // With no usable entries only the adapter refresh runs, so new section data still reaches
        // it.
        if (trList == null || trList.size() == 0) {
            mAdapter.setmData(mData, mData.size() - 1);
            return;
        }

        //对存储所有的tr数据的集合进行排序
        Collections.sort(trList, new WordLiveComparator());

        // With no groups yet, all pushed entries become the first group.
        if (mData.size() == 0) {
            List<TreeEntity> tempData = new ArrayList<>();
            tempData.addAll(trList);
            mData.add(tempData);
        } else {
            List<List<TreeEntity>> tempData2 = mData;

            //取出最新的一个分局数据
            List<TreeEntity> tempData = tempData2.get(tempData2.size() - 1);

            // An empty last group, such as the one placed ahead when a response starts beyond
            // section 1, takes all pushed entries and is re-sorted.
            if (tempData.size() == 0) {
                tempData.addAll(trList);
                Collections.sort(tempData, new WordLiveComparator());

            } else {
                //判断新数据是否属于最新的分局
                int itemSection = getItemSection(tempData.get(0));

                if (itemSection == mDataEntity.getSectionData().size()) {
                    tempData.addAll(trList);
                } else {
                    List<TreeEntity> tempData1 = new ArrayList<>();
                    tempData1.addAll(trList);
                    Collections.sort(tempData1, new WordLiveComparator());

                    //将集合保存到集合里
                    mData.add(tempData1);
                }
            }
        }

        // The adapter again gets the whole of mData and its last index.
        mAdapter.setmData(mData, mData.size() - 1);
    }
}
