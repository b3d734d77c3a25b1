/*
 * Shows a statistics card in a dialog that is 80% of the screen wide. For each of six actions
 * (smash, block, serve, defend, pass and receive) it fills a score count, a fault count and a
 * normal count. The data can come from up to three sources given to the constructor: a JSON
 * string, a player entity and a team entity. initData applies them in that order, so a later
 * source overwrites fields set by an earlier one. Tapping the root layout dismisses the dialog.
 */
package com.valsato.cva.competition.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valsato.cva.R;
import com.valsato.cva.common.ui.view.CircleImageView;
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.competition.entity.CompetetionPersonalDataEntity;
import com.valsato.cva.competition.entity.PlayerDataDetailEntity;
import com.valsato.cva.competition.entity.PlayerDataEntity;
import com.valsato.cva.competition.entity.TeamFightDataEntity;

public class CompetitionDataDialog extends Dialog {


    /**
     * These fields are filled by ButterKnife.bind in the constructor, and each id must exist in
     * the popview_competition_data layout or binding fails.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_smash_score)
    TextView mTvSmashScore;
    @BindView(R.id.tv_smash_fault)
    TextView mTvSmashFault;
    @BindView(R.id.tv_smash_normal)
    TextView mTvSmashNormal;
    @BindView(R.id.tv_block_score)
    TextView mTvBlockScore;
    @BindView(R.id.tv_block_fault)
    TextView mTvBlockFault;
    @BindView(R.id.tv_block_normal)
    TextView mTvBlockNormal;
    @BindView(R.id.tv_serve_score)
    TextView mTvServeScore;
    @BindView(R.id.tv_serve_fault)
    TextView mTvServeFault;
    @BindView(R.id.tv_serve_normal)
    TextView mTvServeNormal;
    @BindView(R.id.tv_defend_score)
    TextView mTvDefendScore;
    @BindView(R.id.tv_defend_fault)
    TextView mTvDefendFault;
    @BindView(R.id.tv_defend_normal)
    TextView mTvDefendNormal;
    @BindView(R.id.tv_pass_score)
    TextView mTvPassScore;
    @BindView(R.id.tv_pass_fault)
    TextView mTvPassFault;
    @BindView(R.id.tv_pass_normal)
    TextView mTvPassNormal;
    @BindView(R.id.tv_receive_score)
    TextView mTvReceiveScore;
    @BindView(R.id.tv_receive_fault)
    TextView mTvReceiveFault;
    @BindView(R.id.tv_receive_normal)
    TextView mTvReceiveNormal;
    @BindView(R.id.rootView)
    RelativeLayout mRootView;
    @BindView(R.id.ll_position)
    LinearLayout mLlPosition;
    @BindView(R.id.ciriv_top)
    CircleImageView mCirivTop;

    /**
     * The context must be an Activity, because the constructor casts it to read the display width.
     */
    private Context context;
    /**
     * JSON text that is parsed into a personal data entity; if it is null or empty, this source is
     * skipped.
     */
    private String params;
    /**
     * When it is not null, it is applied after the other two sources and overrides them.
     */
    private TeamFightDataEntity teamEntity;
    private PlayerDataEntity playerEntity;

    /**
     * setContentView must run before ButterKnife.bind, because binding searches the dialog window
     * for the views; initData runs last so that the bound fields exist. Any of params, entity and
     * teamEntity may be null or empty to skip that source.
     */
    public CompetitionDataDialog(Context context,String params,PlayerDataEntity entity,TeamFightDataEntity teamEntity) {
        super(context, R.style.dialog_untran);
        this.context = context;
        this.params = params;
        this.playerEntity = entity;
        this.teamEntity = teamEntity;
        setContentView(R.layout.popview_competition_data);

        // Binding fails if any required view is missing from the layout, so layout ids and field
        // annotations must stay in step.
        ButterKnife.bind(this);

        // A touch outside the dialog closes it, and a tap on the root layout inside it closes it
        // too, through onViewClicked.
        setCanceledOnTouchOutside(true);
        //设置dialog的宽度为屏幕宽度的80%
        Window window = getWindow();
        // Casting to Activity throws ClassCastException for any other kind of context.
        Display defaultDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes= window.getAttributes();
        // For a display 1080 pixels wide this gives 864; the int cast truncates, so a width of
        // 1079 gives 863.2, which becomes 863.
        attributes.width = (int) (defaultDisplay.getWidth()*0.8);
        window.setAttributes(attributes);
        initData();
    }

