/*
 * Shows which of three social platforms (QQ, WEIXIN and SINA in the UMShareAPI enum) are linked to
 * the current user, and lets the user link one that isn't. initView reads the stored uids and
 * creates the share API, the profile listener and the presenter, and initData paints each row from
 * those uids through setBtnBackground. Tapping an unlinked row records the platform in sociaUsesr
 * and starts OAuth; this activity's onComplete then requests the profile, whose listener passes
 * the map to bindThirdPart, which sends the uid and a type code to the presenter. The reply
 * arrives in onBindSuccess or onBindError, and onBindSuccess reads sociaUsesr again to choose
 * where to store the result.
 */
package com.valsato.cva.user.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.ThirdSettingContract;
import com.valsato.cva.user.model.ThirdSettingModel;
import com.valsato.cva.user.presenter.ThirdSettingPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ThirdSettingActivity extends BaseEmptyActivity implements UMAuthListener, ThirdSettingContract.View {
    private ThirdSettingPresenter mPresenter;
    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.thirdSetting_tv_qqName)
    TextView thirdSettingTvQqName;
    @BindView(R.id.thirdSetting_tv_qqBind)
    TextView thirdSettingTvQqBind;
    @BindView(R.id.thirdSetting_tv_wxName)
    TextView thirdSettingTvWxName;
    @BindView(R.id.thirdSetting_tv_wxBind)
    TextView thirdSettingTvWxBind;
    @BindView(R.id.setting_tv_wbName)
    TextView SettingTvWbName;
    @BindView(R.id.thirdSetting_tv_wbBind)
    TextView thirdSettingTvWbBind;
    @BindView(R.id.thirdSetting_btn_go)
    Button thirdSettingBtnGo;
    @BindView(R.id.thirdSetting_iv_qq)
    ImageView thirdSettingIvQQ;
    @BindView(R.id.thirdSetting_iv_wx)
    ImageView thirdSettingIvWX;
    @BindView(R.id.thirdSetting_iv_wb)
    ImageView thirdSettingIvWB;
    /**
     * Umeng entry point created once in initView and used to start authorization and to fetch
     * profiles.
     */
    private UMShareAPI mShareApi;
    /**
     * Receives the profile fetched after a successful authorization and forwards it to
     * bindThirdPart.
     */
    private GetInformationListener getInformationListener;
    /**
     * Filled in bindThirdPart from the profile map's "screen_name" and "profile_image_url"
     * entries.
     */
    String nikename;
    String headpic;
    /**
     * Platform of the bind in progress: "QQ", "WX" or "WB". Each row's click handler sets it, and
     * bindThirdPart and onBindSuccess read it to pick the type code and the preference key. It
     * starts as "QQ".
     */
    private String sociaUsesr = "QQ";
    /**
     * Stored uids read in initView; a null or empty value means that platform is shown as not
     * linked.
     */
    private String QQ_UID;
    private String WX_UID;
    private String WB_UID;
    /**
     * Uid taken from the latest profile map and sent to the presenter; the three fields after it
     * only appear in a log line.
     */
    private String UMUid;
    private String UMName;
    private String UMGender;
    private String UMIconurl;
    /**
     * Linked flags, written only by setBtnBackground; a true flag makes that row's tap show a
     * toast instead of starting authorization.
     */
    private boolean qqIsBind = false;
    private boolean wxIsBind = false;
    private boolean wbIsBind = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_setting;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on first creation.
        initUM();
    }

    @Override
    protected void initView() {
        toolbar.setTitle("");
        toolbar.setIsShowBac(true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);
        // initData decides each row's state from these three values.
        QQ_UID = UserPropertyUtils.getQqUid(this);
        WX_UID = UserPropertyUtils.getWxUid(this);
        WB_UID = UserPropertyUtils.getUiWbUid(this);
        mShareApi = UMShareAPI.get(this);
        getInformationListener = new GetInformationListener();
        mPresenter= new ThirdSettingPresenter(this, new ThirdSettingModel());
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty treats both null and "" as unlinked; for example a null QQ_UID paints
        // the QQ row with the bind label, the red background and the unbound icon.
        if (TextUtils.isEmpty(QQ_UID)) {
            setBtnBackground("QQ", false);
        } else {
            setBtnBackground("QQ", true);
        }

        if (TextUtils.isEmpty(WX_UID)) {
            setBtnBackground("WX", false);
        } else {
            setBtnBackground("WX", true);
        }

        if (TextUtils.isEmpty(WB_UID)) {
            setBtnBackground("WB", false);
        } else {
            setBtnBackground("WB", true);
        }
    }

    @Override
    protected void bindListener() {
        /**
         * QQ绑定
         */
        thirdSettingTvQqBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before any check, so later callbacks know which platform the tap concerned,
                // even when the row turns out to be already linked.
                sociaUsesr = "QQ";
                // Unlinking is not offered: a linked row only shows a short toast.
                if (qqIsBind) {
                    ToastUtils.showShort(ThirdSettingActivity.this, "账号不可解绑");
                } else {
                    // Authorization starts only when the platform's client app is installed;
                    // otherwise a long toast with the platform's string resource appears and
                    // nothing else happens.
                    if (UMShareAPI.get(ThirdSettingActivity.this).isInstall(ThirdSettingActivity.this, SHARE_MEDIA.QQ)) {
                        mShareApi.doOauthVerify(ThirdSettingActivity.this, SHARE_MEDIA.QQ, ThirdSettingActivity.this);
                    } else {
                        Toast.makeText(ThirdSettingActivity.this, R.string.my_share_qq, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        /**
         * 微信绑定
         */
        thirdSettingTvWxBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the QQ row, with the WEIXIN platform and the "WX" key.
                sociaUsesr = "WX";
                if (wxIsBind) {
                    ToastUtils.showShort(ThirdSettingActivity.this, "账号不可解绑");
                } else {
                    if (UMShareAPI.get(ThirdSettingActivity.this).isInstall(ThirdSettingActivity.this, SHARE_MEDIA.WEIXIN)) {
                        mShareApi.doOauthVerify(ThirdSettingActivity.this, SHARE_MEDIA.WEIXIN, ThirdSettingActivity.this);
                    } else {
                        Toast.makeText(ThirdSettingActivity.this, R.string.my_share_wx, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        /**
         * 微博绑定
         */
        thirdSettingTvWbBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the QQ row, with the SINA platform and the "WB" key.
                sociaUsesr = "WB";
                if (wbIsBind) {
                    ToastUtils.showShort(ThirdSettingActivity.this, "账号不可解绑");
                } else {
                    if (UMShareAPI.get(ThirdSettingActivity.this).isInstall(ThirdSettingActivity.this, SHARE_MEDIA.SINA)) {
                        mShareApi.doOauthVerify(ThirdSettingActivity.this, SHARE_MEDIA.SINA, ThirdSettingActivity.this);
                    } else {
                        Toast.makeText(ThirdSettingActivity.this, R.string.my_share_SINA, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        /**
         * 完成
         */
        thirdSettingBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only closes the screen; each link is saved as soon as its bind
                // succeeds.
                finish();
            }
        });
    }

    private void showNotifyDialog() {
    }

    private void unBindThird() {
    }

    /**
     * Paints one row as linked or not and records its flag. sti picks the row ("QQ", "WX" or
     * "WB"), and any other value changes nothing. The boolean named qqIsBind is the requested
     * state for whichever row sti names: for example, setBtnBackground("WB", true) sets wbIsBind
     * and gives the SINA row the already-bound label, the alertdialog_line text colour and the
     * bound background and icon.
     */
    private void setBtnBackground(String sti, boolean qqIsBind) {
        if ("QQ".equals(sti)) {
            if (qqIsBind) {
                this.qqIsBind = qqIsBind;
                thirdSettingTvQqBind.setText(R.string.third_part_already_bind);
                thirdSettingTvQqBind.setTextColor(getResources().getColor(R.color.alertdialog_line));
                thirdSettingTvQqBind.setBackground(getResources().getDrawable(R.drawable.shape_third_part_already_bind_bg));
                thirdSettingIvQQ.setImageDrawable(getResources().getDrawable(R.drawable.setting_qq));
            } else {
                this.qqIsBind = qqIsBind;
                thirdSettingTvQqBind.setText(R.string.third_part_bind);
                thirdSettingTvQqBind.setTextColor(getResources().getColor(R.color.white));
                thirdSettingTvQqBind.setBackground(getResources().getDrawable(R.drawable.roundbtn_red_shap));
                thirdSettingIvQQ.setImageDrawable(getResources().getDrawable(R.drawable.setting_qq_unbind));
            }
        } else if ("WX".equals(sti)) {
            if (qqIsBind) {
                this.wxIsBind = qqIsBind;
                thirdSettingTvWxBind.setText(R.string.third_part_already_bind);
                thirdSettingTvWxBind.setTextColor(getResources().getColor(R.color.alertdialog_line));
                thirdSettingTvWxBind.setBackground(getResources().getDrawable(R.drawable.shape_third_part_already_bind_bg));
                thirdSettingIvWX.setImageDrawable(getResources().getDrawable(R.drawable.setting_wechat));
            } else {
                this.wxIsBind = qqIsBind;
                thirdSettingTvWxBind.setText(R.string.third_part_bind);
                thirdSettingTvWxBind.setTextColor(getResources().getColor(R.color.white));
                thirdSettingTvWxBind.setBackground(getResources().getDrawable(R.drawable.roundbtn_red_shap));
                thirdSettingIvWX.setImageDrawable(getResources().getDrawable(R.drawable.setting_wechat_unbind));
            }
        } else if ("WB".equals(sti)) {
            if (qqIsBind) {
                this.wbIsBind = qqIsBind;
                thirdSettingTvWbBind.setText(R.string.third_part_already_bind);
                thirdSettingTvWbBind.setTextColor(getResources().getColor(R.color.alertdialog_line));
                thirdSettingTvWbBind.setBackground(getResources().getDrawable(R.drawable.shape_third_part_already_bind_bg));
                thirdSettingIvWB.setImageDrawable(getResources().getDrawable(R.drawable.setting_sina));
            } else {
                this.wbIsBind = qqIsBind;
                thirdSettingTvWbBind.setText(R.string.third_part_bind);
                thirdSettingTvWbBind.setTextColor(getResources().getColor(R.color.white));
                thirdSettingTvWbBind.setBackground(getResources().getDrawable(R.drawable.roundbtn_red_shap));
                thirdSettingIvWB.setImageDrawable(getResources().getDrawable(R.drawable.setting_sina_unbind));
            }
        }
    }

    /**
     * No action is taken when authorization starts, for any platform.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        switch (share_media) {
            case SINA:
                break;
            case QQ:
                break;
            case WEIXIN:
                break;
        }
    }

    /**
     * Callback for doOauthVerify. On success for any of the three platforms it calls
     * getPlatformInfo for the same platform, so the profile goes to getInformationListener rather
     * than back here.
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        switch (share_media) {
            case SINA:
                Log.e("tag------", "微博成功");
                mShareApi.getPlatformInfo(this, SHARE_MEDIA.SINA, getInformationListener);
                break;
            case QQ:
                Log.e("tag------", "qq成功");
                mShareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, getInformationListener);
                break;
            case WEIXIN:
                Log.e("tag------", "微信成功");
                mShareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, getInformationListener);
                break;
        }
    }

    /**
     * Only one exact message, the SDK's not-installed error, produces a toast. Any other failure,
     * including a null message (equals returns false), ends without feedback.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        switch (share_media) {
            case SINA:
                if ("错误码：2008 错误信息：没有安装应用 点击查看错误：https://at.umeng.com/ve4Pbm?cid=476".equals(throwable.getMessage())) {
                    ToastUtils.showShort(this, "没有安装应用");
                }
                break;
            case QQ:
                if ("错误码：2008 错误信息：没有安装应用 点击查看错误：https://at.umeng.com/ve4Pbm?cid=476".equals(throwable.getMessage())) {
                    ToastUtils.showShort(this, "没有安装应用");
                }
                break;
            case WEIXIN:
                if ("错误码：2008 错误信息：没有安装应用 点击查看错误：https://at.umeng.com/ve4Pbm?cid=476".equals(throwable.getMessage())) {
                    ToastUtils.showShort(this, "没有安装应用");
                }
                break;
        }
    }

    /**
     * Cancelling only shows a short toast naming the platform; sociaUsesr keeps the value of the
     * last tap.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        switch (share_media) {
            case SINA:
                Toast.makeText(this, "取消微博登录", Toast.LENGTH_SHORT).show();
                break;
            case QQ:
                Toast.makeText(this, "取消QQ登录", Toast.LENGTH_SHORT).show();
                break;
            case WEIXIN:
                Toast.makeText(this, "取消微信登录", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Listener for getPlatformInfo. Only onComplete acts, so a failed or cancelled profile fetch
     * leaves the screen unchanged and sends no request.
     */
    private class GetInformationListener implements UMAuthListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            StringBuffer sb = new StringBuffer();
            switch (share_media) {
                case SINA:
                    break;
                case QQ:
                    break;
                case WEIXIN:
                    break;
            }
            Log.e("tag", sb.toString());
            // The map goes on whatever platform it came from; bindThirdPart uses sociaUsesr, not
            // share_media, to tell them apart.
            bindThirdPart(map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    }

    /**
     * Takes the profile map, keeps its "uid", and maps sociaUsesr to the type code the presenter
     * sends: "QQ" gives "1", "WX" gives "2", "WB" gives "3", and any other value falls back to
     * "1". For example, after a tap on the SINA row, a successful profile fetch ends in
     * bindThird(uid, "3").
     */
    public void bindThirdPart(Object map) {
        Map<String, String> map1 = (Map<String, String>) map;
        if (map != null) {
            if (map1.get("uid") != null) {
                UMUid = map1.get("uid");
            }
        }

        Log.e("tag", UMUid + "  " + UMName + "  " + UMGender + "  " + UMIconurl);
        String brindtype = "1";
        if ("QQ".equals(sociaUsesr)) {
            brindtype = "1";
        } else if ("WX".equals(sociaUsesr)) {
            brindtype = "2";
        } else if ("WB".equals(sociaUsesr)) {
            brindtype = "3";
        }
        nikename = map1.get("screen_name");
        headpic = map1.get("profile_image_url");
        // The connectivity check comes before the progress dialog, so this early return leaves no
        // dialog open and sends no request.
        if (!NetStatusUtils.isConnected(this)) {
            ToastUtils.showShort(this, "网络错误，请检查网络");
            return;
        }
        // The dialog stays up until onBindSuccess or onBindError closes it.
        LodDialogClass.showCustomCircleProgressDialog(this);
        mPresenter.bindThird(UMUid, brindtype);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, so the SDK can deliver the authorization
        // callbacks after the platform's screen returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The server's data string, not the UMUid that was sent, is stored under the key chosen by
     * sociaUsesr ("qq_uid", "wx_uid" or "wb_uid"). The row is then repainted as linked, so another
     * tap on it shows the cannot-unbind toast.
     */
    @Override
    public void onBindSuccess(ResponseBean responseBean) {
        String UID = responseBean.getData();
        if ("QQ".equals(sociaUsesr)) {
            SharedPreferencesUtils.put(this, "qq_uid", UID);
        } else if ("WX".equals(sociaUsesr)) {
            SharedPreferencesUtils.put(this, "wx_uid", UID);
        } else if ("WB".equals(sociaUsesr)) {
            SharedPreferencesUtils.put(this, "wb_uid", UID);
        }
        setBtnBackground(sociaUsesr, true);
        ToastUtils.showShort(this, responseBean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onBindError(ResponseBean responseBean) {
        // The row and its flag stay as they were, so the user can tap again to retry.
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this,responseBean.getMsg());
    }
}
