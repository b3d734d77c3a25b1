/*
 * Fills two horizontal player rows, one for each team, from a match entity's down lists, and shows
 * each team's circular logo above its row. The constructor must run initView before initData,
 * because initData attaches layout managers and adapters to the views that initView looks up.
 * setData and setDatanNotLive refill the two shared lists in place from a live or a not-live
 * entity. They order the teams by comparing the first player's team ID with the given team A ID,
 * then notify both adapters.
 */
package com.valsato.cva.competition.activity.controller;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.controller.BaseController;
import com.valsato.cva.common.utils.DensityUtils;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.ScreenUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.competition.adapter.WordLiveHeadPeopleAdapter;
import com.valsato.cva.competition.entity.PlayerDownEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentEntity;
import com.valsato.cva.competition.entity.WordLiveFragmentNoLiveEntity;

import java.util.ArrayList;
import java.util.List;

public class LineDownArrayController extends BaseController {

    /**
     * Root containers of the two logos; initView gives both the same computed size.
     */
    private   View  rlTeamALayout ;
    private   View  rlTeamBLayout ;

    private   RecyclerView  rvLayoutWordLiveHeadTeamAPeople ;
    private   RecyclerView  rvLayoutWordLiveHeadTeamBPeople ;
    private ImageView ivLayoutWordLiveHeadPeopleTeamALogo;
    private ImageView ivLayoutWordLiveHeadPeopleTeamBLogo;
    private TextView tvLayoutWordLiveHeadLineDown ;

    private WordLiveHeadPeopleAdapter mAdapterTeamA ;
    private WordLiveHeadPeopleAdapter mAdapterTeamB ;
    /**
     * Each list is handed to its adapter once. setData and setDatanNotLive only clear and refill
     * these lists and never replace them, so notifyDataSetChanged is enough to refresh the rows.
     */
    private List<PlayerDownEntity> mDataTeamA;
    private List<PlayerDownEntity> mDataTeamB;
    private String teamAUrl  ;
    private String teamBUrl  ;

    public LineDownArrayController(View view, Object data, Context context) {
        super(view, data, context );
        initView(view);
        initData();
    }

    private void initData() {

        int textColor = Color.parseColor("#e2565f");
        mDataTeamA = new ArrayList<>();
        mDataTeamB = new ArrayList<>();
        //设置RecyclerView的Adapter
        mAdapterTeamA  = new WordLiveHeadPeopleAdapter(mDataTeamA);
        mAdapterTeamB  = new WordLiveHeadPeopleAdapter(mDataTeamB);

        // Each RecyclerView needs its own LayoutManager instance, because RecyclerView rejects one
        // that is already attached to another view.
        LinearLayoutManager teamAHorizontal = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager teamBHorizontal = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvLayoutWordLiveHeadTeamBPeople.setLayoutManager(teamBHorizontal);
        rvLayoutWordLiveHeadTeamAPeople.setLayoutManager(teamAHorizontal);
        //Adapter的对应的方向
        mAdapterTeamA.setTeamA(true);
        mAdapterTeamB.setTeamA(false);
        rvLayoutWordLiveHeadTeamAPeople.setAdapter(mAdapterTeamA);
        rvLayoutWordLiveHeadTeamBPeople.setAdapter(mAdapterTeamB);

        /*------------------- footView ------------------*/
        String s = tvLayoutWordLiveHeadLineDown.getText().toString();

        // Recolours part of the layout's own text by passing positions 1 and 2 to
        // StringUtils.setTextColor, so the result depends on the text the layout supplies.
        tvLayoutWordLiveHeadLineDown.setText(StringUtils.setTextColor(s,textColor,1,2));

        // Binding comes before setEmptyView, so each adapter already holds its RecyclerView when
        // the empty layout is given by resource id.
        mAdapterTeamA.bindToRecyclerView(rvLayoutWordLiveHeadTeamAPeople);
        mAdapterTeamB.bindToRecyclerView(rvLayoutWordLiveHeadTeamBPeople);

        mAdapterTeamA.setEmptyView(R.layout.layout_no_caculate);
        mAdapterTeamB.setEmptyView(R.layout.layout_no_caculate);

    }

