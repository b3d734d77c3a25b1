/*
 * Shows one team's score per row for a list of not-live section entries, using the same
 * single-TextView row layout as the live score list. The isTeamA flag decides whether each row
 * reads getTeamascore or getTeambscore, and a dash appears when neither score is set. ButterKnife
 * fills each holder's TextView when the holder is built.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.competition.entity.SectionOneNotLiveEntity;

import java.util.List;

public class WordLiveHeadScoreNotLiveAdapter extends BaseQuickAdapter<SectionOneNotLiveEntity, WordLiveHeadScoreNotLiveAdapter.WordLiveHeadScoreViewHolder> {
    /**
     * Checked on every convert call; setTeamA only stores the new value, so rows already on screen
     * keep their text until they are rebound.
     */
    private boolean isTeamA;
    private String teamAId;

    public void setTeamA(boolean teamA) {
        isTeamA = teamA;
    }

    public void setTeamAId(String teamAId) {
        this.teamAId = teamAId;
    }

    public WordLiveHeadScoreNotLiveAdapter(List<SectionOneNotLiveEntity> data) {
        super(R.layout.item_layout_word_live_head_score, data);
    }

    @Override
    protected void convert(WordLiveHeadScoreNotLiveAdapter.WordLiveHeadScoreViewHolder helper, SectionOneNotLiveEntity item) {
        if (isTeamA) {
            String teamA= "-";
            // The dash is kept only when both scores equal -1; otherwise the selected team's score
            // is printed unchanged. Example: teamascore 2 and teambscore 1 give "2" in team A mode
            // and "1" in team B mode, and -1 with -1 gives "-".
            if(item.getTeambscore() != -1 || item.getTeamascore() != -1){
                teamA = ("" + item.getTeamascore());
            }
            helper.tvItemLayoutWordLiveHeadScore.setText(teamA);
        } else {
            String teamB = "-";
            if(item.getTeambscore() != -1 || item.getTeamascore() != -1){
                teamB = ("" + item.getTeambscore());
            }
            helper.tvItemLayoutWordLiveHeadScore.setText(teamB);
        }
    }

    public static class WordLiveHeadScoreViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_layout_wordLiveHeadScore)
        TextView tvItemLayoutWordLiveHeadScore;
        public WordLiveHeadScoreViewHolder(View view) {
            super(view);
            // Fills tvItemLayoutWordLiveHeadScore from the row view before convert uses it.
            ButterKnife.bind(this, view);
        }
    }
}
