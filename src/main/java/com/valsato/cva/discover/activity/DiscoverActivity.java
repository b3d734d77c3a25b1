/*
 * A menu screen of six rows, where each row opens a different activity. Tapping a row's
 * RelativeLayout reaches onClick through the listeners that DiscoverActivity_ViewBinding attaches.
 * onClick picks the target activity by view id and starts it through IntentUtils with the
 * inherited context. The icon and text fields of each row are bound but not used here. The screen
 * loads no data of its own.
 */
package com.valsato.cva.discover.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.IntentUtils;

/**
 * 类名：DiscoverActivity
 * <p/>
 * 功能：发现模块的布局文件,点击每个按钮分别跳转不同的界面
 */
public class DiscoverActivity extends BaseEmptyActivity {


    @BindView(R.id.toolbar)
    TopTitleBar topTitleBar;
    @BindView(R.id.discover_upload_area_iv)
    ImageView discoverUploadAreaIv;
    @BindView(R.id.discover_upload_area_tv)
    TextView discoverUploadAreaTv;
    @BindView(R.id.discover_upload_area_rl)
    RelativeLayout discoverUploadAreaRl;
    @BindView(R.id.discover_unite_net_iv)
    ImageView discoverUniteNetIv;
    @BindView(R.id.discover_unite_net_tv)
    TextView discoverUniteNetTv;
    @BindView(R.id.discover_unite_net_rl)
    RelativeLayout discoverUniteNetRl;
    @BindView(R.id.discover_partner_iv)
    ImageView discoverPartnerIv;
    @BindView(R.id.discover_partner_tv)
    TextView discoverPartnerTv;
    @BindView(R.id.discover_partner_rl)
    RelativeLayout discoverPartnerRl;
    @BindView(R.id.discover_accout_modify_iv)
    ImageView discoverAccoutModifyIv;
    @BindView(R.id.discover_accout_modify_tv)
    TextView discoverAccoutModifyTv;
    @BindView(R.id.discover_accout_modify_rl)
    RelativeLayout discoverAccoutModifyRl;
    @BindView(R.id.discover_setting_iv)
    ImageView discoverSettingIv;
    @BindView(R.id.discover_setting_tv)
    TextView discoverSettingTv;
    @BindView(R.id.discover_setting_rl)
    RelativeLayout discoverSettingRl;
    @BindView(R.id.discover_club_iv)
    ImageView discoverClubIv;
    @BindView(R.id.discover_club_tv)
    TextView discoverClubTv;
    @BindView(R.id.discover_club_rl)
    RelativeLayout discoverClubRl;


    @Override
    protected void bindListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initView() {

        // Shows the back control and takes the title from the discover string resource.
        topTitleBar.setIsShowBac(true);
        topTitleBar.setTitle(R.string.discover);

    }

    @Override
    protected void initData() {

    }


    /**
     * Only these six row ids are routed here. The ImageView and TextView children have no handler
     * of their own.
     */
    @OnClick({R.id.discover_accout_modify_rl, R.id.discover_club_rl, R.id.discover_partner_rl, R.id.discover_setting_rl, R.id.discover_unite_net_rl, R.id.discover_upload_area_rl})
    public void onClick(View view) {

        // Any id not listed in the switch does nothing. A row added to the @OnClick list also
        // needs a case here, or its taps are silently ignored.
        switch (view.getId()) {
            case R.id.discover_accout_modify_rl://账户修改
                IntentUtils.sysStartActivity(context, AccountModifyActivity.class);
                break;
            case R.id.discover_club_rl://俱乐部
                IntentUtils.sysStartActivity(context, ClubActivity.class);
                break;
            case R.id.discover_partner_rl://发现伙伴
                IntentUtils.sysStartActivity(context, PartnerActivity.class);
                break;
            case R.id.discover_setting_rl://设置
                IntentUtils.sysStartActivity(context, SettingActivity.class);
                break;
            case R.id.discover_unite_net_rl:// Unite系统下载附件
                IntentUtils.sysStartActivity(context, UniteNetActivity.class);
                break;
            case R.id.discover_upload_area_rl://上传下载区域
                IntentUtils.sysStartActivity(context, DownLoadPreActivity.class);
                break;
        }
    }
}
