/*
 * Shows each team's lineup in two vertical, non-scrolling lists, a front list and a behind list,
 * for four RecyclerViews in all. The constructor looks up the views and then attaches four field
 * adapters. Both team A adapters share mDataTeamA, both team B adapters share mDataTeamB, and each
 * pair differs only in its setBind flag. setData fills the shared lists from a live entity.
 * setDataNotLive instead swaps in freshly built adapters over a not-live entity's lineup lists,
 * and the next setData call detects this and restores the field adapters.
 */
package com.valsato.cva.competition.activity.controller;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.controller.BaseController;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.competition.adapter.WordLiveHeadLineUpTeamAdapter;
import com.valsato.cva.competition.adapter.WordLiveHeadLineUpTeamNotLiveAdapter;
import com.valsato.cva.competition.entity.PlayerAliveEntity;
import com.valsato.cva.competition.entity.PlayerDownEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentNoLiveEntity;

import java.util.ArrayList;
import java.util.List;

public class LineUpArrayController extends BaseController {

    private RecyclerView rvLayoutWordLiveHeadLineUpTeamABehind;
    private RecyclerView rvLayoutWordLiveHeadLineUpTeamB;
    private RecyclerView rvLayoutWordLiveHeadLineUpTeamBBehind;
    private RecyclerView rvLayoutWordLiveHeadLineUpTeamA;
    private TextView tvLayoutWordLiveHeadLine;
    /**
     * Each list backs both a front and a behind adapter. setData clears and refills it in place,
     * so one change updates both lists of a team.
     */
    private List<PlayerAliveEntity> mDataTeamA;

    private List<PlayerAliveEntity> mDataTeamB;
    /**
     * Last entity passed to setData; it becomes null after a call with null data.
     */
    WordLiveFragmentEntity mDataEntity ;
    private WordLiveHeadLineUpTeamAdapter mAdapterTeamA;
    private WordLiveHeadLineUpTeamAdapter mAdapterTeamB;
    private WordLiveHeadLineUpTeamAdapter mAdapterTeamBBind;
    private WordLiveHeadLineUpTeamAdapter mAdapterTeamABind;
    public LineUpArrayController(View rootView, Object data, Context context) {
        super(rootView, data, context );

        initView(rootView);
        initData();
    }

    private void initData() {
        //设置tv颜色
        int line = Color.parseColor("#e2565f");
        String s = tvLayoutWordLiveHeadLine.getText().toString();
        // Recolours part of the layout's own text by passing positions 1 and 2 to
        // StringUtils.setTextColor.
        tvLayoutWordLiveHeadLine.setText(StringUtils.setTextColor(s,line , 1, 2));

        mDataTeamA = new ArrayList<>();
        mDataTeamB = new ArrayList<>();

        mAdapterTeamA = new WordLiveHeadLineUpTeamAdapter(mDataTeamA);
        mAdapterTeamABind = new WordLiveHeadLineUpTeamAdapter(mDataTeamA);
        mAdapterTeamB = new WordLiveHeadLineUpTeamAdapter(mDataTeamB);
        mAdapterTeamBBind = new WordLiveHeadLineUpTeamAdapter(mDataTeamB);
        //设置对应队伍
        mAdapterTeamA.setTeamA(true);
        mAdapterTeamABind.setTeamA(true);
        mAdapterTeamB.setTeamA(false);
        mAdapterTeamBBind.setTeamA(false);

        // The bind flag separates the front adapter (false) from the behind adapter (true) that
        // read the same list.
        mAdapterTeamA.setBind(false);
        mAdapterTeamB.setBind(false);
        mAdapterTeamABind.setBind(true);
        mAdapterTeamBBind.setBind(true);

        // Vertical scrolling is turned off in each list. Four separate managers are needed because
        // RecyclerView rejects a LayoutManager that is already attached to another view.
        LinearLayoutManager llmTeamA = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager llm2TeamA = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
         LinearLayoutManager llmTeamB = new LinearLayoutManager(mContext) {
             @Override
             public boolean canScrollVertically() {
                 return false;
             }
         };
         LinearLayoutManager llm2TeamB = new LinearLayoutManager(mContext) {
             @Override
             public boolean canScrollVertically() {
                 return false;
             }
         };
        rvLayoutWordLiveHeadLineUpTeamA.setLayoutManager(llmTeamA);
        rvLayoutWordLiveHeadLineUpTeamABehind.setLayoutManager(llm2TeamA);
        rvLayoutWordLiveHeadLineUpTeamB.setLayoutManager(llmTeamB );
        rvLayoutWordLiveHeadLineUpTeamBBehind.setLayoutManager(llm2TeamB );


        //设置状态
        rvLayoutWordLiveHeadLineUpTeamABehind.setAdapter(mAdapterTeamABind);
        rvLayoutWordLiveHeadLineUpTeamA.setAdapter(mAdapterTeamA);
        rvLayoutWordLiveHeadLineUpTeamBBehind.setAdapter(mAdapterTeamBBind);
        rvLayoutWordLiveHeadLineUpTeamB.setAdapter(mAdapterTeamB);

    }

    private void initView(View view) {
        tvLayoutWordLiveHeadLine = view.findViewById(R.id.tv_layout_wordLiveHead_line);
        rvLayoutWordLiveHeadLineUpTeamA = view.findViewById(R.id.rv_layout_wordLiveHead_lineUp_teamA);
        rvLayoutWordLiveHeadLineUpTeamABehind = view.findViewById(R.id.rv_layout_wordLiveHead_lineUp_teamA_behind);
        rvLayoutWordLiveHeadLineUpTeamBBehind = view.findViewById(R.id.rv_layout_wordLiveHead_lineUp_teamB_behind);
        rvLayoutWordLiveHeadLineUpTeamB = view.findViewById(R.id.rv_layout_wordLiveHead_lineUp_teamB);

    }

