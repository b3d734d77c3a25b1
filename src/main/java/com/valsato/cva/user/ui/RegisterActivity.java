/*
 * Drives phone-number sign-up. It validates the form, asks RegisterPresenter for an SMS code after
 * an image-code dialog, then asks it to register, and on register success logs straight in with
 * the same phone and password. Presenter results come back through the RegisterContract.View
 * callbacks, which close the shared progress dialog, re-enable controls and start the resend
 * countdown. Login success saves the user into ConstantUtils and SharedPreferences, posts a
 * "LOGINED" EventBus event and finishes; the subscriber also finishes this screen when any other
 * sender posts that event.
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
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.rsa.RSAUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.IvCodeDialog;
import com.valsato.cva.common.utils.CountDownTimerUtils;
import com.valsato.cva.common.utils.IntentUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.RegisterContract;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.entity.VerifyCodeEntity;
import com.valsato.cva.user.model.RegisterModel;
import com.valsato.cva.user.presenter.RegisterPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseEmptyActivity implements RegisterContract.View {
     @BindView(R.id.toolbar)
     TopTitleBar          mTitleBar;
    @BindView(R.id.register_et_phone)
    EditText                mRegisterEtPhone;
    @BindView(R.id.register_tv_verification)
    TextView                mRegisterTvVerification;
    @BindView(R.id.register_et_verificationCode)
    EditText                mRegisterEtVerificationCode;
    @BindView(R.id.register_et_pwd)
    EditText                mRegisterEtPwd;
    @BindView(R.id.register_et_confirmPwd)
    EditText                mRegisterEtConfirmPwd;
    @BindView(R.id.register_btn_go)
    Button                  mRegisterBtnGo;
    @BindView(R.id.register_tv_ruleSecond)
    TextView registerTvRuleSecond;
    @BindView(R.id.register_cb_read)
    CheckBox                mRegisterCbRead;

    Handler mImLoginHandler;
    private RegisterPresenter mPresenter;
    /**
     * Created anew on each code request in sendEmail; the send-code callbacks dismiss or refresh
     * it, so it must exist before the presenter is asked for a code.
     */
    private IvCodeDialog      mIvCodeDialog;
    /**
     * Holds the entity from the last login success, with its password replaced by the
     * RSA-encrypted text.
     */
    UserInfoEntity userInfoEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        // Created here, before any click can reach sendEmail or doRegisterGo, which both call it.
        mPresenter = new RegisterPresenter(this, new RegisterModel());
        mTitleBar.setTopBarBackground(getResources().getColor(R.color.white));
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_333333));
        mTitleBar.setIsShowBac(true);
        ImageView imageView=new ImageView(this);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.login_main_more));
        mTitleBar.setBackView(imageView);
        mTitleBar.setTitle("注册");
        setSupportActionBar(mTitleBar);
        // This registration is what lets onMessageEvent receive "LOGINED" posts, including the one
        // onLoginSuccess sends itself.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getSupportActionBar().setElevation(0);
    }

    @Override
    protected void bindListener() {
        mRegisterTvVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        mRegisterBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRegisterGo();
            }
        });
    }

    /**
     * 获取注册所需要发送验证码
     */
    private void sendEmail() {
        final String mobile = mRegisterEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Accepts exactly 11 digits: "1", a second and third digit from the listed sets, then
        // eight more digits; 13812345678 matches through 13[0-9], while 12012345678 fails because
        // no branch starts with 12. The same pattern is repeated in doRegisterGo, so the two
        // checks stay in step only if both are changed.
        String regex = "^(13[0-9]|14[01456879]|15[0-3,5-9]|16[2567]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$";
        if (!mobile.matches(regex)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        mIvCodeDialog = new IvCodeDialog(this, mobile);
        // The dialog hands back the typed image code; only then is the SMS code requested, with
        // the progress dialog shown until onSendVerificationCodeSuccess or
        // onSendVerificationCodeError closes it.
        mIvCodeDialog.setImageCode(new IvCodeDialog.IImageCode() {
            @Override
            public void onImageCode(String code) {
                LodDialogClass.showCustomCircleProgressDialog(context);
                mPresenter.sendVerificationCode(mobile, code);
            }
        });
        mIvCodeDialog.show();
    }

    /**
     * 完成注册
     */
    private void doRegisterGo() {
        String phone = mRegisterEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String regex = "^(13[0-9]|14[01456879]|15[0-3,5-9]|16[2567]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$";
        if (!phone.matches(regex)) {
            Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        String verification = mRegisterEtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(verification)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        final String pwd = mRegisterEtPwd.getText().toString().trim();
        // Length 8 to 16 after trimming, plus three lookaheads that together demand two kinds of
        // character: "abcd1234" passes, "abcdefgh" fails for lacking a digit or symbol, and
        // "12345678" fails for lacking a letter or symbol.
        String regex1 = "^(?=.*[a-zA-Z0-9].*)(?=.*[a-zA-Z\\W].*)(?=.*[0-9\\W].*).{8,16}$";
        if (!pwd.matches(regex1)) {
            ToastUtils.showShort(this,"密码格式有误，请重新输入");
            // Both password fields are cleared on a bad format, so the user must retype both
            // before the match check can pass.
            mRegisterEtPwd.setText("");
            mRegisterEtConfirmPwd.setText("");
            return;
        }
        String confirmPwd = mRegisterEtConfirmPwd.getText().toString().trim();
        if (!confirmPwd.equals(pwd)) {
            Toast.makeText(this, "密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("tag", phone + " " + verification + " ");
        // The agreement box is checked last, only after every field check has passed.
        if (!mRegisterCbRead.isChecked()) {
            ToastUtils.showShort(context,"请阅读《软件许可及服务协议》和《隐私协议》,并同意");
            return;
        }
        if (NetStatusUtils.isConnected(this)) {
            LodDialogClass.showCustomCircleProgressDialog(this);
            // Blocks a second register request while one is pending; only onRegisterError turns it
            // back on, since the success path ends by finishing the activity.
            mRegisterBtnGo.setClickable(false);
            try {
                // The password is sent only as RSAUtils public-key ciphertext; if encryption
                // throws, no request is made and the progress dialog is closed.
                mPresenter.register(phone, verification, RSAUtils.encryByPublicKey(pwd));
            } catch (Exception e) {
                e.printStackTrace();
                LodDialogClass.closeCustomCircleProgressDialog();
            }
        } else {
            ToastUtils.showShort(this, "注册失败，请检查网络");
        }
    }

    private void startCountDownTimer() {
        // Runs for 60000 ms with 1000 ms ticks; the verification view stays unclickable with the
        // countdown background until onFinish restores the "验证" label, its background and
        // clickability.
        new CountDownTimerUtils(60000L, 1000L, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The bound views become null once the binding's unbind runs, and the timer can
                // outlive that, so both callbacks bail out on null.
                if (mRegisterTvVerification == null) {
                    return;
                }
                // The value is shown exactly as the timer callback passes it, with a seconds label
                // appended.
                mRegisterTvVerification.setText(millisUntilFinished + " 秒");
                mRegisterTvVerification.setBackground(getResources().getDrawable(R.drawable.shape_register_code_bg));
                mRegisterTvVerification.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (mRegisterTvVerification == null) {
                    return;
                }
                mRegisterTvVerification.setText("验证");
                mRegisterTvVerification.setBackground(getResources().getDrawable(R.drawable.shape_loginmain_btn_login_bg));
                mRegisterTvVerification.setClickable(true);
            }
        }).start();
    }

    @Override
    public void onSendVerificationCodeSuccess(ResponseBean responseBean) {
        ToastUtils.showShort(this,responseBean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
        // The msgid is kept in the app-wide ConstantUtils.msgid; the cast assumes pullData returns
        // a VerifyCodeEntity for this response.
        ConstantUtils.msgid = ((VerifyCodeEntity) responseBean.pullData()).getMsgid();
        startCountDownTimer();
        // Dismissed last, after the countdown has already started.
        mIvCodeDialog.dismiss();
    }

    @Override
    public void onSendVerificationCodeError(String msg) {
        ToastUtils.showShort(this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        if (mIvCodeDialog != null && mIvCodeDialog.isShowing()) {
            // A failed send refreshes the image code inside the still-open dialog, so the user can
            // retry without reopening it.
            mIvCodeDialog.changeCode();
        }
    }

    @Override
    public void onRegisterSuccess(ResponseBean data) {
        ToastUtils.showShort(this, "注册成功");
        String phone=mRegisterEtPhone.getText().toString().trim();
        String pwd=mRegisterEtPwd.getText().toString().trim();
        try {
            mPresenter.login(phone, RSAUtils.encryByPublicKey(pwd));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegisterError(String msg) {
        ToastUtils.showShort(this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        // Re-enables the button that doRegisterGo disabled before sending the request.
        mRegisterBtnGo.setClickable(true);
    }

    @Override
    public void onGetImTokenSuccess(ResponseBean data) {

    }

    @Override
    public void onGetImTokenEroor(ResponseBean data) {

    }

    @Override
    public void onEquipmentSuccess() {

    }

    @Override
    public void onEquipmentError() {

    }

    @Override
    public void onLoginSuccess(UserInfoEntity infoEntity) {
        UserPropertyUtils.saveData(this, infoEntity);
        ConstantUtils.imuid = infoEntity.getUid();
        // String concatenation turns a null nickname or avatar into the text "null" rather than
        // leaving a null value.
        ConstantUtils.nickName = "" + infoEntity.getNikename();
        ConstantUtils.portraitUrl = "" + infoEntity.getHeadpic();
        SharedPreferencesUtils.put(this, "mobile", mRegisterEtPhone.getText().toString().trim());
        try {
            // Stores the encrypted password, not the plain text, under "pwd", next to the plain
            // phone number under "mobile".
            SharedPreferencesUtils.put(context, "pwd", RSAUtils.encryByPublicKey(mRegisterEtPwd.getText().toString().trim()));
            userInfoEntity=infoEntity;
            // setPassword runs after saveData has already been given the same entity.
            userInfoEntity.setPassword(RSAUtils.encryByPublicKey(mRegisterEtPwd.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(this,"登录成功");
        // Posted before finish, so this activity's own subscriber also receives it.
        EventBus.getDefault().post(new MessageEvent("LOGINED"));
        finish();
    }

    @Override
    public void onLoginError(String msg) {
        ToastUtils.showShort(this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        // Reached only after a successful registration, so the account already exists; the user is
        // sent to LoginMainActivity to sign in by hand.
        IntentUtils.sysStartActivity(this, LoginMainActivity.class);
        finish();
    }

    //========订阅者执行的方法==========
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent loginEvent) {
        String data = loginEvent.getMessage();
        if ("LOGINED".equals(data)) {
            finish();
        }
    }

    @OnClick({ R.id.tv_privacy, R.id.register_tv_ruleSecond })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.register_tv_ruleSecond:
                Intent intent = new Intent(context, RegisterInfoActivityH5.class);
            intent.putExtra("title","用户协议");
            intent.putExtra("LoadUrl", "https://agreements.example/terms/user.html");
                startActivity(intent);
                break;
            case R.id.tv_privacy:
                Intent intent1 = new Intent(context, RegisterInfoActivityH5.class);
                intent1.putExtra("LoadUrl", "https://agreements.example/terms/privacy.html");
                intent1.putExtra("title","隐私协议");
                startActivity(intent1);
                break;
        }
    }
}
