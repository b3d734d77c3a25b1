/*
 * Shows per-set scores for both teams as two six-column grids. Up to five cells hold set scores
 * and a sixth holds each team's count of sets won. Live data comes through setData, which
 * reorients every set so that side A is the team whose id matches teamAid, then refills the
 * adapters' existing lists. Replay data comes through setDataNotLive, which pads the passed list
 * and installs new adapters. Sets count as won under a 25-point rule for the first four and a
 * 15-point rule for the fifth, and only once finished under that rule.
 */
package com.valsato.cva.competition.activity.controller;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.controller.BaseController;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.competition.adapter.WordLiveHeadScoreAdapter;
import com.valsato.cva.competition.adapter.WordLiveHeadScoreNotLiveAdapter;
import com.valsato.cva.competition.entity.SectionOneEntity;
import com.valsato.cva.competition.entity.SectionOneNotLiveEntity;

import java.util.ArrayList;
import java.util.List;

public class ThisGameScoreController extends BaseController {
    private ImageView ivLayoutWordLiveHeadTeamALogo;
    private RecyclerView rvLayoutWordLiveHeadTeamAScore;
    private ImageView ivLayoutWordLiveHeadTeamBLogo;
    private RecyclerView rvLayoutWordLiveHeadTeamBScore;
    /**
     * Live adapters bound to mDataScoreTeamA/B. Those lists are cleared and refilled, never
     * replaced, because the adapters keep references to them.
     */
    private WordLiveHeadScoreAdapter mAdapterScoreTeamA;
    private WordLiveHeadScoreAdapter mAdapterScoreTeamB;
    /**
     * Replay adapters, created anew on every setDataNotLive call.
     */
    private WordLiveHeadScoreNotLiveAdapter mAdapterNotLiveA;
    private WordLiveHeadScoreNotLiveAdapter mAdapterNotLiveB;
    /**
     * Both lists receive the same bean objects; each adapter's setTeamA flag decides which score
     * of a bean it renders.
     */
    private List<SectionOneEntity> mDataScoreTeamA;
    private List<SectionOneEntity> mDataScoreTeamB;
    private String teamAUrl;
    private String teamBUrl;

    public ThisGameScoreController(View contentView, Object netRequestTag, Context context) {
        super(contentView, netRequestTag, context);

        ivLayoutWordLiveHeadTeamALogo = contentView.findViewById(R.id.iv_layout_wordLiveHead_teamA_logo);
        rvLayoutWordLiveHeadTeamAScore = contentView.findViewById(R.id.rv_layout_wordLiveHead_teamA_score);
        ivLayoutWordLiveHeadTeamBLogo = contentView.findViewById(R.id.iv_layout_wordLiveHead_teamB_logo);
        rvLayoutWordLiveHeadTeamBScore = contentView.findViewById(R.id.rv_layout_wordLiveHead_teamB_score);
        initData();
    }

    private void initData() {
        mDataScoreTeamA = new ArrayList<>();
        mDataScoreTeamB = new ArrayList<>();
        // Six blank entries make each grid show six empty cells before any data arrives.
        for (int i = 0; i < 6; i++) {
            mDataScoreTeamA.add(new SectionOneEntity());
            mDataScoreTeamB.add(new SectionOneEntity());
        }
        // Each RecyclerView gets its own GridLayoutManager, since one manager cannot be attached
        // to two RecyclerViews.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 6);

        mAdapterScoreTeamA = new WordLiveHeadScoreAdapter(mDataScoreTeamA);
        mAdapterScoreTeamB = new WordLiveHeadScoreAdapter(mDataScoreTeamB);
        mAdapterScoreTeamA.setTeamA(true);
        mAdapterScoreTeamB.setTeamA(false);
        rvLayoutWordLiveHeadTeamAScore.setLayoutManager(layoutManager);
        rvLayoutWordLiveHeadTeamBScore.setLayoutManager(layoutManager2);
        rvLayoutWordLiveHeadTeamAScore.setAdapter(mAdapterScoreTeamA);
        rvLayoutWordLiveHeadTeamBScore.setAdapter(mAdapterScoreTeamB);
    }

