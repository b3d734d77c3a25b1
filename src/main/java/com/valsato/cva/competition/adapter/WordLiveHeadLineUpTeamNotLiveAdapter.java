/*
 * Shows one player per row of a lineup list and places each row in either the team A column or the
 * team B column, according to a flag set from outside. Tapping a row opens a stats dialog.
 * onBindViewHolder does all row binding from mData, so convert stays empty. setTeamA must be
 * called before rows are bound, because the flag defaults to false and every row then uses the
 * team B side. A tap calls getPlayerData, which shows a progress dialog, posts the round and
 * player ids, and on reply shows either a CompetitionDataDialog or a failure toast, closing the
 * progress dialog in the success and both error callbacks.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.entity.PlayerDataEntity;
import com.valsato.cva.competition.entity.PlayerDownEntity;
import com.valsato.cva.competition.view.CompetitionDataDialog;

import java.util.List;

public class WordLiveHeadLineUpTeamNotLiveAdapter extends BaseQuickAdapter<PlayerDownEntity, WordLiveHeadLineUpTeamNotLiveAdapter.WordLiveHeadLineUpTeamAViewHolder> {
    /**
     * Chooses the column for every row. It is false by default, which puts rows on the team B
     * side.
     */
    private boolean isTeamA;
    private boolean isBind;
    private String teamAId;

    public WordLiveHeadLineUpTeamNotLiveAdapter(List<PlayerDownEntity> data) {
        // Every row inflates the same layout, which holds both team columns; binding hides the one
        // not in use.
        super(R.layout.item_layout_word_live_head_line_up_people, data);
    }

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setTeamAId(String teamAId) {
        this.teamAId = teamAId;
    }

    // Binding is done in onBindViewHolder.
    @Override
    protected void convert(WordLiveHeadLineUpTeamAViewHolder helper, PlayerDownEntity item) {
    }

    @Override
    public void onBindViewHolder(WordLiveHeadLineUpTeamAViewHolder holder, int position) {
        // position is used directly as the index into mData.
        PlayerDownEntity item = mData.get(position);


        // Both columns live in every row, so each bind sets both visibilities; otherwise a
        // recycled holder could keep the other team's column showing.
        if (isTeamA) {
            holder.llItemLayoutWordLiveHeadLineUpTeamA.setVisibility(View.VISIBLE);
            holder.llItemLayoutWordLiveHeadLineUpTeamB.setVisibility(View.GONE);
            holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_ed8289_oval_stroke));
            // The number suffix depends on the role: "1" or "4" adds "C", "0" adds nothing, and
            // any other role adds "L". For player code 7, role "4" shows "7C" and role "2" shows
            // "7L". The role must be non-null, since equals is called on it.
            if (item.getPlayerRole().equals("1") || item.getPlayerRole().equals("4")) {
                holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPlayerCode() + "C");
            } else if (item.getPlayerRole().equals("0")) {
                holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPlayerCode() + "" );
            }  else {
                holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPlayerCode() + "L");
            }

            holder.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName.setText(item.getPlayerName());
        } else {
            holder.llItemLayoutWordLiveHeadLineUpTeamA.setVisibility(View.GONE);
            holder.llItemLayoutWordLiveHeadLineUpTeamB.setVisibility(View.VISIBLE);
            // The team B number badge uses its own oval background; the team A badge is set in the
            // branch above.
            holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_5cbde1_oval_stroke));
            if (item.getPlayerRole().equals("1") || item.getPlayerRole().equals("4")) {
                holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPlayerCode() + "C");
            } else if (item.getPlayerRole().equals("0")) {
                holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPlayerCode() + "" );
            }  else {
                holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPlayerCode() + "L");
            }
            holder.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName.setText(item.getPlayerName());
        }

        // A new listener is set on every bind, so a recycled row always opens the data of the item
        // it now shows.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player id is turned into a string before it is sent.
                getPlayerData(item, item.getPlayerID() + "", item.getPlayerName());
            }
        });
    }

    public void setTeamA(boolean teamA) {
        isTeamA = teamA;
    }


    /**
     * Loads the tapped player's round stats and shows them in a dialog. The progress dialog opened
     * first is closed in the success callback and in both error callbacks.
     */
    private void getPlayerData(PlayerDownEntity item, String playerID, String playerName) {
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        String url = "http://apis.league.example/competition/alivePlayerScore.do";
        HttpBean.Builder request = new HttpBean.Builder<>();
        // The body carries the item's round id and the given player id, and the response is parsed
        // into PlayerDataEntity.
        request.setUrl(url)
                .setaClass(PlayerDataEntity.class)
                .setResDataType(207)
                .addReqBody("roundid", item.getRoundID())
                .addReqBody("playerID", playerID);
        HttpExecutor.execute(request.build(), new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(ResponseBean response) {
                PlayerDataEntity t = response.pullData();
                // The name from the row is written onto the parsed stats so the dialog shows it.
                t.setPlayerName(playerName);
                CompetitionDataDialog dialog = new CompetitionDataDialog(mContext, null, t, null);
                // The progress dialog closes before the stats dialog opens, so the two are not on
                // screen together.
                LodDialogClass.closeCustomCircleProgressDialog();
                dialog.show();
            }

            @Override
            public void onError(ResponseBean errResp) {
                // Both error callbacks show the same failure toast and then close the progress
                // dialog.
                ToastUtils.showShort(mContext, "获取球员数据失败，请稍后重试");
                LodDialogClass.closeCustomCircleProgressDialog();
            }

            @Override
            public void onErrorForOthers(ResponseBean errResp) {
                ToastUtils.showShort(mContext, "获取球员数据失败，请稍后重试");
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });
    }

    public static class WordLiveHeadLineUpTeamAViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item_layout_wordLiveHeadLineUp_teamAPlayerName)
        TextView tvItemLayoutWordLiveHeadLineUpTeamAPlayerName;
        @BindView(R.id.item_layout_wordLiveHeadLineUp_teamAPlayerNum)
        TextView itemLayoutWordLiveHeadLineUpTeamAPlayerNum;
        @BindView(R.id.ll_item_layout_wordLiveHeadLineUp_teamA)
        LinearLayout llItemLayoutWordLiveHeadLineUpTeamA;
        @BindView(R.id.item_layout_wordLiveHeadLineUp_teamBPlayerNum)
        TextView itemLayoutWordLiveHeadLineUpTeamBPlayerNum;
        @BindView(R.id.tv_item_layout_wordLiveHeadLineUp_teamBPlayerName)
        TextView tvItemLayoutWordLiveHeadLineUpTeamBPlayerName;
        @BindView(R.id.ll_item_layout_wordLiveHeadLineUp_teamB)
        LinearLayout llItemLayoutWordLiveHeadLineUpTeamB;
        @BindView(R.id.rootView)
        RelativeLayout mRootView;

        public WordLiveHeadLineUpTeamAViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class,
            // so each field is set before the holder is used.
            ButterKnife.bind(this, view);
        }
    }
}
