/*
 * Lets a user reset a forgotten password by phone number and then signs them in with the new one.
 * Sending a code goes through an image-code dialog, the presenter's verification request and a
 * 60-second lockout of the send button. The reset goes through local validation, an RSA-encrypted
 * reset request, an automatic login and device registration, each step started from the previous
 * step's presenter callback. The number and new password are read back from their fields at
 * several of these steps, so the fields must keep their contents until the chain ends. Both
 * outcomes of device registration post a "LOGINED" event and close the screen.
 */
package com.valsato.cva.user.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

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
import com.valsato.cva.user.contract.FindPwdContract;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.entity.VerifyCodeEntity;
import com.valsato.cva.user.model.FindPwdModel;
import com.valsato.cva.user.presenter.FindPwdPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：修改密码
 */
public class FindPwdActivity extends BaseEmptyActivity implements FindPwdContract.View {

    @BindView(R.id.toolbar)
    TopTitleBar mTitleBar;
    @BindView(R.id.findPwd_et_mobile)
    EditText mFindPwdEtMobile;
    @BindView(R.id.findPwd_btn_send)
    TextView mFindPwdTvSend;
    @BindView(R.id.findPwd_et_code)
    EditText mFindPwdEtCode;
    @BindView(R.id.findPwd_et_newPwd)
    EditText mFindPwdEtNewPwd;
    @BindView(R.id.findPwd_et_confirmPwd)
    EditText mFindPwdEtConfirmPwd;
    @BindView(R.id.findPwd_btn_go)
    Button mFindPwdBtnGo;
    @BindView(R.id.activity_find_password)
    LinearLayout mActivityFindPassword;


    /**
     * Created in initView with this view and a new model; every handler and callback below sends
     * its requests through it.
     */
    private FindPwdPresenter mPresenter;
    /**
     * Recreated on each send tap; the verification-code callbacks dismiss or refresh whichever
     * instance is current.
     */
    private IvCodeDialog mIvCodeDialog;


    @Override
    protected void initView() {
        //沉浸式状态栏
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        mPresenter = new FindPwdPresenter(this, new FindPwdModel());
        //设置标题栏
        mTitleBar.setTopBarBackground(getResources().getColor(R.color.white));
        mTitleBar.setTitleColor(getResources().getColor(R.color.black));
        mTitleBar.setIsShowBac(true);
        ImageView backView = new ImageView(this);
        backView.setImageDrawable(getResources().getDrawable(R.drawable.login_main_more));
        mTitleBar.setBackView(backView);
        mTitleBar.setTitle("手机找回密码");

        setSupportActionBar(mTitleBar);
    }

    @Override
    protected void initData() {
        getSupportActionBar().setElevation(0);
        // Pre-fills the number saved after an earlier successful login; when nothing is stored the
        // default is returned and the field is left untouched.
        String mobile = (String) SharedPreferencesUtils.get(this, "mobile", "");
        if (!TextUtils.isEmpty(mobile)) {
            mFindPwdEtMobile.setText(mobile);
        }
    }