    private void initView(View view) {
        rvLayoutWordLiveHeadTeamAPeople = view.findViewById(R.id.rv_layout_wordLiveHead_TeamA_people);
        rvLayoutWordLiveHeadTeamBPeople = view.findViewById(R.id.rv_layout_wordLiveHead_TeamB_people);

        ivLayoutWordLiveHeadPeopleTeamALogo = view.findViewById(R.id.iv_layout_wordLiveHead_people_teamA_logo);
        ivLayoutWordLiveHeadPeopleTeamBLogo = view.findViewById(R.id.iv_layout_wordLiveHead_people_teamB_logo);

        rlTeamALayout = view.findViewById(R.id.rl_layout_wordLiveHead_people_teamA_logoRootLayout);
        rlTeamBLayout = view.findViewById(R.id.rl_layout_wordLiveHead_people_teamB_logoRootLayout);
        ViewGroup.LayoutParams layoutParams = rlTeamALayout.getLayoutParams();
        // The width is one seventh of the screen width less 16dp, and the height is 1.2 times
        // that. For example, a 1080px screen at density 3 gives (1080 - 48) / 7 = 147px wide and
        // 176px high after truncation.
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext,16 )) * 1.0/7);
        layoutParams.height = (int) (layoutParams.width * 1.2);
        rlTeamALayout.setLayoutParams(layoutParams);


        ViewGroup.LayoutParams layoutParamsB = rlTeamBLayout.getLayoutParams();
        layoutParamsB.width = (int) ((ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext,16 )) * 1.0/7);
        layoutParamsB.height = (int) (layoutParamsB.width * 1.2);
        rlTeamBLayout.setLayoutParams(layoutParamsB);


        tvLayoutWordLiveHeadLineDown = view.findViewById(R.id.tv_layout_wordLiveHead_lineDown);
    }

    /**
     * Only loads the logos and does not touch the player lists, so it can be called before or
     * after setData.
     */
    public void setTeamUrls(String teamAUrl, String teamBUrl) {
        this.teamAUrl = teamAUrl ;
        this.teamBUrl = teamBUrl  ;
        ImageUtils.loadCircleImage( mContext,  teamAUrl, ivLayoutWordLiveHeadPeopleTeamALogo,true);
        ImageUtils.loadCircleImage(mContext,  teamBUrl,ivLayoutWordLiveHeadPeopleTeamBLogo,true);
    }

    public void setData( Object data,String teamAId ) {
        // Throws ClassCastException for any type other than WordLiveFragmentEntity; null data
        // fails on the next line with a NullPointerException.
        WordLiveFragmentEntity entity = (WordLiveFragmentEntity) data;
        List<PlayerDownEntity> teamAdown = entity.getTeamAdown();
        List<PlayerDownEntity> teamBdown = entity.getTeamBdown();
        // Missing lists become empty, so the addAll calls below never receive null.
        if (teamAdown == null) teamAdown = new ArrayList<>();
        if (teamBdown == null) teamBdown = new ArrayList<>();
        // Runs only when team A's list has players. If the first player's team ID matches teamAId
        // as a string, the order is kept; otherwise the two lists go into opposite rows.
        if(teamAdown != null && teamAdown .size() > 0){
            mDataTeamA.clear();
            mDataTeamB.clear();
            if (teamAId.equals( "" + teamAdown .get(0).getTeamID() )){
                mDataTeamA .addAll(teamAdown);
                mDataTeamB .addAll(teamBdown);
            }else {
                //id不相等需要调换位置
                mDataTeamA .addAll(teamBdown);
                mDataTeamB .addAll(teamAdown);
            }
        }

        // When team B's list also has players, this block clears and refills the lists again, so
        // its result wins. For example, with teamAId "12", teamAdown starting with ID 12 and
        // teamBdown with ID 34, both blocks put teamAdown in row A. If both lists are empty,
        // neither block runs and the rows keep their previous players.
        if(teamBdown != null && teamBdown .size() > 0){
            mDataTeamA.clear();
            mDataTeamB.clear();
            if (teamAId.equals( "" + teamBdown .get(0).getTeamID() )){
                mDataTeamA .addAll(teamBdown);
                mDataTeamB .addAll(teamAdown);
            }else {
                mDataTeamA .addAll(teamAdown);
                mDataTeamB .addAll(teamBdown);
            }
        }
        mAdapterTeamA.notifyDataSetChanged();
        mAdapterTeamB.notifyDataSetChanged();
    }

    /**
     * Applies the same ordering rules as setData to the down lists of a not-live entity, which
     * must be non-null.
     */
    public void setDatanNotLive(WordLiveFragmentNoLiveEntity dataEntity, String teamAId ) {
        List<PlayerDownEntity> teamAdown = dataEntity.getTeamAdown();
        List<PlayerDownEntity> teamBdown = dataEntity .getTeamBdown();
        if (teamAdown == null) teamAdown = new ArrayList<>();
        if (teamBdown == null) teamBdown = new ArrayList<>();
        if(teamAdown != null && teamAdown .size() > 0){
            mDataTeamA.clear();
            mDataTeamB.clear();
            if (teamAId.equals( "" + teamAdown .get(0).getTeamID() )){
                mDataTeamA .addAll(teamAdown);
                mDataTeamB .addAll(teamBdown);
            }else {
                //id不相等需要调换位置
                mDataTeamA .addAll(teamBdown);
                mDataTeamB .addAll(teamAdown);
            }
        }

        if(teamBdown != null && teamBdown .size() > 0){
            mDataTeamA.clear();
            mDataTeamB.clear();
            if (teamAId.equals( "" + teamBdown .get(0).getTeamID() )){
                mDataTeamA .addAll(teamBdown);
                mDataTeamB .addAll(teamAdown);
            }else {
                mDataTeamA .addAll(teamAdown);
                mDataTeamB .addAll(teamBdown);
            }
        }
        mAdapterTeamA.notifyDataSetChanged();
        mAdapterTeamB.notifyDataSetChanged();
    }
}
