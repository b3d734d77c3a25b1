/*
 * Drives the header scoreboard of a match view. From the last entry of a per-set list it shows the
 * current set label, the score, timeout and substitution counts, team names and circular logos, in
 * a live form or a replay form. Team names and logo URLs arrive separately through setTeamsName
 * and setTeamsImageUrls and are kept in fields, so the live setData only shows them if both were
 * called first. Once setData has stored a round and team ids, tapping either logo fetches that
 * round's team statistics. It then opens them in a CompetitionDataDialog, marking which side the
 * tapped team played on.
 */
package com.valsato.cva.competition.activity.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.ui.controller.BaseController;
import com.valsato.cva.common.ui.view.CircleImageView;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.entity.SectionOneEntity;
import com.valsato.cva.competition.entity.SectionOneNotLiveEntity;
import com.valsato.cva.competition.entity.TeamFightDataEntity;
import com.valsato.cva.competition.view.CompetitionDataDialog;

import java.util.List;

public class ScoreBoardController extends BaseController {
    private TextView tvLayoutWordLiveHeadInnings;
    private CircleImageView ivLayoutWordLiveHeadTeamA;
    private TextView tvLayoutWordLiveHeadTeamAName;
    private TextView tvLayoutWordLiveHeadTeamBName;
    private CircleImageView ivLayoutWordLiveHeadTeamB;
    private TextView tvLayoutWordLiveHeadTeamAPauseTimes;
    private TextView tvLayoutWordLiveHeadTeamASubstitution;
    private TextView tvLayoutWordLiveHeadTeamBPauseTimes;
    private TextView tvLayoutWordLiveHeadTeamBSubstitution;
    private TextView tvLayoutWordLiveHeadScore;
    /**
     * Last set entity passed to the live setData; the replay path does not update it.
     */
    private SectionOneEntity scoreboard;
    /**
     * Names from setTeamsName; the live setData shows them, swapped when the set's team order is
     * reversed.
     */
    private String teamAName;
    private String teamBName;
    /**
     * Round and team ids stored by setData or setDataNotLive; they stay null until one of them
     * runs, which keeps the logo taps inert.
     */
    private String roundID;
    private String teamAid;
    private String teamBId;
    /**
     * Logo URLs and names from setTeamsImageUrls. mNameTeamA/B are separate from
     * teamAName/teamBName and are read only when building the statistics dialog.
     */
    private String mUrlTeamA;
    private String mUrlTeamB;
    private String mNameTeamA;
    private String mNameTeamB;