    /**
     * 初始化UI-数据
     */
    private void initData() {
        //运动员-个人数据
        if(!TextUtils.isEmpty(params)){
            // The personal entity keeps three fields per action: suffix _two is shown as score,
            // _three as fault and _one as normal. For example, getScorebuckle_two fills the smash
            // score. All eighteen counts are set whenever params is not empty.
            CompetetionPersonalDataEntity entity = JSON.parseObject(params, CompetetionPersonalDataEntity.class);
            // The header image is loaded into the circular top view; the player and team branches
            // load into the same view, so the last source applied decides the picture.
            ImageUtils.loadNormalImage68_68(context,entity.getPlayerheaderimg(),mCirivTop);
            mTvTitle.setText(entity.getPlayername());
            // Appending an empty string turns each value into a String, so setText shows it as
            // text and a number is never taken as a resource id.
            mTvSmashScore.setText(entity.getScorebuckle_two()+"");
            mTvSmashFault.setText(entity.getScorebuckle_three()+"");
            mTvSmashNormal.setText(entity.getScorebuckle_one()+"");
            mTvBlockScore.setText(entity.getScoreblock_two()+"");
            mTvBlockFault.setText(entity.getScoreblock_three()+"");
            mTvBlockNormal.setText(entity.getScoreblock_one()+"");
            mTvServeScore.setText(entity.getScoreserve_two()+"");
            mTvServeFault.setText(entity.getScoreserve_three()+"");
            mTvServeNormal.setText(entity.getScoreserve_one()+"");
            mTvDefendScore.setText(entity.getNoscoredefense_two()+"");
            mTvDefendFault.setText(entity.getNoscoredefense_three()+"");
            mTvDefendNormal.setText(entity.getNoscoredefense_one()+"");
            mTvPassScore.setText(entity.getNoscorepass_two()+"");
            mTvPassFault.setText(entity.getNoscorepass_three()+"");
            mTvPassNormal.setText(entity.getNoscorepass_one()+"");
            mTvReceiveScore.setText(entity.getNoscorereceive_two()+"");
            mTvReceiveFault.setText(entity.getNoscorereceive_three()+"");
            mTvReceiveNormal.setText(entity.getNoscorereceive_one()+"");

        }
        //运动员数据
        if(playerEntity != null){
            // Only the image and the name are always set here. Each count below changes only when
            // its JSON string is not empty, so the others keep the layout's text or the values
            // taken from params.
            ImageUtils.loadNormalImage68_68(context,playerEntity.getPlayerheaderimg(),mCirivTop);
            mTvTitle.setText(playerEntity.getPlayerName());
            // Each TypeN bean holds three JSON strings (getType0, getType1 and getType2), and each
            // string is parsed into a detail entity whose score is shown.
            PlayerDataEntity.Type1Bean type1 = playerEntity.getType1();//扣球
            PlayerDataEntity.Type2Bean type2 = playerEntity.getType2();//拦网
            PlayerDataEntity.Type3Bean type3 = playerEntity.getType3();//发球
            PlayerDataEntity.Type4Bean type4 = playerEntity.getType4();//防守
            PlayerDataEntity.Type5Bean type5 = playerEntity.getType5();//传球
            PlayerDataEntity.Type6Bean type6 = playerEntity.getType6();//接球

            // Within every action, type0 goes to normal, type1 to score and type2 to fault; this
            // order differs from the suffix order used for params and team data.
            if(type1 != null){
                String type0JSON = type1.getType0();
                String type1JSON = type1.getType1();
                String type2JSON = type1.getType2();

                // A null or empty string is skipped rather than parsed, and the matching count is
                // left as it was.
                if(!TextUtils.isEmpty(type0JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type0JSON,PlayerDataDetailEntity.class);
                    mTvSmashNormal.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type1JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type1JSON,PlayerDataDetailEntity.class);
                    mTvSmashScore.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type2JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type2JSON,PlayerDataDetailEntity.class);
                    mTvSmashFault.setText(entity.getScore()+"");
                }
            }

