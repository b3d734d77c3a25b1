/*
 * Shows a one-time snapshot of a volleyball match: the team logos and names, the latest set's
 * score, timeouts and substitutions, a per-set score grid with a set tally, the players on court,
 * and the players substituted in and out. initData reads the match row from the fragment arguments
 * into the id, name and logo fields, and initPageData requests per-set scores for the round.
 * onGetDataSuccess stores the parsed entity in mDataEntity and calls setMatchData, setScoreBroad,
 * setLineUp and setLineDown in turn. Each of those re-reads the set list from mDataEntity. Each
 * one also decides which side of the server data is the screen's team A by comparing team ids,
 * because the server rows can list the two teams in either order.
 */
package com.valsato.cva.competition.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.mvp.model.BaseModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.fragment.BaseFragment;
import com.valsato.cva.common.ui.view.CircleImageView;
import com.valsato.cva.common.utils.DensityUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.adapter.WordLiveHeadLineUpTeamAdapter;
import com.valsato.cva.competition.adapter.WordLiveHeadPeopleAdapter;
import com.valsato.cva.competition.adapter.WordLiveHeadScoreAdapter;
import com.valsato.cva.competition.entity.CompetitionMatchListEntity;
import com.valsato.cva.competition.entity.PlayerAliveEntity;
import com.valsato.cva.competition.entity.PlayerDownEntity;
import com.valsato.cva.competition.entity.SectionOneEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentNoLiveEntity2;
import com.valsato.cva.competition.view.DashedLineView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchResultNotLiveFragment2 extends BaseFragment implements BaseContract.BaseView {

    @BindView(R.id.iv_layout_wordLiveHead_people_teamA_logo)
    ImageView ivLayoutWordLiveHeadPeopleTeamALogo;

    @BindView(R.id.rl_layout_wordLiveHead_people_teamA_logoRootLayout)
    RelativeLayout rlLayoutWordLiveHeadPeopleTeamALogoRootLayout;

    @BindView(R.id.rv_layout_wordLiveHead_TeamA_people)
    RecyclerView rvLayoutWordLiveHeadTeamAPeople;

    @BindView(R.id.rv_layout_wordLiveHead_TeamB_people)
    RecyclerView rvLayoutWordLiveHeadTeamBPeople;

    @BindView(R.id.iv_layout_wordLiveHead_people_teamB_logo)
    ImageView ivLayoutWordLiveHeadPeopleTeamBLogo;

    @BindView(R.id.rl_layout_wordLiveHead_people_teamB_logoRootLayout)
    RelativeLayout rlLayoutWordLiveHeadPeopleTeamBLogoRootLayout;

    @BindView(R.id.tv_layout_wordLiveHead_lineDown)
    TextView tvLayoutWordLiveHeadLineDown;

    @BindView(R.id.rv_layout_wordLiveHead_teamB_score)
    RecyclerView rvLayoutWordLiveHeadTeamBScore;

    @BindView(R.id.rv_layout_wordLiveHead_teamA_score)
    RecyclerView rvLayoutWordLiveHeadTeamAScore;

    @BindView(R.id.tv_layout_wordLiveHead_teamBColor)
    TextView tvLayoutWordLiveHeadTeamBColor;

    @BindView(R.id.tv_layout_wordLiveHead_teamA_substitution)
    TextView tvLayoutWordLiveHeadTeamASubstitution;

    @BindView(R.id.tv_layout_wordLiveHead_teamB_substitution)
    TextView tvLayoutWordLiveHeadTeamBSubstitution;

    @BindView(R.id.tv_layout_wordLiveHead_teamA_pauseTimes)
    TextView tvLayoutWordLiveHeadTeamAPauseTimes;

    @BindView(R.id.tv_layout_wordLiveHead_teamB_pauseTimes)
    TextView tvLayoutWordLiveHeadTeamBPauseTimes;

    @BindView(R.id.tv_layout_wordLiveHead_score)
    TextView tvLayoutWordLiveHeadScore;

    @BindView(R.id.tv_layout_wordLiveHead_innings)
    TextView tvLayoutWordLiveHeadInnings;

    @BindView(R.id.tv_layout_wordLiveHead_line)
    TextView tvLayoutWordLiveHeadLine;

    @BindView(R.id.iv_layout_wordLiveHead_teamB_logo)
    ImageView ivLayoutWordLiveHeadTeamBLogo;

    @BindView(R.id.tv_layout_wordLiveHead_teamB_name)
    TextView tvLayoutWordLiveHeadTeamBName;

    @BindView(R.id.iv_layout_wordLiveHead_teamA_logo)
    ImageView ivLayoutWordLiveHeadTeamALogo;

    @BindView(R.id.tv_layout_wordLiveHead_teamA_name)
    TextView tvLayoutWordLiveHeadTeamAName;

    @BindView(R.id.iv_layout_wordLiveHead_teamB)
    CircleImageView ivLayoutWordLiveHeadTeamB;

    @BindView(R.id.rl_layout_wordLiveHead_teamB)
    RelativeLayout rlLayoutWordLiveHeadTeamB;

    @BindView(R.id.iv_layout_wordLiveHead_teamA)
    CircleImageView ivLayoutWordLiveHeadTeamA;

    @BindView(R.id.rl_layout_wordLiveHead_teamA)
    RelativeLayout rlLayoutWordLiveHeadTeamA;
    @BindView(R.id.view_layout_lineUp_center)
    DashedLineView viewLayoutLineUpCenter;


    @BindView(R.id.rv_layout_wordLiveHead_lineUp_teamA_behind)
    RecyclerView rvLayoutWordLiveHeadLineUpTeamABehind;
    @BindView(R.id.rv_layout_wordLiveHead_lineUp_teamA)
    RecyclerView rvLayoutWordLiveHeadLineUpTeamA;
    @BindView(R.id.rv_layout_wordLiveHead_lineUp_teamB)
    RecyclerView rvLayoutWordLiveHeadLineUpTeamB;
    @BindView(R.id.rv_layout_wordLiveHead_lineUp_teamB_behind)
    RecyclerView rvLayoutWordLiveHeadLineUpTeamBBehind;
    @BindView(R.id.view_layout_wordLiveHead_lineUp_centerPoint)
    View viewLayoutWordLiveHeadLineUpCenterPoint;
    @BindView(R.id.view_division_line_showLine)
    View viewDivisionLineShowLine;
    /**
     * Set from the parcelled match row in initData and never sent in the request; only roundId is
     * sent.
     */
    private String raceId;
    private String roundId;
    private String teamAUrl;
    private String teamBUrl;
    /**
     * Team ids are kept as strings because later code compares them with server ids turned into
     * text by string concatenation, such as 12 + "" giving "12".
     */
    private String teamAId;
    private String teamBId;
    private String teamAName;
    private String teamBName;
    /**
     * The match row from the fragment arguments, stored under the key "resultData".
     */
    private CompetitionMatchListEntity.ListEntity listEntity;
    /**
     * The two adapters for the substitution strips at the bottom of the header, one per team.
     */
    private WordLiveHeadPeopleAdapter mAdapterDownTeamA;
    private WordLiveHeadPeopleAdapter mAdapterDownTeamB;
    private BasePresenter mPresenter;
    /**
     * Rows for the two score grids. Both lists receive the same entity objects, and setTeamA tells
     * each adapter which side it serves.
     */
    private List<SectionOneEntity> mDataScoreTeamA;
    private List<SectionOneEntity> mDataScoreTeamB;
    private WordLiveHeadScoreAdapter mAdapterScoreTeamA;
    private WordLiveHeadScoreAdapter mAdapterScoreTeamB;
    /**
     * Substitution entries for each screen side, filled from the latest set in setLineDown.
     */
    private List<PlayerDownEntity> mDataDwonTeamA;
    private List<PlayerDownEntity> mDataDwonTeamB;
    /**
     * The parsed server response shared by all four set-up methods. It stays null until the first
     * successful response.
     */
    private WordLiveFragmentNoLiveEntity2 mDataEntity;
    /**
     * On-court rows. Each list is shared by two adapters, one for a front column and one for a
     * behind column.
     */
    private List<PlayerAliveEntity> mDataTeamA;
    private List<PlayerAliveEntity> mDataTeamB;
    private WordLiveHeadLineUpTeamAdapter mAdapterTeamA;
    /**
     * The "Bind" adapters have setBind(true) and feed the behind RecyclerViews. The plain ones
     * have setBind(false) and feed the front ones.
     */
    private WordLiveHeadLineUpTeamAdapter mAdapterTeamABind;
    private WordLiveHeadLineUpTeamAdapter mAdapterTeamB;
    private WordLiveHeadLineUpTeamAdapter mAdapterTeamBBind;

    @Override
    protected View getLayoutInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root of the layout does not take layout parameters
        // from the container.
        return inflater.inflate(R.layout.layout_word_live_head2, null);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        //初始化请求对象
        mPresenter = new BasePresenter(new BaseModel(), this);
        // Without arguments every match field stays null, yet the request below is still sent.
        if (getArguments() != null) {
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
        // Sends the only request this fragment makes. Nothing in this class sends it again.
        initPageData();
    }

    private void initPageData() {
        // The only parameter is roundid; the race and team ids are not sent.
        Map<String, String> params = new HashMap<>();
        params.put("roundid", roundId + "");
        // Request code 207 and the entity class are handed to the presenter, which parses the
        // reply into WordLiveFragmentNoLiveEntity2 and delivers it to onGetDataSuccess.
        mPresenter.initDataFromServer("http://apis.competition.example/volleyball_cva_competition/game_findScoreByRoundId.do",
                params, WordLiveFragmentNoLiveEntity2.class, 207);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onGetDataSuccess(ResponseBean response) {
        //获取数据
        mDataEntity = response.pullData();
        // A response with no payload leaves the whole header as it was inflated, with no adapters
        // attached.
        if (mDataEntity == null) {
            return;
        }
        //设置比赛数据
        setMatchData();
        // 设置得分面板
        setScoreBroad();
        //设置球员在场
        setLineUp();
        //设置球员上下场
        setLineDown();
    }

    /**
     * Sizes the two logo cells, loads the logos, and attaches empty substitution strips that show
     * a placeholder layout. It then fills the strips from the last set in the list. The adapters
     * are attached before the early return, so the placeholder shows even when there are no sets.
     */
    private void setLineDown() {
        //设置大小
        ViewGroup.LayoutParams layoutParams = rlLayoutWordLiveHeadPeopleTeamALogoRootLayout.getLayoutParams();
        // The logo cell takes one seventh of the screen width less 16dp. For example, on a 1080px
        // screen at density 3, 16dp is 48px, so the width is (1080 − 48) / 7 = 147px and the
        // height is 147 × 1.2 = 176px.
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth(getActivity())- DensityUtils.dp2px(getActivity(),16.0F))*1.0/7);
        layoutParams.height = (int) (layoutParams.width*1.2);
        rlLayoutWordLiveHeadPeopleTeamALogoRootLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = rlLayoutWordLiveHeadPeopleTeamBLogoRootLayout.getLayoutParams();
        layoutParams1.width = (int) ((ScreenUtils.getScreenWidth(getActivity())-DensityUtils.dp2px(getActivity(),16.0F))*1.0/7);
        layoutParams1.height = (int) (layoutParams1.width*1.2);
        rlLayoutWordLiveHeadPeopleTeamBLogoRootLayout.setLayoutParams(layoutParams1);
        //填充数据
        ImageUtils.loadCircleImage(getActivity(), teamAUrl, ivLayoutWordLiveHeadPeopleTeamALogo, true);
        ImageUtils.loadCircleImage(getActivity(), teamBUrl, ivLayoutWordLiveHeadPeopleTeamBLogo, true);

        //填充Adapter
        mDataDwonTeamA = new ArrayList<>();
        mDataDwonTeamB = new ArrayList<>();
        mAdapterDownTeamA = new WordLiveHeadPeopleAdapter(mDataDwonTeamA);
        mAdapterDownTeamB = new WordLiveHeadPeopleAdapter(mDataDwonTeamB);
        // Each RecyclerView needs its own layout manager instance, so two horizontal managers are
        // created.
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        LinearLayoutManager linearLayout2 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rvLayoutWordLiveHeadTeamBPeople.setLayoutManager(linearLayout2);
        rvLayoutWordLiveHeadTeamAPeople.setLayoutManager(linearLayout);
        mAdapterDownTeamA.setTeamA(true);
        mAdapterDownTeamB.setTeamA(false);
        rvLayoutWordLiveHeadTeamAPeople.setAdapter(mAdapterDownTeamA);
        rvLayoutWordLiveHeadTeamBPeople.setAdapter(mAdapterDownTeamB);


        // Recolors the label's current text with StringUtils, passing 1 and 2 as its range
        // arguments. Because it reads the text already in the view, calling this again would work
        // on the already formatted text.
        tvLayoutWordLiveHeadLineDown.setText(StringUtils.setTextColor(tvLayoutWordLiveHeadLineDown.getText().toString(), Color.parseColor("#e2565f"), 1, 2));
        //无数据时展示空布局
        mAdapterDownTeamA.bindToRecyclerView(rvLayoutWordLiveHeadTeamAPeople);
        mAdapterDownTeamB.bindToRecyclerView(rvLayoutWordLiveHeadTeamBPeople);
        mAdapterDownTeamA.setEmptyView(R.layout.layout_no_caculate);
        mAdapterDownTeamB.setEmptyView(R.layout.layout_no_caculate);


        //处理数据
        List<SectionOneEntity> listCompetitionscore = mDataEntity.getListCompetitionscore();
        if (listCompetitionscore == null || listCompetitionscore.size() == 0) {
            return;
        }
        // Only the last set in the list supplies the substitution data.
        SectionOneEntity entity = listCompetitionscore.get(listCompetitionscore.size() - 1);
        //获取A B上下场球员
        List<PlayerDownEntity> fieldA = entity.getFieldA() != null ? entity.getFieldA() : new ArrayList<PlayerDownEntity>();
        List<PlayerDownEntity> fieldB = entity.getFieldB() != null ? entity.getFieldB() : new ArrayList<PlayerDownEntity>();
        // Sorts the two sides by the team id of the first player in fieldA. For example, if
        // fieldA's first player belongs to teamAId, fieldA goes to screen side A; otherwise the
        // sides are swapped.
        if (fieldA != null && fieldA.size() > 0) {
            mDataDwonTeamA.clear();
            mDataDwonTeamB.clear();
            if (teamAId.equals(fieldA.get(0).getTeamID() + "")) {
                mDataDwonTeamA.addAll(fieldA);
                mDataDwonTeamB.addAll(fieldB);
            } else {
                mDataDwonTeamA.addAll(fieldB);
                mDataDwonTeamB.addAll(fieldA);
            }
        }
        // The same sorting is keyed on fieldB's first player. When fieldB is non-empty, this pass
        // clears and replaces whatever the fieldA pass put in the lists.
        if (fieldB != null && fieldB.size() > 0) {
            mDataDwonTeamA.clear();
            mDataDwonTeamB.clear();
            if (teamAId.equals(fieldB.get(0).getTeamID() + "")) {
                mDataDwonTeamA.addAll(fieldB);
                mDataDwonTeamB.addAll(fieldA);
            } else {
                mDataDwonTeamA.addAll(fieldA);
                mDataDwonTeamB.addAll(fieldB);
            }
        }
        // The lists were filled in place, so the adapters only need to be told to redraw.
        mAdapterDownTeamA.notifyDataSetChanged();
        mAdapterDownTeamB.notifyDataSetChanged();

    }

    /**
     * Builds four lineup columns, a front and a behind column for each team, from the response's
     * on-court entities. It returns before creating any adapter when there are no sets, so in that
     * case the lineup RecyclerViews get no adapter at all.
     */
    private void setLineUp() {
        //处理数据
        List<SectionOneEntity> listCompetitionscore = mDataEntity.getListCompetitionscore();
        if (listCompetitionscore == null || listCompetitionscore.size() == 0) {
            return;
        }
        mDataTeamA = new ArrayList<>();
        mDataTeamB = new ArrayList<>();
        // The two A adapters share one list and the two B adapters share the other, so one change
        // to a list affects both columns of that team.
        mAdapterTeamA = new WordLiveHeadLineUpTeamAdapter(mDataTeamA);
        mAdapterTeamABind = new WordLiveHeadLineUpTeamAdapter(mDataTeamA);
        mAdapterTeamB = new WordLiveHeadLineUpTeamAdapter(mDataTeamB);
        mAdapterTeamBBind = new WordLiveHeadLineUpTeamAdapter(mDataTeamB);


        mAdapterTeamA.setTeamA(true);
        mAdapterTeamABind.setTeamA(true);
        mAdapterTeamB.setTeamA(false);
        mAdapterTeamBBind.setTeamA(false);

        mAdapterTeamA.setBind(false);
        mAdapterTeamB.setBind(false);
        mAdapterTeamABind.setBind(true);
        mAdapterTeamBBind.setBind(true);

        // Vertical scrolling is switched off in each manager, so the lists are shown whole and
        // scroll gestures do not move them.
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager linearLayout1 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager linearLayout2 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager linearLayout3 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvLayoutWordLiveHeadLineUpTeamA.setLayoutManager(linearLayout);
        rvLayoutWordLiveHeadLineUpTeamABehind.setLayoutManager(linearLayout1);
        rvLayoutWordLiveHeadLineUpTeamB.setLayoutManager(linearLayout2);
        rvLayoutWordLiveHeadLineUpTeamBBehind.setLayoutManager(linearLayout3);
        rvLayoutWordLiveHeadLineUpTeamABehind.setAdapter(mAdapterTeamABind);
        rvLayoutWordLiveHeadLineUpTeamA.setAdapter(mAdapterTeamA);
        rvLayoutWordLiveHeadLineUpTeamBBehind.setAdapter(mAdapterTeamBBind);
        rvLayoutWordLiveHeadLineUpTeamB.setAdapter(mAdapterTeamB);


        SectionOneEntity sectionOneEntity = listCompetitionscore.get(listCompetitionscore.size() - 1);
        // Every adapter gets the same team A id, including the B adapters.
        mAdapterTeamA.setTeamAId(teamAId);
        mAdapterTeamB.setTeamAId(teamAId);
        mAdapterTeamABind.setTeamAId(teamAId);
        mAdapterTeamBBind.setTeamAId(teamAId);

        mDataTeamA.clear();
        mDataTeamB.clear();

        // The on-court data is one entity per team, taken from the response itself and not from a
        // set row.
        PlayerAliveEntity aliveEntityTeamA = mDataEntity.getOnthefieldA();
        PlayerAliveEntity aliveEntityTeamB = mDataEntity.getOnthefieldB();
        // Each list gets the same entity three times. For example, a response with both sides
        // present gives three rows per column, each showing that team's on-court entity. If either
        // side is missing, both lists stay empty.
        if (aliveEntityTeamA != null && aliveEntityTeamB != null) {
            for (int i = 0; i < 3; i++) {
                mDataTeamA.add(aliveEntityTeamA);
                mDataTeamB.add(aliveEntityTeamB);
            }
        }
        mAdapterTeamB.notifyDataSetChanged();
        mAdapterTeamBBind.notifyDataSetChanged();
        mAdapterTeamA.notifyDataSetChanged();
        mAdapterTeamABind.notifyDataSetChanged();
    }

    /**
     * Builds the per-set score grids for both teams, six cells per row. There is one cell per
     * played set, then empty cells, and cell index 5 holds the number of sets each team has won,
     * provided fewer than six sets came back.
     */
    private void setScoreBroad() {
        //球队logo
        ImageUtils.loadCircleImage(getActivity(), teamAUrl, ivLayoutWordLiveHeadTeamALogo, true);
        ImageUtils.loadCircleImage(getActivity(), teamBUrl, ivLayoutWordLiveHeadTeamBLogo, true);
        //准备数据
        mDataScoreTeamA = new ArrayList<>();
        mDataScoreTeamB = new ArrayList<>();
        // These six placeholders are cleared again before any refresh, so with no sets the grids
        // end up empty.
        for (int i = 0; i < 6; i++) {
            mDataScoreTeamA.add(new SectionOneEntity());
            mDataScoreTeamB.add(new SectionOneEntity());
        }

        // i and n are shared loop variables: i is reused by every loop below, and n is the number
        // of sets checked with the 25-point rule.
        int i = 0;
        int n = 0;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 6);
        mAdapterScoreTeamA = new WordLiveHeadScoreAdapter(mDataScoreTeamA);
        mAdapterScoreTeamB = new WordLiveHeadScoreAdapter(mDataScoreTeamB);
        mAdapterScoreTeamA.setTeamA(true);
        mAdapterScoreTeamB.setTeamA(false);
        rvLayoutWordLiveHeadTeamAScore.setLayoutManager(gridLayoutManager);
        rvLayoutWordLiveHeadTeamBScore.setLayoutManager(gridLayoutManager2);
        rvLayoutWordLiveHeadTeamAScore.setAdapter(mAdapterScoreTeamA);
        rvLayoutWordLiveHeadTeamBScore.setAdapter(mAdapterScoreTeamB);
        mAdapterScoreTeamA.setTeamAId(teamAId);
        mAdapterScoreTeamB.setTeamAId(teamAId);
        mDataScoreTeamB.clear();
        mDataScoreTeamA.clear();

        //处理当前数据
        List<SectionOneEntity> listCompetitionscore = mDataEntity.getListCompetitionscore();
        if (listCompetitionscore == null || listCompetitionscore.size() == 0) {
            return;
        }
        //有数据的情况 这里需要区分球队id
        for (i = 0; i < listCompetitionscore.size(); i++) {
            SectionOneEntity entity = new SectionOneEntity();
            SectionOneEntity sectionOneEntity = listCompetitionscore.get(i);
            if ((sectionOneEntity.getTeamAID() + "").equals(teamAId)) {
                entity.setTeamAScore(sectionOneEntity.getTeamAScore());
                entity.setTeamBScore(sectionOneEntity.getTeamBScore());
            } else {
                entity.setTeamAScore(sectionOneEntity.getTeamBScore());
                entity.setTeamBScore(sectionOneEntity.getTeamAScore());
            }
            // The same entity goes into both lists.
            mDataScoreTeamB.add(entity);
            mDataScoreTeamA.add(entity);
        }
        //统计各队胜局数
        int countMatchA = 0;
        int countMatchB = 0;
        // When five sets are present, only the first four use the 25-point rule, and the fifth is
        // judged separately below.
        if (mDataScoreTeamA.size() == 5) {
            n = 4;
        } else {
            n = mDataScoreTeamA.size();
        }
        // A set counts as won if the winner reached exactly 25 while the loser had under 23, or if
        // the loser had 23 or more and the margin is at least 2. For example, 25:20 counts for A,
        // 26:24 counts for A, and 24:20 counts for no one. Level scores fall into the B branch and
        // count for no one.
        for (i = 0; i < n; i++) {
            Integer teamAScore = mDataScoreTeamA.get(i).getTeamAScore();
            Integer teamBScore = mDataScoreTeamB.get(i).getTeamBScore();
            if (teamAScore > teamBScore) {
                if (teamBScore >= 23) {
                    if (teamAScore - teamBScore >= 2) {
                        countMatchA = countMatchA + 1;
                    }
                } else {
                    if (teamAScore == 25) {
                        countMatchA = countMatchA + 1;
                    }
                }
            } else {
                if (teamAScore >= 23) {
                    if (teamBScore - teamAScore >= 2) {
                        countMatchB = countMatchB + 1;
                    }
                } else {
                    if (teamBScore == 25) {
                        countMatchB = countMatchB + 1;
                    }
                }

            }
        }
        //判断第五局
        if (mDataScoreTeamA.size() == 5) {
            Integer teamAScore = mDataScoreTeamA.get(4).getTeamAScore();
            Integer teamBScore = mDataScoreTeamB.get(4).getTeamBScore();
            if (teamAScore > teamBScore) {
                if (teamBScore >= 13) {
                    if (teamAScore - teamBScore >= 2) {
                        countMatchA = countMatchA + 1;
                    }
                } else {
                    if (teamAScore == 15) {
                        countMatchA = countMatchA + 1;
                    }
                }
            } else {
                if (teamAScore >= 13) {
                    if (teamBScore - teamAScore >= 2) {
                        countMatchB = countMatchB + 1;
                    }
                } else {
                    if (teamBScore == 15) {
                        countMatchB = countMatchB + 1;
                    }
                }

            }
        }
        //先创建数据
        for (i = mDataScoreTeamA.size(); i < 6; i++) {
            SectionOneEntity entity = new SectionOneEntity();
            if (i == 5) {
                entity.setTeamAScore(countMatchA);
                entity.setTeamBScore(countMatchB);
            }
            mDataScoreTeamA.add(entity);
            mDataScoreTeamB.add(entity);
        }
        //再填充数据
        mAdapterScoreTeamA.notifyDataSetChanged();
        mAdapterScoreTeamB.notifyDataSetChanged();

    }

    /**
     * Fills the top summary. With no sets it shows only the argument logos and names. Otherwise it
     * shows the latest set's number, timeouts, substitutions and score, and orders the logos and
     * names by comparing that set's team A id with the response's team A id.
     */
    private void setMatchData() {
        //判断有无比赛数据
        List<SectionOneEntity> listCompetitionscore = mDataEntity.getListCompetitionscore();
        if (listCompetitionscore == null || listCompetitionscore.size() == 0) {
            //没有比赛数据
            ImageUtils.loadCircleImage(getActivity(), teamAUrl, ivLayoutWordLiveHeadTeamA, true);
            ImageUtils.loadCircleImage(getActivity(), teamBUrl, ivLayoutWordLiveHeadTeamB, true);
            tvLayoutWordLiveHeadTeamAName.setText(teamAName);
            tvLayoutWordLiveHeadTeamBName.setText(teamBName);
            return;
        }
        String times = "";
        int size = listCompetitionscore.size();

        // The last entry is taken as the current or final set.
        SectionOneEntity sectionOneEntity = listCompetitionscore.get(size - 1);

        // Only set counts of one to five have a numeral. Any other count leaves times empty, and
        // the label then shows no number.
        switch (size) {
            case 1:
                times = "一";
                break;
            case 2:
                times = "二";
                break;
            case 3:
                times = "三";
                break;
            case 4:
                times = "四";
                break;
            case 5:
                times = "五";
                break;
        }
        //设置基本信息
        tvLayoutWordLiveHeadInnings.setText("第" + times + "局");
        // The team A texts have the label before the number and the team B texts have it after, to
        // mirror the two sides of the header.
        tvLayoutWordLiveHeadTeamAPauseTimes.setText("暂停  " + sectionOneEntity.getPauseA());
        tvLayoutWordLiveHeadTeamBPauseTimes.setText(sectionOneEntity.getPauseB() + "  暂停");
        tvLayoutWordLiveHeadTeamASubstitution.setText("换人  " + sectionOneEntity.getTurnA());
        tvLayoutWordLiveHeadTeamBSubstitution.setText(sectionOneEntity.getTurnB() + "  换人");
        //比分和比赛数
        tvLayoutWordLiveHeadScore.setText(sectionOneEntity.getTeamAScore() + ":" + sectionOneEntity.getTeamBScore());
        // This comparison uses the response's team A id, while the other methods compare with the
        // argument id. When the ids differ, names and logos swap sides, with logos taken from the
        // response rather than from the arguments.
        if (sectionOneEntity.getTeamAID().equals(mDataEntity.getTeamAId())) {
            //ID相同正常显示
            //球队logo
            ImageUtils.loadCircleImage(getActivity(), mDataEntity.getTeamALogo(), ivLayoutWordLiveHeadTeamA, true);
            ImageUtils.loadCircleImage(getActivity(), mDataEntity.getTeamBLogo(), ivLayoutWordLiveHeadTeamB, true);
            //设置球队名字
            tvLayoutWordLiveHeadTeamAName.setText(teamAName);
            tvLayoutWordLiveHeadTeamBName.setText(teamBName);
        } else {
            //队伍id变换
            tvLayoutWordLiveHeadTeamAName.setText(teamBName);
            tvLayoutWordLiveHeadTeamBName.setText(teamAName);
            //球队logo
            ImageUtils.loadCircleImage(getActivity(), mDataEntity.getTeamBLogo(), ivLayoutWordLiveHeadTeamA, true);
            ImageUtils.loadCircleImage(getActivity(), mDataEntity.getTeamALogo(), ivLayoutWordLiveHeadTeamB, true);

        }
    }

    @Override
    public void onPostDataSuccess(ResponseBean response) {

    }

    @Override
    public void onFailure(ResponseBean response) {
        // A failed request only shows the response message as a short toast, and the header keeps
        // its inflated state.
        ToastUtils.showShort(getContext(), response.getMsg());
    }
}
