/*
 * Shows one team's score per row for a list of section entries, each row using a layout with a
 * single TextView. The isTeamA flag picks whether every row reads the A or the B score from its
 * entry, and a dash appears when neither score is set. Each holder gets its TextView through
 * ButterKnife when it is built.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.competition.entity.SectionOneEntity;

import java.util.List;

public class WordLiveHeadScoreAdapter extends BaseQuickAdapter<SectionOneEntity, WordLiveHeadScoreAdapter.WordLiveHeadScoreViewHolder> {
    /**
     * Read on every convert call; changing it through setTeamA only assigns the flag, so rows
     * already bound keep their old text until they are bound again.
     */
    private boolean isTeamA;
    private String teamAId;

    public void setTeamA(boolean teamA) {
        isTeamA = teamA;
    }

    public void setTeamAId(String teamAId) {
        this.teamAId = teamAId;
    }

    public WordLiveHeadScoreAdapter(List<SectionOneEntity> data) {
        super(R.layout.item_layout_word_live_head_score, data);
    }

    @Override
    protected void convert(WordLiveHeadScoreViewHolder helper, SectionOneEntity item) {
        if (isTeamA) {
            String teamA= "-";
            // The dash stays only when both scores are -1; if either score is set, the chosen
            // team's score is printed as it is. Example: A 25 and B 23 give "25" in team A mode
            // and "23" in team B mode, while both at -1 give "-".
            if(item.getTeamBScore() != -1 || item.getTeamAScore() != -1){
                teamA = ("" + item.getTeamAScore());
            }
            helper.tvItemLayoutWordLiveHeadScore.setText(teamA);
        } else {
            String teamB = "-";
            if(item.getTeamBScore() != -1 || item.getTeamAScore() != -1){
                 teamB = ("" + item.getTeamBScore());
            }
            helper.tvItemLayoutWordLiveHeadScore.setText(teamB);
        }
    }

    public static class WordLiveHeadScoreViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_layout_wordLiveHeadScore)
        TextView tvItemLayoutWordLiveHeadScore;
        public WordLiveHeadScoreViewHolder(View view) {
            super(view);
            // Fills tvItemLayoutWordLiveHeadScore from the row view, so it is ready before convert
            // writes to it.
            ButterKnife.bind(this, view);
        }
    }
}