            // Block counts, using the same type0, type1 and type2 mapping as smash.
            if(type2 != null){
                String type0JSON = type2.getType0();
                String type1JSON = type2.getType1();
                String type2JSON = type2.getType2();

                if(!TextUtils.isEmpty(type0JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type0JSON,PlayerDataDetailEntity.class);
                    mTvBlockNormal.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type1JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type1JSON,PlayerDataDetailEntity.class);
                    mTvBlockScore.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type2JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type2JSON,PlayerDataDetailEntity.class);
                    mTvBlockFault.setText(entity.getScore()+"");
                }
            }
            // Serve counts, using the same mapping; for example, the getType1 string of type3 sets
            // the serve score.
            if(type3 != null){
                String type0JSON = type3.getType0();
                String type1JSON = type3.getType1();
                String type2JSON = type3.getType2();

                if(!TextUtils.isEmpty(type0JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type0JSON,PlayerDataDetailEntity.class);
                    mTvServeNormal.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type1JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type1JSON,PlayerDataDetailEntity.class);
                    mTvServeScore.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type2JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type2JSON,PlayerDataDetailEntity.class);
                    mTvServeFault.setText(entity.getScore()+"");
                }
            }
            // Defend counts, using the same mapping.
            if(type4 != null){
                String type0JSON = type4.getType0();
                String type1JSON = type4.getType1();
                String type2JSON = type4.getType2();

                if(!TextUtils.isEmpty(type0JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type0JSON,PlayerDataDetailEntity.class);
                    mTvDefendNormal.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type1JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type1JSON,PlayerDataDetailEntity.class);
                    mTvDefendScore.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type2JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type2JSON,PlayerDataDetailEntity.class);
                    mTvDefendFault.setText(entity.getScore()+"");
                }
            }
            // Pass counts, using the same mapping.
            if(type5 != null){
                String type0JSON = type5.getType0();
                String type1JSON = type5.getType1();
                String type2JSON = type5.getType2();

                if(!TextUtils.isEmpty(type0JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type0JSON,PlayerDataDetailEntity.class);
                    mTvPassNormal.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type1JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type1JSON,PlayerDataDetailEntity.class);
                    mTvPassScore.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type2JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type2JSON,PlayerDataDetailEntity.class);
                    mTvPassFault.setText(entity.getScore()+"");
                }
            }
            // Receive counts, using the same mapping, taken from the sixth bean.
            if(type6 != null){
                String type0JSON = type6.getType0();
                String type1JSON = type6.getType1();
                String type2JSON = type6.getType2();

                if(!TextUtils.isEmpty(type0JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type0JSON,PlayerDataDetailEntity.class);
                    mTvReceiveNormal.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type1JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type1JSON,PlayerDataDetailEntity.class);
                    mTvReceiveScore.setText(entity.getScore()+"");
                }
                if(!TextUtils.isEmpty(type2JSON)){
                    PlayerDataDetailEntity entity = JSON.parseObject(type2JSON,PlayerDataDetailEntity.class);
                    mTvReceiveFault.setText(entity.getScore()+"");
                }
            }
        }



        //球队数据
        if(teamEntity != null){
            // Team data is applied last, so it replaces the image, the name and all eighteen
            // counts set by either earlier source.
            ImageUtils.loadNormalImage68_68(context,teamEntity.getTeamUrl(),mCirivTop);
            mTvTitle.setText(teamEntity.getTeamName());

            // isTeamA chooses between the A-prefixed and the B-prefixed getters; both branches use
            // the params suffix mapping (_two as score, _three as fault, _one as normal).
            if(teamEntity.isTeamA()){
                mTvSmashScore.setText(teamEntity.getAscorebuckle_two()+"");
                mTvSmashFault.setText(teamEntity.getAscorebuckle_three()+"");
                mTvSmashNormal.setText(teamEntity.getAscorebuckle_one()+"");
                mTvBlockScore.setText(teamEntity.getAscoreblock_two()+"");
                mTvBlockFault.setText(teamEntity.getAscoreblock_three()+"");
                mTvBlockNormal.setText(teamEntity.getAscoreblock_one()+"");
                mTvServeScore.setText(teamEntity.getAscoreserve_two()+"");
                mTvServeFault.setText(teamEntity.getAscoreserve_three()+"");
                mTvServeNormal.setText(teamEntity.getAscoreserve_one()+"");
                mTvDefendScore.setText(teamEntity.getAnoscoredefense_two()+"");
                mTvDefendFault.setText(teamEntity.getAnoscoredefense_three()+"");
                mTvDefendNormal.setText(teamEntity.getAnoscoredefense_one()+"");
                mTvPassScore.setText(teamEntity.getAnoscorepass_two()+"");
                mTvPassFault.setText(teamEntity.getAnoscorepass_three()+"");
                mTvPassNormal.setText(teamEntity.getAnoscorepass_one()+"");
                mTvReceiveScore.setText(teamEntity.getAnoscorereceive_two()+"");
                mTvReceiveFault.setText(teamEntity.getAnoscorereceive_three()+"");
                mTvReceiveNormal.setText(teamEntity.getAnoscorereceive_one()+"");
            }else {
                // The team B branch mirrors the team A branch field for field, reading only the
                // B-prefixed getters.
                mTvSmashScore.setText(teamEntity.getBscorebuckle_two()+"");
                mTvSmashFault.setText(teamEntity.getBscorebuckle_three()+"");
                mTvSmashNormal.setText(teamEntity.getBscorebuckle_one()+"");
                mTvBlockScore.setText(teamEntity.getBscoreblock_two()+"");
                mTvBlockFault.setText(teamEntity.getBscoreblock_three()+"");
                mTvBlockNormal.setText(teamEntity.getBscoreblock_one()+"");
                mTvServeScore.setText(teamEntity.getBscoreserve_two()+"");
                mTvServeFault.setText(teamEntity.getBscoreserve_three()+"");
                mTvServeNormal.setText(teamEntity.getBscoreserve_one()+"");
                mTvDefendScore.setText(teamEntity.getBnoscoredefense_two()+"");
                mTvDefendFault.setText(teamEntity.getBnoscoredefense_three()+"");
                mTvDefendNormal.setText(teamEntity.getBnoscoredefense_one()+"");
                mTvPassScore.setText(teamEntity.getBnoscorepass_two()+"");
                mTvPassFault.setText(teamEntity.getBnoscorepass_three()+"");
                mTvPassNormal.setText(teamEntity.getBnoscorepass_one()+"");
                mTvReceiveScore.setText(teamEntity.getBnoscorereceive_two()+"");
                mTvReceiveFault.setText(teamEntity.getBnoscorereceive_three()+"");
                mTvReceiveNormal.setText(teamEntity.getBnoscorereceive_one()+"");
            }

        }

    }

    /**
     * Bound to clicks on the root layout, which dismiss the dialog just as a touch outside it
     * does.
     */
    @OnClick(R.id.rootView)
    public void onViewClicked() {
        dismiss();
    }
}
