/*
 * Presents five menu rows, and a click on any row opens another screen, forwarding values taken
 * from this screen's launching intent. The schedule row opens ScheduleScoreActivity with typeId,
 * matchId and sex. The news row opens NewsSubjectActivity with no extras. The team ranking, single
 * ranking and player rows open BaseWebViewActivity with a type constant plus matchId and sex. The
 * forwarded values are read in initData, and any missing extra is sent as 0.
 */
package com.valsato.cva.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;

/**
 * 联赛相关
 */

public class LeagueCorrelationActivity extends BaseEmptyActivity {

    @BindView(R.id.titleBar)
    TopTitleBar mTitleBar;
    @BindView(R.id.ll_leagueCorrelation_schedule_score)
    LinearLayout mLlLeagueCorrelationScheduleScore;
    @BindView(R.id.ll_leagueCorrelation_topic_news)
    LinearLayout mLlLeagueCorrelationTopicNews;
    @BindView(R.id.ll_leagueCorrelation_team_rank)
    LinearLayout mLlLeagueCorrelationTeamRank;
    @BindView(R.id.ll_leagueCorrelation_single_rank)
    LinearLayout mLlLeagueCorrelationSingleRank;
    @BindView(R.id.ll_leagueCorrelation_palyer_intro)
    LinearLayout mLlLeagueCorrelationPalyerIntro;
    /**
     * Filled from the launching intent in initData, each defaulting to 0; onViewClicked forwards
     * them unchanged.
     */
    private int typeId;
    private int matchId;
    private int sex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_league_correlation;
    }

    @Override
    protected void initView() {
        mTitleBar.setTitle("联赛相关");
        mTitleBar.setIsShowBac(true);
    }

    @Override
    protected void initData() {
        typeId = getIntent().getIntExtra("typeId", 0);
        matchId = getIntent().getIntExtra("matchId", 0);
        sex = getIntent().getIntExtra("sex", 0);
    }

    @Override
    protected void bindListener() {

    }

    /**
     * Butterknife routes clicks on all five rows here, and the view id picks the case.
     */
    @OnClick({R.id.ll_leagueCorrelation_schedule_score, R.id.ll_leagueCorrelation_topic_news, R.id.ll_leagueCorrelation_team_rank, R.id.ll_leagueCorrelation_single_rank, R.id.ll_leagueCorrelation_palyer_intro})
    public void onViewClicked(View view) {
        // This intent is built for every click but used only by the last three cases; the first
        // two cases start their own intents.
        Intent intent = new Intent(this, BaseWebViewActivity.class);
        switch (view.getId()) {
            case R.id.ll_leagueCorrelation_schedule_score:
                // This is the only case that forwards typeId.
                Intent intent1 = new Intent(this, ScheduleScoreActivity.class);
                intent1.putExtra("typeId", typeId);
                intent1.putExtra("matchId", matchId);
                intent1.putExtra("sex", sex);
                startActivity(intent1);
                break;
            case R.id.ll_leagueCorrelation_topic_news:
                startActivity(new Intent(this, NewsSubjectActivity.class));
                break;
            case R.id.ll_leagueCorrelation_team_rank:
                // All three cases target the same activity, and the type constant is the only
                // value that tells them apart.
                intent.putExtra("type", BaseWebViewActivity.TYPE_TEAM_RANKING);
                intent.putExtra("matchId", matchId);
                intent.putExtra("sex", sex);
                startActivity(intent);
                break;
            case R.id.ll_leagueCorrelation_single_rank:
                intent.putExtra("type", BaseWebViewActivity.TYPE_SINGLE_RANKING);
                intent.putExtra("matchId", matchId);
                intent.putExtra("sex", sex);
                startActivity(intent);
                break;
            case R.id.ll_leagueCorrelation_palyer_intro:
                intent.putExtra("type", BaseWebViewActivity.TYPE_PLAYER_INTRODUCE);
                intent.putExtra("matchId", matchId);
                intent.putExtra("sex", sex);
                startActivity(intent);
                break;
        }
    }
}