    //直播setData
    public void setData( Object data,String teamAId) {
        // Null data returns with all lists unchanged; any type other than WordLiveFragmentEntity
        // throws ClassCastException.
        mDataEntity = (WordLiveFragmentEntity) data;
        if(mDataEntity == null){
            return;
        }
        // Each adapter receives teamAId; this method itself never swaps teams by ID.
        mAdapterTeamA .setTeamAId(teamAId);
        mAdapterTeamB .setTeamAId(teamAId);
        mAdapterTeamABind .setTeamAId(teamAId);
        mAdapterTeamBBind .setTeamAId(teamAId);
        // Checking only team A's front view is enough, because setDataNotLive replaces all four
        // adapters together.
        if (rvLayoutWordLiveHeadLineUpTeamA.getAdapter() != mAdapterTeamA) {
            rvLayoutWordLiveHeadLineUpTeamABehind.setAdapter(mAdapterTeamABind);
            rvLayoutWordLiveHeadLineUpTeamA.setAdapter(mAdapterTeamA);
            rvLayoutWordLiveHeadLineUpTeamBBehind.setAdapter(mAdapterTeamBBind);
            rvLayoutWordLiveHeadLineUpTeamB.setAdapter(mAdapterTeamB);
        }
        //上场球员
        mDataTeamA.clear();
        mDataTeamB.clear();
        PlayerAliveEntity playerA = mDataEntity.getLineUpA();
        PlayerAliveEntity playerB = mDataEntity.getLineUpB();
        // Both lineup entities must be present. Each list then holds the same entity object three
        // times, so every one of the four views gets three rows. If either entity is null, all
        // four views end up empty.
        if(playerA != null && playerB != null){

            for (int i = 0; i < 3; i++) {
                mDataTeamA .add(playerA);
                mDataTeamB .add(playerB);
            }
        }

        // All four adapters are notified, since each list backs two of them.
        mAdapterTeamB.notifyDataSetChanged();
        mAdapterTeamBBind.notifyDataSetChanged();
        mAdapterTeamA.notifyDataSetChanged();
        mAdapterTeamABind.notifyDataSetChanged();

    }
    //没有开始显示的
    public void setDataNotLive(WordLiveFragmentNoLiveEntity dataEntity,String teamAId ) {
        if(dataEntity == null){
            return;
        }
        // Unlike setData, the lineups here are lists of PlayerDownEntity with one entry per
        // player.
        List<PlayerDownEntity> teamBdown = dataEntity.getLineUpB();
        List<PlayerDownEntity> teamAdown = dataEntity.getLineUpA();
        //上场球员

        WordLiveHeadLineUpTeamNotLiveAdapter mAdapterTeamANotLive;
        WordLiveHeadLineUpTeamNotLiveAdapter mAdapterTeamANotLiveBind;
        // With six or more players, the front list gets entries 0-2 and the behind list gets
        // entries 3-5, both as subList views of the original list. For example, seven players
        // leave entry 6 unshown. Otherwise both adapters receive the same list as returned, so
        // with four players both views show the same four.
        if(teamAdown != null && teamAdown .size() >= 6){
            mAdapterTeamANotLive = new WordLiveHeadLineUpTeamNotLiveAdapter(teamAdown.subList(0,3));
            mAdapterTeamANotLiveBind = new WordLiveHeadLineUpTeamNotLiveAdapter(teamAdown.subList(3,6));
        }else {
            mAdapterTeamANotLive = new WordLiveHeadLineUpTeamNotLiveAdapter(teamAdown);
            mAdapterTeamANotLiveBind = new WordLiveHeadLineUpTeamNotLiveAdapter(teamAdown);
        }


        WordLiveHeadLineUpTeamNotLiveAdapter mAdapterTeamBNotLive;
        WordLiveHeadLineUpTeamNotLiveAdapter mAdapterTeamBNotLiveBind;
        // Team B follows the same split rule as team A.
        if( teamBdown != null && teamBdown .size() >= 6){
            mAdapterTeamBNotLive = new WordLiveHeadLineUpTeamNotLiveAdapter(teamBdown.subList(0,3));
            mAdapterTeamBNotLiveBind = new WordLiveHeadLineUpTeamNotLiveAdapter(teamBdown.subList(3,6));
        }else {
            mAdapterTeamBNotLive = new WordLiveHeadLineUpTeamNotLiveAdapter(teamBdown);
            mAdapterTeamBNotLiveBind = new WordLiveHeadLineUpTeamNotLiveAdapter(teamBdown);
        }

        // Only team A's adapters get setTeamA(true); team B's keep their default. These local
        // adapters replace the ones from initData on all four lists, until a later setData
        // attaches the field adapters to these views again.
        mAdapterTeamANotLive.setTeamA(true);
        mAdapterTeamANotLiveBind.setTeamA(true);
        rvLayoutWordLiveHeadLineUpTeamA.setAdapter(mAdapterTeamANotLive);
        rvLayoutWordLiveHeadLineUpTeamABehind.setAdapter(mAdapterTeamANotLiveBind);
        rvLayoutWordLiveHeadLineUpTeamB.setAdapter(mAdapterTeamBNotLive);
        rvLayoutWordLiveHeadLineUpTeamBBehind.setAdapter(mAdapterTeamBNotLiveBind);


    }
}