    public ScoreBoardController(View contentView, Object netRequestTag, Context context) {
        super(contentView, netRequestTag, context);

        tvLayoutWordLiveHeadInnings = contentView.findViewById(R.id.tv_layout_wordLiveHead_innings);
        ivLayoutWordLiveHeadTeamA = contentView.findViewById(R.id.iv_layout_wordLiveHead_teamA);
        tvLayoutWordLiveHeadTeamAName = contentView.findViewById(R.id.tv_layout_wordLiveHead_teamA_name);
        tvLayoutWordLiveHeadTeamBName = contentView.findViewById(R.id.tv_layout_wordLiveHead_teamB_name);
        ivLayoutWordLiveHeadTeamB = contentView.findViewById(R.id.iv_layout_wordLiveHead_teamB);
        tvLayoutWordLiveHeadTeamAPauseTimes = contentView.findViewById(R.id.tv_layout_wordLiveHead_teamA_pauseTimes);
        tvLayoutWordLiveHeadTeamASubstitution = contentView.findViewById(R.id.tv_layout_wordLiveHead_teamA_substitution);
        tvLayoutWordLiveHeadTeamBPauseTimes = contentView.findViewById(R.id.tv_layout_wordLiveHead_teamB_pauseTimes);
        tvLayoutWordLiveHeadTeamBSubstitution = contentView.findViewById(R.id.tv_layout_wordLiveHead_teamB_substitution);
        tvLayoutWordLiveHeadScore = contentView.findViewById(R.id.tv_layout_wordLiveHead_score);

        ivLayoutWordLiveHeadTeamA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any setData call roundID and teamAid are empty, so a tap does nothing
                // instead of requesting with no round.
                if (TextUtils.isEmpty(roundID) || TextUtils.isEmpty(teamAid))
                    return;
                getTeamData(roundID, true, teamAid, teamBId);
            }
        });
        ivLayoutWordLiveHeadTeamB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the same condition as the team A handler: round id and teamAid.
                if (TextUtils.isEmpty(roundID) || TextUtils.isEmpty(teamAid))
                    return;
                // false makes getTeamData attach team B's logo and name to the response.
                getTeamData(roundID, false, teamAid, teamBId);
            }
        });
    }

    public void setData(List<SectionOneEntity> listScoreboard, String mRoundID, String mTeamAid, String mTeamBId) {
        // A null or empty list returns early, so the previous display and stored ids stay as they
        // were.
        if (listScoreboard == null || listScoreboard.size() == 0)
            return;

        roundID = mRoundID;
        teamAid = mTeamAid;
        teamBId = mTeamBId;
        int size = listScoreboard.size();
        // The last entry is taken as the current set. For example, three entries show the third
        // set's numbers and the label uses 三.
        scoreboard = listScoreboard.get(size - 1);
        String s = "";
        // Sizes above five match no case, so s stays empty and the label shows no numeral.
        switch (size) {
            case 1:
                s = "一";
                break;
            case 2:
                s = "二";
                break;
            case 3:
                s = "三";
                break;
            case 4:
                s = "四";
                break;
            case 5:
                s = "五";
                break;
        }
        tvLayoutWordLiveHeadInnings.setText("第" + s + "局");
        tvLayoutWordLiveHeadTeamAPauseTimes.setText("暂停  " + scoreboard.getTimeOutA());
        tvLayoutWordLiveHeadTeamBPauseTimes.setText(scoreboard.getTimeOutB() + "  暂停");
        tvLayoutWordLiveHeadTeamASubstitution.setText("换人  " + scoreboard.getSubstitutionA());
        tvLayoutWordLiveHeadTeamBSubstitution.setText(scoreboard.getSubstitutionB() + "  换人");
        tvLayoutWordLiveHeadScore.setText(scoreboard.getTeamAScore() + ":" + scoreboard.getTeamBScore());
        // Compares the stored team A id with the entity's numeric team A id as a string. When they
        // differ, the entity's A side is the other team, so only names and logos swap; the score,
        // timeout and substitution texts above keep the entity's own A/B order. For example,
        // mTeamAid "12" with entity teamAID 7 shows teamBName on the left.
        if (mTeamAid.equals(scoreboard.getTeamAID() + "")) {
            ImageUtils.loadCircleImage(mContext, mUrlTeamA, ivLayoutWordLiveHeadTeamA, true);
            ImageUtils.loadCircleImage(mContext, mUrlTeamB, ivLayoutWordLiveHeadTeamB, true);
            tvLayoutWordLiveHeadTeamAName.setText(teamAName);
            tvLayoutWordLiveHeadTeamBName.setText(teamBName);
        } else {
            tvLayoutWordLiveHeadTeamAName.setText(teamBName);
            tvLayoutWordLiveHeadTeamBName.setText(teamAName);
            ImageUtils.loadCircleImage(mContext, mUrlTeamB, ivLayoutWordLiveHeadTeamA, true);
            ImageUtils.loadCircleImage(mContext, mUrlTeamA, ivLayoutWordLiveHeadTeamB, true);
        }
    }

    private void getTeamData(final String rondID, final Boolean isTeamA, final String teamAid, final String teamBId) {
        // The progress dialog opened here is closed in each of the three result callbacks.
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        HttpBean.Builder builder = new HttpBean.Builder();
        // The request carries only the round id; which team was tapped is applied locally to the
        // response.
        builder.setUrl("http://apis.example/volleyball_cva_competition/aliveTeamScoreData.do")
                .setResDataType(207)
                .setaClass(TeamFightDataEntity.class)
                .addReqBody("roundid", rondID);

        HttpExecutor.execute(builder.build(), new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                TeamFightDataEntity data = responseBean.pullData();
                int teamAID = data.getTeamAID();
                int teamBID = data.getTeamBID();
                // For team A, isTeamA is true when the response's team A id equals the stored
                // teamAid. For team B, isTeamA is false when the response's team B id equals
                // teamBId, otherwise true. Either way the flag tells the dialog whether the tapped
                // team is the response's A side.
                if (isTeamA) {
                    data.setTeamUrl(mUrlTeamA);
                    data.setTeamName(mNameTeamA);
                    if (teamAID == Integer.parseInt(teamAid)) {
                        data.setIsTeamA(true);
                    } else {
                        data.setIsTeamA(false);
                    }
                } else {
                    data.setTeamUrl(mUrlTeamB);
                    data.setTeamName(mNameTeamB);
                    if (teamBID == Integer.parseInt(teamBId)) {
                        data.setIsTeamA(false);
                    } else {
                        data.setIsTeamA(true);
                    }
                }
                // The dialog is built before the progress indicator closes, then shown.
                CompetitionDataDialog competitionDataDialog = new CompetitionDataDialog(mContext, null, null, data);
                LodDialogClass.closeCustomCircleProgressDialog();
                competitionDataDialog.show();
            }

            @Override
            public void onError(ResponseBean responseBean) {
                LodDialogClass.closeCustomCircleProgressDialog();
                ToastUtils.showShort(mContext, "队伍数据获取失败，请稍后重试");
            }

            @Override
            public void onErrorForOthers(ResponseBean responseBean) {
                LodDialogClass.closeCustomCircleProgressDialog();
                ToastUtils.showShort(mContext, "队伍数据获取失败，请稍后重试");
            }

            // Nothing to do here; the progress dialog is already showing.
            @Override
            public void onRequesting() {

            }
        });
    }

    /**
     * Stores the URLs and names and loads the logos at once, in the given order; the live setData
     * reloads them later, possibly swapped.
     */
    public void setTeamsImageUrls(String urlA, String urlB, String name1, String name2) {
        mUrlTeamA = urlA;
        mUrlTeamB = urlB;
        mNameTeamA = name1;
        mNameTeamB = name2;
        ImageUtils.loadCircleImage(mContext, mUrlTeamA, ivLayoutWordLiveHeadTeamA, true);
        ImageUtils.loadCircleImage(mContext, mUrlTeamB, ivLayoutWordLiveHeadTeamB, true);
    }

    /**
     * Shows the names immediately and keeps them for the live setData's orientation check.
     */
    public void setTeamsName(String teamAName, String teamBName) {
        this.teamAName = teamAName;
        this.teamBName = teamBName;
        tvLayoutWordLiveHeadTeamAName.setText(teamAName);
        tvLayoutWordLiveHeadTeamBName.setText(teamBName);
    }

    /**
     * The replay form reads the logos and names from the last entity itself, without any swap. It
     * leaves the timeout and substitution texts and the scoreboard field untouched.
     */
    public void setDataNotLive(List<SectionOneNotLiveEntity> listScoreboard, String mRoundID, String mTeamAid, String mTeamBId) {
        if (listScoreboard == null || listScoreboard.size() == 0)
            return;

        roundID = mRoundID;
        teamAid = mTeamAid;
        teamBId = mTeamBId;
        int size = listScoreboard.size();
        SectionOneNotLiveEntity bean = listScoreboard.get(size - 1);
        String s = "";
        switch (size) {
            case 1:
                s = "一";
                break;
            case 2:
                s = "二";
                break;
            case 3:
                s = "三";
                break;
            case 4:
                s = "四";
                break;
            case 5:
                s = "五";
                break;
        }
        tvLayoutWordLiveHeadScore.setText(bean.getTeamascore() + ":" + bean.getTeambscore());
        tvLayoutWordLiveHeadInnings.setText("第" + s + "局");
        ImageUtils.loadCircleImage(mContext, bean.getTeamALogo(), ivLayoutWordLiveHeadTeamA, true);
        ImageUtils.loadCircleImage(mContext, bean.getTeamBLogo(), ivLayoutWordLiveHeadTeamB, true);
        tvLayoutWordLiveHeadTeamAName.setText(bean.getTeamaname());
        tvLayoutWordLiveHeadTeamBName.setText(bean.getTeambname());
    }
}
