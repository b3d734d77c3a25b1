/*
 * Lays out one team's players as a row of equal cells and opens a stats dialog when a cell is
 * tapped. Each cell shows the shirt number with a role suffix, plus the player's name. convert
 * sizes each cell from the screen width, fills the texts, sets the click handler, and chooses
 * which border lines to show from the isTeamA flag, which setTeamA must set before binding.
 * getPlayerData shows a progress dialog, posts the round and player ids, and on reply shows either
 * a CompetitionDataDialog or a failure toast.
 */
package com.valsato.cva.competition.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valsato.cva.common.utils.DensityUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.competition.entity.PlayerDataEntity;
import com.valsato.cva.competition.entity.PlayerDownEntity;
import com.valsato.cva.competition.view.CompetitionDataDialog;

import java.util.List;

public class WordLiveHeadPeopleAdapter extends BaseQuickAdapter<PlayerDownEntity, WordLiveHeadPeopleAdapter.WordLiveHeadPeopleViewHolder> {

    /**
     * Picks the top or bottom border for every cell. It is false by default, which gives the
     * bottom border.
     */
    private boolean isTeamA;

    public WordLiveHeadPeopleAdapter(List<PlayerDownEntity> data) {
        // Each item inflates the single player-cell layout.
        super(R.layout.item_layout_word_live_people, data);
    }

    public void setTeamA(boolean teamA) {
        isTeamA = teamA;
    }

    @Override
    protected void convert(WordLiveHeadPeopleViewHolder helper, PlayerDownEntity item) {
        ViewGroup.LayoutParams layoutParams = helper.rlItemLayoutWordLivePeoplePeopleRootLayout.getLayoutParams();
        // Seven cells share the screen width minus 16dp. For a 1080px-wide screen where 16dp is
        // 48px, width = (1080 - 48) / 7 = 147.4, cut to 147, and height = 147 * 1.2 = 176.4, cut
        // to 176.
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 16.0F)) * 1.0 / 7);
        layoutParams.height = (int) (layoutParams.width * 1.2);
        // Setting the params back is what applies the new size to the cell.
        helper.rlItemLayoutWordLivePeoplePeopleRootLayout.setLayoutParams(layoutParams);
        // indexOf matches by equals and returns the first hit, so duplicate items get the first
        // item's position.
        int pos = mData.indexOf(item);

        // Holders are reused, so each bind resets them: the message block is shown and the logo
        // hidden.
        helper.llItemLayoutWordLivePeoplePeopleMessage.setVisibility(View.VISIBLE);
        helper.ivItemLayoutWordLivePeopleTeamLogo.setVisibility(View.GONE);

        // Same role rule as the lineup list: "1" or "4" adds "C", "0" adds nothing, and any other
        // role adds "L". For example, code 12 with role "0" shows "12". The role must be non-null.
        if (item.getPlayerRole().equals("1") || item.getPlayerRole().equals("4")) {
            helper.tvItemLayoutWordLivePeoplePeopleNum.setText(item.getPlayerCode() + "C");
        } else if (item.getPlayerRole().equals("0")) {
            helper.tvItemLayoutWordLivePeoplePeopleNum.setText(item.getPlayerCode() + "" );
        }  else {
            helper.tvItemLayoutWordLivePeoplePeopleNum.setText(item.getPlayerCode() + "L");
        }
        helper.tvItemLayoutWordLivePeoplePeopleName.setText(item.getPlayerName());

        // A new listener on every bind keeps a reused cell tied to the item it now shows.
        helper.rlItemLayoutWordLivePeoplePeopleRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPlayerData(item);
            }
        });

        // Team A cells get the top border and the others get the bottom border. The left line ends
        // hidden at every position, and the right line stays as the layout sets it.
        if (isTeamA) {
            helper.viewItemLayoutWordLivePeopleBottomLine.setVisibility(View.GONE);
            helper.viewItemLayoutWordLivePeopleTopLine.setVisibility(View.VISIBLE);
            if (pos == 0) {
                helper.viewItemLayoutWordLivePeopleLeftLine.setVisibility(View.GONE);
            } else {
                helper.viewItemLayoutWordLivePeopleLeftLine.setVisibility(View.GONE);
            }
        } else {
            helper.viewItemLayoutWordLivePeopleBottomLine.setVisibility(View.VISIBLE);
            helper.viewItemLayoutWordLivePeopleTopLine.setVisibility(View.GONE);
            if (pos == 0) {
                helper.viewItemLayoutWordLivePeopleLeftLine.setVisibility(View.GONE);
            } else {
                helper.viewItemLayoutWordLivePeopleLeftLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the same request and result handling as the lineup adapter, except that the player id
     * is passed exactly as the item returns it and the dialog name comes from the item itself.
     */
    private void getPlayerData(PlayerDownEntity item) {
        LodDialogClass.showCustomCircleProgressDialog(mContext);
        String url = "http://apis.league.example/competition/alivePlayerScore.do";
        HttpBean.Builder request = new HttpBean.Builder<>();
        request.setUrl(url)
                .setaClass(PlayerDataEntity.class)
                .setResDataType(207)
                .addReqBody("roundid", item.getRoundID())
                .addReqBody("playerID", item.getPlayerID());
        HttpExecutor.execute(request.build(), new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(ResponseBean response) {
                PlayerDataEntity t = response.pullData();
                // The row's name is written onto the parsed stats so the dialog shows it.
                t.setPlayerName(item.getPlayerName());
                CompetitionDataDialog dialog = new CompetitionDataDialog(mContext, null, t, null);
                // The progress dialog closes before the stats dialog appears.
                LodDialogClass.closeCustomCircleProgressDialog();
                dialog.show();
            }

            @Override
            public void onError(ResponseBean errResp) {
                // Both failure callbacks show the same toast and then close the progress dialog.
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


    public static class WordLiveHeadPeopleViewHolder extends BaseViewHolder {
        @BindView(R.id.view_item_layout_wordLivePeople_TopLine)
        View viewItemLayoutWordLivePeopleTopLine;
        @BindView(R.id.view_item_layout_wordLivePeople_BottomLine)
        View viewItemLayoutWordLivePeopleBottomLine;
        @BindView(R.id.view_item_layout_wordLivePeople_RightLine)
        View viewItemLayoutWordLivePeopleRightLine;
        @BindView(R.id.view_item_layout_wordLivePeople_LeftLine)
        View viewItemLayoutWordLivePeopleLeftLine;
        @BindView(R.id.iv_item_layout_wordLivePeople_teamLogo)
        ImageView ivItemLayoutWordLivePeopleTeamLogo;
        @BindView(R.id.tv_item_layout_wordLivePeople_peopleNum)
        TextView tvItemLayoutWordLivePeoplePeopleNum;
        @BindView(R.id.tv_item_layout_wordLivePeople_peopleName)
        TextView tvItemLayoutWordLivePeoplePeopleName;
        @BindView(R.id.ll_item_layout_wordLivePeople_peopleMessage)
        LinearLayout llItemLayoutWordLivePeoplePeopleMessage;
        @BindView(R.id.rl_item_layout_wordLivePeople_rootLayout)
        RelativeLayout rlItemLayoutWordLivePeoplePeopleRootLayout;

        public WordLiveHeadPeopleViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching _ViewBinding class before the holder
            // is used.
            ButterKnife.bind(this, view);
        }
    }
}
