/*
 * Fills a list of rows, each showing one player of a lineup for one of two teams, and opens a
 * stats dialog when a row is tapped. onBindViewHolder uses isTeamA to choose which side's layout
 * is visible. It uses the row position and isBind to choose which of the six numbered player slots
 * of the row's PlayerAliveEntity to read, compares the row's team ID with teamAId to pick the
 * number badge background, and sets the number and name text. A row tap passes the chosen player
 * ID and name to getPlayerData, which requests that player's score data for the round and shows it
 * in a CompetitionDataDialog. The three setters change state that is read at bind time, so they
 * must be called before rows bind, or the list refreshed afterwards.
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
import com.valsato.cva.competition.entity.PlayerAliveEntity;
import com.valsato.cva.competition.entity.PlayerDataEntity;
import com.valsato.cva.competition.view.CompetitionDataDialog;

import java.util.List;

public class WordLiveHeadLineUpTeamAdapter extends BaseQuickAdapter<PlayerAliveEntity, WordLiveHeadLineUpTeamAdapter.WordLiveHeadLineUpTeamAViewHolder> {
    /**
     * Selects which three slots the rows read; see the mapping described on onBindViewHolder.
     */
    private boolean isBind;
    /**
     * Compared with each row's getTeamID() to choose the badge background. If it is never set it
     * stays null, equals then returns false, and every badge gets the second background.
     */
    private String teamAId;
    /**
     * True shows the team A layout and hides team B, false the reverse; it also changes the slot
     * order.
     */
    private boolean isTeamA;

    /**
     * Every row inflates the same item layout, which must contain all seven views the holder
     * binds.
     */
    public WordLiveHeadLineUpTeamAdapter(List<PlayerAliveEntity> list) {
        super(R.layout.item_layout_word_live_head_line_up_people, list);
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

    public void setTeamA(boolean teamA) {
        isTeamA = teamA;
    }

    /**
     * Left empty because onBindViewHolder below is overridden without calling super and fills the
     * row itself.
     */
    @Override
    protected void convert(WordLiveHeadLineUpTeamAViewHolder helper, PlayerAliveEntity item) {

    }

    /**
     * The first three positions each read one slot of the entity at that position. Team A reads
     * slots 5, 6, 1 with isBind and 4, 3, 2 without it. Team B reads 1, 6, 5 with isBind and 2, 3,
     * 4 without it. Any other position sets no text and leaves the ID and name null, so that row's
     * click sends a null player ID.
     */
    @Override
    public void onBindViewHolder(WordLiveHeadLineUpTeamAViewHolder holder, int position) {
        // mData and mContext come from BaseQuickAdapter. getTeamID() and the role getter of the
        // chosen slot are compared with equals on their result, so they must return non-null
        // values.
        final PlayerAliveEntity item = mData.get(position);
        // Set by whichever slot branch runs and later handed to the click listener.
        String palyerID = null;
        String playerName = null;
        // Both layouts get their visibility on every bind, because a reused holder may still show
        // the other side from an earlier bind.
        if (isTeamA){
            holder.llItemLayoutWordLiveHeadLineUpTeamA.setVisibility(View.VISIBLE);
            holder.llItemLayoutWordLiveHeadLineUpTeamB.setVisibility(View.GONE);
            // The row's own team decides the badge: a match with teamAId gives the first oval
            // drawable, anything else the second.
            if (item.getTeamID().equals(teamAId)){
                holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_ed8289_oval_stroke));
            }else {
                holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_5cbde1_oval_stroke));
            }
            // The shirt number gets a "C" suffix for roles "1"/"4", none for role "0", "L" otherwise
            if (isBind){
                // With isBind the team A rows read slots 5, 6 and 1 in order. For example,
                // position 1 reads slot 6, so role "4" with position "7" shows "7C", and role "2"
                // shows "7L".
                if (position == 0){
                    if (item.getPlayerRole5().equals("1") || item.getPlayerRole5().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition5() + "C");
                    }else if (item.getPlayerRole5().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition5());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition5() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName.setText(item.getPlayerName5());
                    palyerID = item.getPlayerID5();
                    playerName = item.getPlayerName5();
                }else if (position == 1){
                    if (item.getPlayerRole6().equals("1") || item.getPlayerRole6().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition6() + "C");
                    }else if (item.getPlayerRole6().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition6());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition6() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName.setText(item.getPlayerName6());
                    palyerID = item.getPlayerID6();
                    playerName = item.getPlayerName6();
                }else if (position == 2){
                    if (item.getPlayerRole1().equals("1") || item.getPlayerRole1().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition1() + "C");
                    }else if (item.getPlayerRole1().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition1());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition1() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName.setText(item.getPlayerName1());
                    palyerID = item.getPlayerID1();
                    playerName = item.getPlayerName1();
                }
            }else {
                // Without isBind the team A rows read slots 4, 3 and 2.
                if (position == 0){
                    if (item.getPlayerRole4().equals("1") || item.getPlayerRole4().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition4() + "C");
                    }else if (item.getPlayerRole4().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition4());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition4() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName.setText(item.getPlayerName4());
                    palyerID = item.getPlayerID4();
                    playerName = item.getPlayerName4();
                }else if (position == 1){
                    if (item.getPlayerRole3().equals("1") || item.getPlayerRole3().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition3() + "C");
                    }else if (item.getPlayerRole3().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition3());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition3() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName.setText(item.getPlayerName3());
                    palyerID = item.getPlayerID3();
                    playerName = item.getPlayerName3();
                }else if (position == 2){
                    if (item.getPlayerRole2().equals("1") || item.getPlayerRole2().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition2() + "C");
                    }else if (item.getPlayerRole2().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition2());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamAPlayerNum.setText(item.getPosition2() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamAPlayerName.setText(item.getPlayerName2());
                    palyerID = item.getPlayerID2();
                    playerName = item.getPlayerName2();
                }
            }
        }else {
            // Team B mirrors team A using its own number and name views; only the slot order
            // differs.
            holder.llItemLayoutWordLiveHeadLineUpTeamA.setVisibility(View.GONE);
            holder.llItemLayoutWordLiveHeadLineUpTeamB.setVisibility(View.VISIBLE);
            // The same team ID test as above, applied to the team B badge.
            if (item.getTeamID().equals(teamAId)){
                holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_ed8289_oval_stroke));
            }else {
                holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_solid_5cbde1_oval_stroke));
            }
            // With isBind the team B rows read slots 1, 6 and 5, which is the reverse of team A's
            // order in the same mode.
            if (isBind){
                if (position == 0){
                    if (item.getPlayerRole1().equals("1") || item.getPlayerRole1().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition1() + "C");
                    }else if (item.getPlayerRole1().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition1());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition1() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName.setText(item.getPlayerName1());
                    palyerID = item.getPlayerID1();
                    playerName = item.getPlayerName1();
                }else if (position == 1){
                    if (item.getPlayerRole6().equals("1") || item.getPlayerRole6().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition6() + "C");
                    }else if (item.getPlayerRole6().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition6());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition6() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName.setText(item.getPlayerName6());
                    palyerID = item.getPlayerID6();
                    playerName = item.getPlayerName6();
                }else if (position == 2){
                    if (item.getPlayerRole5().equals("1") || item.getPlayerRole5().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition5() + "C");
                    }else if (item.getPlayerRole5().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition5());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition5() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName.setText(item.getPlayerName5());
                    palyerID = item.getPlayerID5();
                    playerName = item.getPlayerName5();
                }
            }else {
                // Without isBind the team B rows read slots 2, 3 and 4, again the reverse of team
                // A.
                if (position == 0){
                    if (item.getPlayerRole2().equals("1") || item.getPlayerRole2().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition2() + "C");
                    }else if (item.getPlayerRole2().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition2());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition2() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName.setText(item.getPlayerName2());
                    palyerID = item.getPlayerID2();
                    playerName = item.getPlayerName2();
                }else if (position == 1){
                    if (item.getPlayerRole3().equals("1") || item.getPlayerRole3().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition3() + "C");
                    }else if (item.getPlayerRole3().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition3());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition3() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName.setText(item.getPlayerName3());
                    palyerID = item.getPlayerID3();
                    playerName = item.getPlayerName3();
                }else if (position == 2){
                    if (item.getPlayerRole4().equals("1") || item.getPlayerRole4().equals("4")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition4() + "C");
                    }else if (item.getPlayerRole4().equals("0")){
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition4());
                    }else {
                        holder.itemLayoutWordLiveHeadLineUpTeamBPlayerNum.setText(item.getPosition4() + "L");
                    }
                    holder.tvItemLayoutWordLiveHeadLineUpTeamBPlayerName.setText(item.getPlayerName4());
                    palyerID = item.getPlayerID4();
                    playerName = item.getPlayerName4();
                }
            }
        }
        // Final copies are needed because the anonymous listener can capture only effectively
        // final locals, and palyerID and playerName are reassigned in the branches.
        final String finalPalyerID = palyerID;
        final String finalPlayerName = playerName;
        // A new listener replaces the old one on each bind, so a reused row always requests the
        // player it now shows.
        holder.mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPlayerData(item,finalPalyerID,finalPlayerName);
            }
        });
    }

    /**
     * Shows a progress dialog, posts the round ID and player ID, and on success opens a
     * CompetitionDataDialog built from the parsed PlayerDataEntity. The player name is passed in
     * separately because it is taken from the tapped row.
     */
    private void getPlayerData(final PlayerAliveEntity playerAliveEntity ,String playerID,final String finalPlayerName){
        // Every callback except onRequesting closes this dialog, so it is hidden whether the
        // request succeeds or fails.
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        HttpBean.Builder builder = new HttpBean.Builder();
        // The round comes from the tapped row's entity and the player ID from the slot chosen at
        // bind time, so both must match the row that was tapped.
        builder.setUrl("http://api.example/volleyball_competition/alivePlayerScore.do")
                .setaClass(PlayerDataEntity.class)
                .setResDataType(207)
                .addReqBody("roundid", playerAliveEntity.getRoundID())
                .addReqBody("playerID", playerID);
        HttpExecutor.execute(builder.build(), new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The name from the row overwrites the one on the parsed entity before the dialog
                // is built, so the dialog gets the name shown in the list.
                PlayerDataEntity playerDataEntity = responseBean.pullData();
                playerDataEntity.setPlayerName(finalPlayerName);
                CompetitionDataDialog competitionDataDialog = new CompetitionDataDialog(mContext,null,playerDataEntity,null);
                // The progress dialog is closed only after the stats dialog has been built, just
                // before it is shown.
                LodDialogClass.closeCustomCircleProgressDialog();
                competitionDataDialog.show();
            }

            // Nothing is done here; the progress dialog was already shown before the request
            // started.
            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean responseBean) {
                // Both failure callbacks show the same short toast, saying the player data could
                // not be loaded and to retry later, then close the progress dialog.
                ToastUtils.showShort(mContext,"获取球员数据失败，请稍后重试");
                LodDialogClass.closeCustomCircleProgressDialog();
            }

            @Override
            public void onErrorForOthers(ResponseBean responseBean) {
                ToastUtils.showShort(mContext,"获取球员数据失败，请稍后重试");
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        });
    }

    /**
     * The fields are package-visible and non-final because the generated binding class assigns
     * them and clears them directly.
     */
    public static  class WordLiveHeadLineUpTeamAViewHolder extends BaseViewHolder {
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

        public WordLiveHeadLineUpTeamAViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which finds each annotated view in itemView and raises
            // an error if one is missing or of the wrong type.
            ButterKnife.bind(this, itemView);
        }
    }
}
