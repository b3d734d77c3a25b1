/*
 * Lets the user replace their stored phone number with a new one confirmed by a verification code.
 * Tapping the code button validates the number, asks for an image code in IvCodeDialog and passes
 * both to ChangePhonePresenter.sendCode; tapping submit validates again and calls
 * presenter.changePhone. The presenter answers through the four ChangePhoneContract.View
 * callbacks, which close the shared progress dialog, show the server message and, on success,
 * either start the resend countdown or save the new number and close the screen.
 */
package com.valsato.cva.user.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.ui.view.IvCodeDialog;
import com.valsato.cva.common.utils.CountDownTimerUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.ChangePhoneContract;
import com.valsato.cva.user.entity.VerifyCodeEntity;
import com.valsato.cva.user.model.ChangePhoneModel;
import com.valsato.cva.user.presenter.ChangePhonePresenter;

public class ChangePhoneActivity extends BaseEmptyActivity implements ChangePhoneContract.View {
    /**
     * Created in initData, so it is null until then; both click paths rely on it.
     */
    private ChangePhonePresenter presenter;
    /**
     * Holds the latest image-code dialog so the code callbacks can dismiss it or refresh its
     * image; it is replaced on every code request.
     */
    private IvCodeDialog mIvCodeDialog;
    private IvCodeDialog mIvCodeDialog1;

    @BindView(R.id.toolbar)
    TopTitleBar toolbar;
    @BindView(R.id.changePhone_tv_phoneNum)
    TextView changePhoneTvPhoneNum;
    @BindView(R.id.changePhone_et_mobile)
    EditText changePhoneEtMobile;
    @BindView(R.id.changePhone_et_vertification)
    EditText changePhoneEtVertification;
    @BindView(R.id.changePhone_tv_getCode)
    TextView changePhoneTvGetCode;
    @BindView(R.id.changePhone_tv_go)
    TextView changePhoneTvGo;


    @Override
    protected void initView() {
        toolbar.setTitle("更换手机号");
        toolbar.setIsShowBac(true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);
    }

    @Override
    protected void initData() {
        String phone = UserPropertyUtils.getPhone(this);
        changePhoneTvPhoneNum.setText(phone);
        presenter = new ChangePhonePresenter(this, new ChangePhoneModel());
    }

    @Override
    protected void bindListener() {
        changePhoneTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        changePhoneTvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChangePhone();
            }
        });
    }

    /**
     * Rejects the number before any request unless it is non-empty, matches the prefix pattern and
     * differs from the stored number; only then is the image-code dialog shown, and the send
     * happens from its callback.
     */
    private void getCode() {
        final String mobile = changePhoneEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort(this, "请输入手机号码");
            return;
        }
        // Accepts exactly 11 digits whose first three form one of the listed prefixes; for example
        // 13812345678 matches as 138 plus eight digits, while a 10- or 12-digit string fails the
        // anchored pattern.
        if (!mobile.matches("^(13[0-9]|14[01456879]|15[0-3,5-9]|16[2567]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$")) {
            ToastUtils.showShort(this, "手机号码格式不正确");
            return;
        }
        String oldMobile = UserPropertyUtils.getPhone(this);
        if (mobile.equals(oldMobile)){
            ToastUtils.showShort(this,"新手机号码不能与原手机号码相同");
            return;
        }
        mIvCodeDialog = new IvCodeDialog(this, mobile);
        mIvCodeDialog.setImageCode(new IvCodeDialog.IImageCode() {
            @Override
            public void onImageCode(String strImageCode) {
                // The progress dialog opened here is closed by onCodeSuccess or onCodeError.
                LodDialogClass.showCustomCircleProgressDialog(ChangePhoneActivity.this);
                presenter.sendCode(mobile, strImageCode);
            }
        });
        mIvCodeDialog.show();
    }

    /**
     * Repeats the number checks because the field can be edited after a code was sent, then
     * requires a code and a network connection before submitting.
     */
    private void doChangePhone() {
        String phone = changePhoneEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, "手机号码不能为空");
            return;
        }
        if (!phone.matches("^(13[0-9]|14[01456879]|15[0-3,5-9]|16[2567]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$")) {
            ToastUtils.showShort(this, "手机号码格式不正确");
            return;
        }
        String verCode = changePhoneEtVertification.getText().toString().trim();
        if (TextUtils.isEmpty(verCode)) {
            ToastUtils.showShort(this, "请输入验证码");
            return;
        }
        String oldMobile = UserPropertyUtils.getPhone(this);
        if (phone.equals(oldMobile)){
            ToastUtils.showShort(this,"新手机号码不能与原手机号码相同");
            return;
        }
        if (!NetStatusUtils.isConnected(this)) {
            ToastUtils.showShort(this, "网络连接错误，请检查网络");
            return;
        }
        LodDialogClass.showCustomCircleProgressDialog(this);
        // Disabling the button blocks duplicate submissions while the request is pending; only
        // onChangePhoneError re-enables it, since success finishes the activity.
        changePhoneTvGo.setClickable(false);
        presenter.changePhone(phone, verCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }


    @Override
    public void onCodeSuccess(ResponseBean responseBean) {
        VerifyCodeEntity data = responseBean.pullData();
        // The returned message id is kept in shared static state in ConstantUtils for other code
        // to read.
        ConstantUtils.msgid = data.getMsgid();
        startCountDownTimer();
        ToastUtils.showShort(this, responseBean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
        // The dialog is dismissed only on success; on error it stays open with a new image so the
        // user can retry.
        mIvCodeDialog.dismiss();
    }

    @Override
    public void onCodeError(ResponseBean responseBean) {
        ToastUtils.showShort(this, responseBean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
        // The dialog is null if no code was ever requested and may already be closed, so its image
        // is refreshed only while it is showing.
        if (mIvCodeDialog != null && mIvCodeDialog.isShowing()) {
            mIvCodeDialog.changeCode();
        }
    }

    @Override
    public void onChangePhoneSuccess(ResponseBean responseBean) {
        ToastUtils.showShort(this, responseBean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
        // The saved number is read again from the field when the response arrives, then written
        // under both the mobile and phone keys.
        String phone = changePhoneEtMobile.getText().toString().trim();
        SharedPreferencesUtils.put(this, "mobile", phone);
        SharedPreferencesUtils.put(this, "phone", phone);
        finish();
    }

    @Override
    public void onChangePhoneError(ResponseBean responseBean) {
        ToastUtils.showShort(this, responseBean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
        changePhoneTvGo.setClickable(true);
    }
    /**
     * Each tick shows the remaining value with the disabled background and keeps the button
     * unclickable, so no new code can be requested until onFinish restores the label, background
     * and clickability.
     */
    private void startCountDownTimer() {
        CountDownTimerUtils countDownTimer = new CountDownTimerUtils(60000, 1000,
                new CountDownTimerUtils.CountDownTimerCallback() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The field is nulled when the view binding is unbound, so ticks arriving
                        // after that return instead of throwing.
                        if (changePhoneTvGetCode == null) {
                            return;
                        }
                        changePhoneTvGetCode.setText(String.valueOf(millisUntilFinished) + " 秒");
                        changePhoneTvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_register_code_bg));
                        changePhoneTvGetCode.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        if (changePhoneTvGetCode == null) {
                            return;
                        }
                        changePhoneTvGetCode.setText("验证");
                        changePhoneTvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_loginmain_btn_login_bg));
                        changePhoneTvGetCode.setClickable(true);
                    }
                });
        countDownTimer.start();
    }

}