    @Override
    protected void bindListener() {
        mFindPwdTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSendCode();
            }
        });

        mFindPwdBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doResttingPwd();
            }
        });

    }

    /**
     * Validates the number, then asks for an image code before anything is sent; the SMS request
     * starts only from the dialog's callback, and the spinner is shown first so the success or
     * error callback can close it.
     */
    private void doSendCode() {
        String mobile = mFindPwdEtMobile.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, R.string.toast_string_resetting_mobile_nullerror, Toast.LENGTH_SHORT).show();
            return;
        }

        // Accepts exactly 11 digits, a listed prefix followed by eight digits: 13812345678 matches
        // as prefix 138 plus 12345678, while any number starting with 12 fails because no
        // alternative begins that way.
        if (!mobile.matches("^(13[0-9]|14[01456879]|15[0-3,5-9]|16[2567]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$")) {
            Toast.makeText(this, R.string.toast_string_resetting_mobile_formaterror, Toast.LENGTH_SHORT).show();
            return;
        }

        mIvCodeDialog = new IvCodeDialog(this, mobile);
        mIvCodeDialog.setImageCode(new IvCodeDialog.IImageCode() {
            @Override
            public void onImageCode(String code) {
                LodDialogClass.showCustomCircleProgressDialog(context);
                //发送验证码
                mPresenter.sendVerificationCode(mobile, code);
            }
        });

        mIvCodeDialog.show();

    }

    /**
     * Checks the number, code, new password, password format and confirmation in that order; the
     * first failure shows a toast and returns, so no request is sent and the button stays
     * clickable.
     */
    private void doResttingPwd() {
        String mobile = mFindPwdEtMobile.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, R.string.toast_string_resetting_mobile_nullerror, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!mobile.matches("^(13[0-9]|14[01456879]|15[0-3,5-9]|16[2567]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$")) {
            Toast.makeText(this, R.string.toast_string_resetting_mobile_formaterror, Toast.LENGTH_SHORT).show();
            return;
        }

        String findPwdEtCode = mFindPwdEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(findPwdEtCode)) {
            Toast.makeText(this, R.string.toast_string_resetting_test_nullerror, Toast.LENGTH_SHORT).show();
            return;
        }

        String newPwd = mFindPwdEtNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(this, R.string.toast_string_resetting_pwd_ullerror, Toast.LENGTH_SHORT).show();
            return;
        }

        // Requires 8 to 16 characters with at least one letter or digit, one letter or non-word
        // symbol, and one digit or non-word symbol; "abcd1234" passes, while "abcdefgh" fails the
        // last rule because it has neither a digit nor a symbol.
        if (!newPwd.matches("^(?=.*[a-zA-Z0-9].*)(?=.*[a-zA-Z\\W].*)(?=.*[0-9\\W].*).{8,16}$")) {
            ToastUtils.showShort(this, "密码格式有误，请重新输入");
            return;
        }

        String confirmPwd = mFindPwdEtConfirmPwd.getText().toString().trim();
        // Both values are trimmed, so differing leading or trailing spaces do not count as a
        // mismatch.
        if (!confirmPwd.equals(newPwd)) {
            Toast.makeText(this, "密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stays disabled during the request. The offline check and onResettingPwdError enable it
        // again; every success path ends in finish().
        mFindPwdBtnGo.setClickable(false);
        Log.e("tag", mobile + " ");
        if (!NetStatusUtils.isConnected(this)) {
            ToastUtils.showShort(this, "注册失败，请检查网络");
            mFindPwdBtnGo.setClickable(true);
            return;
        }
        LodDialogClass.showCustomCircleProgressDialog(this);
        try {
            // The password leaves the screen only in RSA-encrypted form; the plain text stays in
            // its field for the later login and storage steps.
            mPresenter.resettingPwd(mobile, findPwdEtCode, RSAUtils.encryByPublicKey(newPwd));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a new 60-second countdown ticking once per second; onTick keeps the send button grey
     * and unclickable, and onFinish restores its label, colour and clickability.
     */
    private void startCountDownTimer() {
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60 * 1000, 1000, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The binding's unbind sets the view fields to null, and the timer can still tick
                // after that, so each callback checks before touching the view.
                if (mFindPwdTvSend == null) {
                    return;
                }
                mFindPwdTvSend.setText(millisUntilFinished + " S");
                mFindPwdTvSend.setBackgroundColor(getResources().getColor(R.color.gray));
                mFindPwdTvSend.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (mFindPwdTvSend == null) {
                    return;
                }
                mFindPwdTvSend.setText("验证");
                mFindPwdTvSend.setBackgroundColor(getResources().getColor(R.color.title_bar));
                mFindPwdTvSend.setClickable(true);
            }
        });
        countDownTimerUtils.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_password;
    }

    /**
     * Final step of the login stage: stores the number and the encrypted new password for the next
     * time the login screen opens, then starts device registration, whose callbacks close this
     * screen.
     */
    private void loginSuccess() {
        ToastUtils.showShort(FindPwdActivity.this, "登录成功");
        SharedPreferencesUtils.put(FindPwdActivity.this, "mobile", mFindPwdEtMobile.getText().toString().trim());
        try {
            SharedPreferencesUtils.put(context, "pwd", RSAUtils.encryByPublicKey(mFindPwdEtNewPwd.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.equipmentInfo();
    }

    @Override
    public void onSendVerificationCodeSuccess(ResponseBean responseBean) {
        ToastUtils.showShort(FindPwdActivity.this, responseBean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
        // The message id is kept in a shared static field, where code outside this activity can
        // read it.
        VerifyCodeEntity verifyCodeEntity = responseBean.pullData();
        ConstantUtils.msgid = verifyCodeEntity.getMsgid();
        // 开启定时器
        startCountDownTimer();
        // mIvCodeDialog is set at this point, because the request is only ever sent from that
        // dialog's callback.
        mIvCodeDialog.dismiss();
    }

    @Override
    public void onSendVerificationCodeError(String msg) {
        ToastUtils.showShort(FindPwdActivity.this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        // changeCode is called only while the dialog is still showing, so the user retries inside
        // the same dialog.
        if (null != mIvCodeDialog && mIvCodeDialog.isShowing()) {
            mIvCodeDialog.changeCode();
        }
    }

    @Override
    public void onResettingPwdSuccess(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();

        try {
            SharedPreferencesUtils.put(context, "pwd", RSAUtils.encryByPublicKey(mFindPwdEtNewPwd.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();

        }
        String phone = mFindPwdEtMobile.getText().toString().trim();
        String password = mFindPwdEtNewPwd.getText().toString().trim();
        try {
            mPresenter.login(phone, RSAUtils.encryByPublicKey(password));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResettingPwdError(String msg) {
        ToastUtils.showShort(FindPwdActivity.this, msg);
        LodDialogClass.closeCustomCircleProgressDialog();
        mFindPwdBtnGo.setClickable(true);
    }

    @Override
    public void onLoginSuccess(UserInfoEntity entity) {
        Log.e("tag", entity.toString());
        UserPropertyUtils.saveData(FindPwdActivity.this, entity);
        ConstantUtils.imuid = entity.getUid();
        ConstantUtils.nickName = entity.getNikename() + "";
        ConstantUtils.portraitUrl = entity.getHeadpic() + "";
        loginSuccess();
    }

    @Override
    public void onLoginError(String msg) {
        ToastUtils.showShort(FindPwdActivity.this, msg);
        SharedPreferencesUtils.put(context, "uid", -1);
        IntentUtils.sysStartActivity(context, LoginActivity.class);
        finish();
    }

    @Override
    public void onEquipmentSuccess(ResponseBean responseBean) {
        //设备注册成功
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, responseBean.getMsg());

        EventBus.getDefault().post(new MessageEvent("LOGINED"));
        finish();

    }

    @Override
    public void onEquipmentError(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        ToastUtils.showShort(context, responseBean.getMsg());
        EventBus.getDefault().post(new MessageEvent("LOGINED"));
        finish();
    }
}
