/*
 * Signs a user in with a phone number and password, then registers the device before opening the
 * main screen. A tap on the login button passes local checks, disables the button and sends the
 * RSA-encrypted password through the presenter. onLoginSuccess stores the user and starts device
 * registration, and both registration callbacks open the main screen. The activity listens on
 * EventBus for a "LOGINED" message, so it also closes when the password-reset screen completes a
 * login. The forgot-password link and the two agreement links open other screens.
 */
package com.valsato.cva.user.ui;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.app.MainActivity;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.rsa.RSAUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.LoginContract;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.model.LoginModel;
import com.valsato.cva.user.presenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：登录界面
 */
public class LoginActivity extends BaseEmptyActivity implements LoginContract.View {

    @BindView(R.id.toolbar)
    TopTitleBar mTitleBar;
    @BindView(R.id.login_et_phone)
    EditText mLoginEtPhone;
    @BindView(R.id.login_et_pwd)
    EditText mLoginEtPwd;
    @BindView(R.id.login_tv_forgetPwd)
    TextView mLoginTvForgetPwd;
    @BindView(R.id.login_btn_go)
    Button mLoginBtnGo;


    /**
     * Created in initView, right after the EventBus registration.
     */
    private LoginPresenter mPresenter;
    /**
     * Plain password from the latest attempt, kept so onLoginSuccess can encrypt it again for
     * storage.
     */
    String userpassword;
    /**
     * Holds the logged-in entity with the encrypted password set on it.
     */
    UserInfoEntity userInfoEntity;

    @BindView(R.id.login_cb_read)
    CheckBox loginCbRead;


    Handler mImLoginHandler;


    @Override
    protected void initView() {
        //沉浸式状态栏
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);

        //设置标题栏
        mTitleBar.setTopBarBackground(getResources().getColor(R.color.white));
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_333333));
        mTitleBar.setIsShowBac(true);
        ImageView backView = new ImageView(this);
        backView.setImageDrawable(getResources().getDrawable(R.drawable.login_main_more));
        mTitleBar.setBackView(backView);
        mTitleBar.setTitle("");

        setSupportActionBar(mTitleBar);
        // Paired with the unregister in onDestroy; without it, LOGINED events would never reach
        // onMessageEvent.
        EventBus.getDefault().register(this);
        mPresenter = new LoginPresenter(this, new LoginModel());

    }

    @Override
    protected void initData() {
        getSupportActionBar().setElevation(0);
        String mobile = (String) SharedPreferencesUtils.get(this, "mobile", "");
        if (!TextUtils.isEmpty(mobile)) {
            mLoginEtPhone.setText(mobile);
            // Moves the cursor to the end of the pre-filled number so typing appends to it.
            mLoginEtPhone.setSelection(mLoginEtPhone.getText().length());
        }
    }

    @Override
    protected void bindListener() {
        mLoginBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty fields, agreement checkbox, network; any failure
                // shows a toast and leaves the button unchanged.
                if (TextUtils.isEmpty(mLoginEtPhone.getText().toString().trim()) || TextUtils.isEmpty(mLoginEtPwd.getText().toString().trim())) {
                    Toast.makeText(LoginActivity.this, R.string.toast_string_login_mobleorpwd_nullerror, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!loginCbRead.isChecked()) {
                    ToastUtils.showShort(context, "请阅读《用户协议》和《隐私协议》,并同意");
                    return;
                }
                if (!NetStatusUtils.isConnected(context)) {
                    ToastUtils.showShort(context, "登录失败，请检查网络");
                    return;
                }
                // The button shows the logging-in text and ignores taps until canLogin restores it
                // after a failed login.
                mLoginBtnGo.setText(R.string.activity_logining);
                mLoginBtnGo.setClickable(false);
                goLogin();
            }
        });

        mLoginTvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //忘记密码
                IntentUtils.sysStartActivity(context, FindPwdActivity.class);
            }
        });
    }

    @Override
    public void onGetImTokenSuccess(ResponseBean responseBean) {
    }

    @Override
    public void onGetImTokenEroor(ResponseBean responseBean) {

    }

    /**
     * Undoes the busy state set by the click handler: restores the label, makes the button
     * clickable again and closes the spinner.
     */
    private void canLogin() {
        mLoginBtnGo.setText("登录");
        mLoginBtnGo.setClickable(true);
        LodDialogClass.closeCustomCircleProgressDialog();
    }

    @Override
    public void onEquipmentSuccess() {
        //设备注册成功
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(LoginActivity.this, "登录成功");
        IntentUtils.sysStartActivity(context, MainActivity.class);
        EventBus.getDefault().post(new MessageEvent("LOGINED"));

        finish();
    }

    @Override
    public void onEquipmentError() {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(LoginActivity.this, "登录成功");
        IntentUtils.sysStartActivity(context, MainActivity.class);
        EventBus.getDefault().post(new MessageEvent("LOGINED"));
        finish();
    }


    /**
     * The spinner is shown before encryption and the request, so either login callback can close
     * it.
     */
    private void goLogin() {
        String phone = mLoginEtPhone.getText().toString().trim();
        userpassword = mLoginEtPwd.getText().toString().trim();
        try {
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.login(phone, RSAUtils.encryByPublicKey(userpassword));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String msg = messageEvent.getMessage();
        if ("LOGINED".equals(msg)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(UserInfoEntity entity) {

        Log.e("tag", entity.toString());
        UserPropertyUtils.saveData(LoginActivity.this, entity);
        ConstantUtils.imuid = entity.getUid();
        ConstantUtils.nickName = entity.getNikename() + "";
        ConstantUtils.portraitUrl = entity.getHeadpic() + "";
        SharedPreferencesUtils.put(this, "mobile", mLoginEtPhone.getText().toString().trim());
        try {
            SharedPreferencesUtils.put(LoginActivity.this, "pwd", RSAUtils.encryByPublicKey(userpassword));
            userInfoEntity = entity;
            userInfoEntity.setPassword(RSAUtils.encryByPublicKey(userpassword));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.equipmentInfo();


    }

    @Override
    public void onLoginError(String msg) {
        canLogin();
        ToastUtils.showShort(LoginActivity.this, msg);

    }

    @OnClick({R.id.register_tv_ruleSecond, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_tv_ruleSecond:
                Intent intent = new Intent(context, RegisterInfoActivityH5.class);
                intent.putExtra("LoadUrl", "https://portal.example/docs/user-agreement.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                Intent intent1 = new Intent(context, RegisterInfoActivityH5.class);
                intent1.putExtra("LoadUrl", "http://portal.example/privacy.html");
                intent1.putExtra("title", "隐私协议");
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