    /**
     * 直播中比分数据的处理
     *
     * @param list
     * @param teamAid
     */
    public void setData(List<SectionOneEntity> list, String teamAid) {
        if (list == null || list.size() == 0)
            return;
        mAdapterScoreTeamA.setTeamAId(teamAid);
        mAdapterScoreTeamB.setTeamAId(teamAid);
        // Cleared in place so the adapters' references stay valid.
        mDataScoreTeamB.clear();
        mDataScoreTeamA.clear();
        int teamAWin = 0;
        int teamBWin = 0;
        for (int i = 0; i < list.size(); i++) {
            SectionOneEntity bean = new SectionOneEntity();
            SectionOneEntity bean1 = list.get(i);
            // Reorients each set to the requested side. For example, teamAid "12" with an entity
            // whose teamAID is 7 and score 20:25 is stored as A 25, B 20.
            if ((bean1.getTeamAID() + "").equals(teamAid)) {
                bean.setTeamAScore(bean1.getTeamAScore());
                bean.setTeamBScore(bean1.getTeamBScore());
            } else {
                bean.setTeamAScore(bean1.getTeamBScore());
                bean.setTeamBScore(bean1.getTeamAScore());
            }
            // The same bean goes into both lists, so the two grids always agree.
            mDataScoreTeamB.add(bean);
            mDataScoreTeamA.add(bean);
        }
        // With exactly five sets, the fifth uses the shorter target, so this loop checks only the
        // first four.
        int size1 = mDataScoreTeamA.size(); // 循环判断中的上限
        if (size1 == 5)
            size1 = 4;
        for (int i = 0; i < size1; i++) {
            Integer scoreA = mDataScoreTeamA.get(i).getTeamAScore();
            Integer scoreB = mDataScoreTeamB.get(i).getTeamBScore();
            // The leader wins the set if the trailing side has 23 or more and the margin is at
            // least 2, or if the trailing side is under 23 and the leader has exactly 25. So 25:18
            // and 27:25 count, while 25:24 and 24:20 do not. Ties reach the else branch and count
            // for neither side.
            if (scoreA > scoreB) {
                if (scoreB >= 23) {
                    if ((scoreA - scoreB) >= 2) {
                        teamAWin++;
                    }
                } else if (scoreA == 25) {
                    teamAWin++;
                }
            } else {
                if (scoreA >= 23) {
                    if ((scoreB - scoreA) >= 2) {
                        teamBWin++;
                    }
                } else if (scoreB == 25) {
                    teamBWin++;
                }
            }
        }
        // The fifth set uses 13 and 15 in place of 23 and 25: 15:10 and 16:14 count, 15:14 does
        // not.
        if (mDataScoreTeamA.size() == 5) {
            Integer scoreA = mDataScoreTeamA.get(4).getTeamAScore();
            Integer scoreB = mDataScoreTeamB.get(4).getTeamBScore();
            if (scoreA > scoreB) {
                if (scoreB >= 13) {
                    if ((scoreA - scoreB) >= 2) {
                        teamAWin++;
                    }
                } else if (scoreA == 15) {
                    teamAWin++;
                }
            } else {
                if (scoreA >= 13) {
                    if ((scoreB - scoreA) >= 2) {
                        teamBWin++;
                    }
                } else if (scoreB == 15) {
                    teamBWin++;
                }
            }
        }
        // Pads to six cells; only index 5 gets the win totals, and earlier pads stay blank. With
        // six or more sets nothing is added, so no totals cell appears.
        for (int i = mDataScoreTeamA.size(); i < 6; i++) {
            SectionOneEntity scoreA = new SectionOneEntity();
            if (i == 5) {
                scoreA.setTeamAScore(teamAWin);
                scoreA.setTeamBScore(teamBWin);
            }
            mDataScoreTeamA.add(scoreA);
            mDataScoreTeamB.add(scoreA);
        }
        // The lists were mutated in place, so both grids are told to redraw.
        mAdapterScoreTeamA.notifyDataSetChanged();
        mAdapterScoreTeamB.notifyDataSetChanged();
    }

    public void setTeamsImageUrls(String url1, String url2) {
        teamAUrl = url1;
        teamBUrl = url2;
        ImageUtils.loadCircleImage(mContext, teamAUrl, ivLayoutWordLiveHeadTeamALogo, true);
        ImageUtils.loadCircleImage(mContext, teamBUrl, ivLayoutWordLiveHeadTeamBLogo, true);
    }

    /**
     * 回播中数据的处理
     *
     * @param list
     * @param teamAid
     */
    public void setDataNotLive(List<SectionOneNotLiveEntity> list, String teamAid) {
        // A null or empty list returns early and leaves whatever adapters are attached.
        if (list == null || list.size() == 0)
            return;

        // Same win counting as setData, but it uses each entity's own A/B order with no
        // reorientation.
        int size1 = list.size();
        if (size1 == 5)
            size1 = 4;
        int teamAWin = 0;
        int teamBWin = 0;
        for (int i = 0; i < size1; i++) {
            Integer scoreA = list.get(i).getTeamascore();
            Integer scoreB = list.get(i).getTeambscore();
            if (scoreA > scoreB) {
                if (scoreB >= 23) {
                    if ((scoreA - scoreB) >= 2) {
                        teamAWin++;
                    }
                } else if (scoreA == 25) {
                    teamAWin++;
                }
            } else {
                if (scoreA >= 23) {
                    if ((scoreB - scoreA) >= 2) {
                        teamBWin++;
                    }
                } else if (scoreB == 25) {
                    teamBWin++;
                }
            }
        }
        if (list.size() == 5) {
            Integer scoreA = list.get(4).getTeamascore();
            Integer scoreB = list.get(4).getTeambscore();
            if (scoreA > scoreB) {
                if (scoreB >= 13) {
                    if ((scoreA - scoreB) >= 2) {
                        teamAWin++;
                    }
                } else if (scoreA == 15) {
                    teamAWin++;
                }
            } else {
                if (scoreA >= 13) {
                    if ((scoreB - scoreA) >= 2) {
                        teamBWin++;
                    }
                } else if (scoreB == 15) {
                    teamBWin++;
                }
            }
        }
        // Pads the caller's list itself, so that list grows to six entries and the sixth holds the
        // win totals.
        for (int i = list.size(); i < 6; i++) {
            SectionOneNotLiveEntity scoreA = new SectionOneNotLiveEntity();
            if (i == 5) {
                scoreA.setTeamascore(teamAWin);
                scoreA.setTeambscore(teamBWin);
            }
            list.add(scoreA);
        }
        // New adapters and layout managers replace whichever adapters were attached, including the
        // live ones, so a later setData refills lists that no grid shows.
        mAdapterNotLiveA = new WordLiveHeadScoreNotLiveAdapter(list);
        mAdapterNotLiveB = new WordLiveHeadScoreNotLiveAdapter(list);
        mAdapterNotLiveA.setTeamA(true);
        mAdapterNotLiveB.setTeamA(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 6);
        rvLayoutWordLiveHeadTeamAScore.setLayoutManager(layoutManager);
        rvLayoutWordLiveHeadTeamBScore.setLayoutManager(layoutManager2);
        rvLayoutWordLiveHeadTeamAScore.setAdapter(mAdapterNotLiveA);
        rvLayoutWordLiveHeadTeamBScore.setAdapter(mAdapterNotLiveB);
    }
}
