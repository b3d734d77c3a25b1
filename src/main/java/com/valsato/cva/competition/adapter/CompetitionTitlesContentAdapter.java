/*
 * Binds match rows in a list where each row's status styling depends only on the row's position.
 * BaseQuickAdapter inflates the item layout into CompetitionTitlesContentViewHolder rows, whose
 * fields ButterKnife fills, and calls convert for each row. convert alternates a live style and a
 * replay style by the parity of the layout position. It also shows the time header and the top
 * line only on the first row.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;
import com.valsato.cva.common.utils.TextDrawableUtils;
import com.valsato.cva.competition.entity.CompetitionMatchEntity;

import java.util.List;

/**
 * 赛事头条 - 内容列表适配器
 */
@Deprecated
public class CompetitionTitlesContentAdapter extends BaseQuickAdapter<CompetitionMatchEntity, CompetitionTitlesContentAdapter.CompetitionTitlesContentViewHolder> {


    /**
     * Every row uses the same item layout, and data becomes the adapter's list.
     */
    public CompetitionTitlesContentAdapter(List<CompetitionMatchEntity> data) {
        super(R.layout.item_fragment_competition_titles, data);
    }

    @Override
    protected void convert(CompetitionTitlesContentViewHolder helper, CompetitionMatchEntity item) {
        // The layout position decides the row's look, so inserting a row shifts the style of every
        // row after it once those rows are rebound.
        int layoutPosition = helper.getLayoutPosition();
        // Even positions get the live style: black text on a yellow 8dp-corner background, a black
        // play icon, and the hint set to live. Odd positions get replay: white text on a gray
        // 10dp-corner background, a white play icon, and the hint set to ended. Example: positions
        // 0 and 2 show live, and 1 and 3 show replay.
        if (layoutPosition % 2 == 0){
            helper.tvFragmentCompetitionTitlesMatchStatus.setText("直播中");
            helper.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.black));
            helper.tvFragmentCompetitionTitlesMatchStatus.setBackgroundResource(R.drawable.bg_solid_yellow_corners_8dp_shape);
            TextDrawableUtils.setDrawableLeft(mContext,helper.tvFragmentCompetitionTitlesMatchStatus,R.drawable.ic_fragment_competition_black_play);
            helper.tvFragmentCompetitionTitlesMatchStatusHint.setText("直播中");
        }else {
            helper.tvFragmentCompetitionTitlesMatchStatus.setText("回放");
            helper.tvFragmentCompetitionTitlesMatchStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.tvFragmentCompetitionTitlesMatchStatus.setBackgroundResource(R.drawable.bg_solid_gray_corners_10dp_shape);
            TextDrawableUtils.setDrawableLeft(mContext,helper.tvFragmentCompetitionTitlesMatchStatus,R.drawable.ic_fragment_competition_white_play);
            helper.tvFragmentCompetitionTitlesMatchStatusHint.setText("已结束");
        }

        // Only position 0 shows the time header and the top divider. Both branches set the
        // visibility so that a recycled holder that once held row 0 hides them again.
        if (layoutPosition == 0){
            helper.llFragmentCompetitionTitlesTime.setVisibility(View.VISIBLE);
            helper.viewFragmentCompetitionTitlesTopLine.setVisibility(View.VISIBLE);
        }else {
            helper.viewFragmentCompetitionTitlesTopLine.setVisibility(View.GONE);
            helper.llFragmentCompetitionTitlesTime.setVisibility(View.GONE);
        }

    }



    public static class CompetitionTitlesContentViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_fragment_competitionTitles_time)
        TextView tvFragmentCompetitionTitlesTime;
        @BindView(R.id.ll_fragment_competitionTitles_time)
        LinearLayout llFragmentCompetitionTitlesTime;
        @BindView(R.id.view_fragment_competitionTitles_topLine)
        View viewFragmentCompetitionTitlesTopLine;
        @BindView(R.id.tv_fragment_competitionTitles_name)
        TextView tvFragmentCompetitionTitlesName;
        @BindView(R.id.iv_fragment_competitionTitles_teamA_nameLogo)
        CircleImageView ivFragmentCompetitionTitlesTeamANameLogo;
        @BindView(R.id.tv_fragment_competitionTitles_teamA_nameLogo)
        TextView tvFragmentCompetitionTitlesTeamANameLogo;
        @BindView(R.id.tv_fragment_competitionTitles_teamA_score)
        TextView tvFragmentCompetitionTitlesTeamAScore;
        @BindView(R.id.iv_fragment_competitionTitles_teamB_nameLogo)
        CircleImageView ivFragmentCompetitionTitlesTeamBNameLogo;
        @BindView(R.id.tv_fragment_competitionTitles_teamB_nameLogo)
        TextView tvFragmentCompetitionTitlesTeamBNameLogo;
        @BindView(R.id.tv_fragment_competitionTitles_teamB_score)
        TextView tvFragmentCompetitionTitlesTeamBScore;
        @BindView(R.id.tv_fragment_competitionTitles_matchStatusHint)
        TextView tvFragmentCompetitionTitlesMatchStatusHint;
        @BindView(R.id.tv_fragment_competitionTitles_matchTime)
        TextView tvFragmentCompetitionTitlesMatchTime;
        @BindView(R.id.tv_fragment_competitionTitles_matchStatus)
        TextView tvFragmentCompetitionTitlesMatchStatus;
        /**
         * Binding here means the fields are set before convert, which reads them on every bind.
         */
        public CompetitionTitlesContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
