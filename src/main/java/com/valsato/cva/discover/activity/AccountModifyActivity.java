package com.valsato.cva.discover.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.CommonDialog;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.discover.mvp.LogoutContract;
import com.valsato.cva.discover.mvp.LogoutModel;
import com.valsato.cva.discover.mvp.LogoutPresenter;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.ui.BindPhoneActivity;
import com.valsato.cva.user.ui.LoginMainActivity;
import com.valsato.cva.user.ui.MyInfoActivity;
import com.valsato.cva.user.ui.RevisePwdActivity;
import com.valsato.cva.user.ui.ThirdSettingActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户修改：个人资料、修改密码、更换手机号、第三方账号绑定、注销账号
 */
public class AccountModifyActivity extends BaseEmptyActivity implements LogoutContract.View {

    @BindView(R.id.toolbar)
    TopTitleBar topTitleBar;
    private LogoutPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_modify;
    }

    @Override
    protected void initView() {
        topTitleBar.setIsShowBac(true);
        topTitleBar.setTitle(R.string.account_modify);
        mPresenter = new LogoutPresenter(this, new LogoutModel());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindListener() {

    }

    @OnClick({R.id.account_modify_info_tv, R.id.account_modify_pwd_tv, R.id.account_modify_phone_tv,
            R.id.account_modify_third_tv, R.id.account_modify_logout_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_modify_info_tv://个人资料
                IntentUtils.sysStartActivity(context, MyInfoActivity.class);
                break;
            case R.id.account_modify_pwd_tv://修改密码
                IntentUtils.sysStartActivity(context, RevisePwdActivity.class);
                break;
            case R.id.account_modify_phone_tv://更换手机号
                IntentUtils.sysStartActivity(context, BindPhoneActivity.class);
                break;
            case R.id.account_modify_third_tv://第三方账号绑定
                IntentUtils.sysStartActivity(context, ThirdSettingActivity.class);
                break;
            case R.id.account_modify_logout_tv://注销账号
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent("注销后账号将无法恢复，确认注销吗?");
                dialog.setOnClickListenerEnsure(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LodDialogClass.showCustomCircleProgressDialog(AccountModifyActivity.this);
                        dialog.dismiss();
                        mPresenter.onLogout(Integer.valueOf(UserPropertyUtils.getUid(context)));
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onLogoutSuccsee(ResponseBean bean) {
        // 与设置页退出登录相同：保留手机号、引导标记和推送ID，清空其余数据后回到登录页
        String phone = UserPropertyUtils.getPhone(this);
        boolean isGuide = (boolean) SharedPreferencesUtils.get(context, "key_isguide", false);
        String jPushId = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");
        SharedPreferencesUtils.clear(this);
        SharedPreferencesUtils.put(this, UserPropertyUtils.phone, phone);
        SharedPreferencesUtils.put(this, "mobile", phone);
        SharedPreferencesUtils.put(this, "pwd", "");
        SharedPreferencesUtils.put(this, "key_isguide", isGuide);
        SharedPreferencesUtils.put(this, "JPushID", jPushId);
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this, bean.getMsg());
        EventBus.getDefault().post(new MessageEvent("LOGINOUT"));
        exitApp();
        IntentUtils.sysStartActivity(context, LoginMainActivity.class);
        finish();
    }

    @Override
    public void onLogoutError(ResponseBean bean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this, bean.getMsg());
    }
}
