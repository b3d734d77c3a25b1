/*
 * Collects and checks a mobile number, asks the presenter to send an SMS code once the user
 * submits an image code in a dialog, then submits the number and the entered code for
 * verification. On success it opens PerfectInfoActivity. View fields are filled by
 * VerifyPhoneActivity_ViewBinding, and the "typeid" extra read in initView is carried through to
 * the next screen. Results come back through the VerifyPhoneContract.View callbacks, which close
 * the shared progress dialog and make clickable again the controls that were disabled before each
 * request. The activity registers with EventBus in initView, unregisters in onDestroy, and
 * finishes itself when a "LOGINED" message arrives.
 */
package com.valsato.cva.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valsato.cva.R;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.network.netbean.ResponseBean;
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
import com.valsato.cva.user.contract.VerifyPhoneContract;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.entity.VerifyCodeEntity;
import com.valsato.cva.user.model.VerifyPhoneModel;
import com.valsato.cva.user.presenter.VerifyPhonePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyPhoneActivity extends BaseEmptyActivity implements VerifyPhoneContract.View {

    @BindView(R.id.toolbar)
    TopTitleBar mTitleBar;
    @BindView(R.id.verifyPhone_et_phone)
    EditText mVerifyPhoneEtPhone;
    @BindView(R.id.verifyPhone_tv_verification)
    TextView mVerifyPhoneTvVerification;
    @BindView(R.id.verifyPhone_et_verificationCode)
    EditText mVerifyPhoneEtVerificationCode;
    @BindView(R.id.verifyPhone_btn_go)
    Button mVerifyPhoneBtnGo;
    private VerifyPhonePresenter mPresenter;
    private IvCodeDialog mIvCodeDialog;

    Bundle bundle;
    /**
     * Read from the launching intent's extras in initView and passed on under the same key to
     * PerfectInfoActivity after a successful verification.
     */
    private int typeid;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        // Expects the launching intent to carry extras. Bundle.getInt returns 0 when the "typeid"
        // key is absent.
        bundle = getIntent().getExtras();
        typeid = bundle.getInt("typeid");
        mPresenter = new VerifyPhonePresenter(this, new VerifyPhoneModel());
        mTitleBar.setTopBarBackground(getResources().getColor(R.color.white));
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_333333));
        mTitleBar.setIsShowBac(true);
        ImageView backView = new ImageView(this);
        backView.setImageDrawable(getResources().getDrawable(R.drawable.back_black));
        mTitleBar.setBackView(backView);
        mTitleBar.setTitle("请验证你的手机");
        setSupportActionBar(mTitleBar);

        // Pairs with the unregister in onDestroy, so onMessageEvent can only be delivered between
        // the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getSupportActionBar().setElevation(0.f);    //toolbar不带阴影
    }

    @Override
    protected void bindListener() {
        mTitleBar.setBacOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.clear(VerifyPhoneActivity.this);
                finish();
            }
        });

        mVerifyPhoneTvVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        mVerifyPhoneBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doVerifyPhoneGo();
            }
        });
    }

    /**
     * 发送手机验证码
     */
    private void sendEmail() {
        // Validates the number before any request. Empty input or a number that fails the pattern
        // stops here with a toast, and no dialog is shown.
        final String mobile = mVerifyPhoneEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Accepts exactly 11 digits: a three-digit prefix from the listed ranges followed by eight
        // digits. For example, 13812345678 matches, while 12812345678 (no alternative starts with
        // 12) and the 10-digit 1381234567 are rejected.
        String regex1 = "^(13[0-9]|14[01456879]|15[0-3,5-9]|16[2567]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$";
        if (!mobile.matches(regex1)) {
            Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new dialog is built on every tap and kept in mIvCodeDialog, so the send callbacks can
        // dismiss it or refresh its image.
        mIvCodeDialog = new IvCodeDialog(this, mobile);
        mIvCodeDialog.setImageCode(new IvCodeDialog.IImageCode() {
            @Override
            public void onImageCode(final String imageCode) {
                /**
                 * 获取验证码
                 */
                LodDialogClass.showCustomCircleProgressDialog(context);
                // The SMS request is made only after an image code is submitted in the dialog. Its
                // result arrives in onSendVerificationCodeSuccess or onSendVerificationCodeError,
                // and both close this progress dialog.
                mPresenter.sendVerificationCode(mobile, imageCode);
            }
        });
        mIvCodeDialog.show();
    }

    /**
     * 验证手机跳转（判断）下一步：
     */
    private void doVerifyPhoneGo() {
        String phone = mVerifyPhoneEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(context, "手机号不能为空");
            return;
        }

        // Same pattern as in sendEmail, so a number accepted there also passes here.
        String regex1 = "^(13[0-9]|14[01456879]|15[0-3,5-9]|16[2567]|17[0-8]|18[0-9]|19[0-3,5-9])\\d{8}$";

        if (!phone.matches(regex1)) {
            ToastUtils.showShort(context, "手机号格式不正确");
            return;
        }

        // The code is only checked for being non-empty; its format is left to the server.
        String mverificationCode = mVerifyPhoneEtVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(mverificationCode)) {
            ToastUtils.showShort(context, "验证码不能为空");
            return;
        }

        // Disabled before the network check so repeated taps cannot start a second verification.
        // The offline branch below and both verify callbacks make it clickable again.
        mVerifyPhoneBtnGo.setClickable(false);

        Log.e("tag", phone + " ");

        if (NetStatusUtils.isConnected(context)) {
            // Closed again in onVerifySuccess or onVerifyError.
            LodDialogClass.showCustomCircleProgressDialog(context);
            mPresenter.verifyPhone(phone, mverificationCode);

        } else {
            ToastUtils.showShort(context, "验证失败，请检查网络");
            mVerifyPhoneBtnGo.setClickable(true);
        }
    }

    /**
     * 发送验证码成功
     */
    @Override
    public void onSendVerificationCodeSuccess(ResponseBean responseBean) {
        ToastUtils.showShort(this, responseBean.getMsg());
        LodDialogClass.closeCustomCircleProgressDialog();
        // pullData is cast to VerifyCodeEntity, so the presenter must deliver that type on this
        // path. The msgid is kept in the static ConstantUtils.msgid rather than on this activity.
        ConstantUtils.msgid = ((VerifyCodeEntity) responseBean.pullData()).getMsgid();       //保存返回的msgid
        // The countdown keeps the send control unclickable until onFinish, which blocks another
        // code request during that time.
        startCountDownTimer();
        // mIvCodeDialog is assigned in sendEmail before the dialog can trigger a send, so it is
        // set by the time this runs.
        mIvCodeDialog.dismiss();
    }

    /**
     * 发送验证码失败
     */
    @Override
    public void onSendVerificationCodeError(String error) {
        ToastUtils.showShort(this, error);
        LodDialogClass.closeCustomCircleProgressDialog();
        // The dialog may already be closed. If it is still open, its image code is refreshed so
        // the user can retry with a new one.
        if (mIvCodeDialog != null && mIvCodeDialog.isShowing()) {
            mIvCodeDialog.changeCode();
        }
    }

    /**
     * 验证成功跳转注册详情
     */
    @Override
    public void onVerifySuccess(ResponseBean responseBean) {
        // The number is re-read from the field when the response arrives, so it reflects whatever
        // the field holds at that moment.
        String phone = mVerifyPhoneEtPhone.getText().toString().trim();
        SharedPreferencesUtils.put(this, "mobile", phone);
        SharedPreferencesUtils.put(this, "phone", phone);

        // A local bundle that shadows the field; it carries only typeid to the next screen.
        Bundle bundle = new Bundle();
        bundle.putInt("typeid", typeid);
        IntentUtils.sysStartActivity(context, PerfectInfoActivity.class, bundle);

        LodDialogClass.closeCustomCircleProgressDialog();
        // Made clickable again so that returning to this screen allows another attempt.
        mVerifyPhoneBtnGo.setClickable(true);
    }

    /**
     * 验证失败
     */
    @Override
    public void onVerifyError(String error) {
        ToastUtils.showShort(this, error);
        LodDialogClass.closeCustomCircleProgressDialog();
        mVerifyPhoneBtnGo.setClickable(true);
    }

    /**
     * 验证倒计时
     */
    private void startCountDownTimer() {
        // Runs for 60 * 1000 ms with a tick every 1000 ms, which gives about 60 calls to onTick
        // before onFinish.
        new CountDownTimerUtils(60 * 1000, 1000, new CountDownTimerUtils.CountDownTimerCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The unbind step of the binding class nulls this field. The check lets a tick
                // that fires after that return instead of touching a missing view.
                if (mVerifyPhoneTvVerification == null) {
                    return;
                }
                // Shows the raw value passed to onTick, followed by " S".
                mVerifyPhoneTvVerification.setText(millisUntilFinished + " S");
                mVerifyPhoneTvVerification.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_register_code_bg));
                mVerifyPhoneTvVerification.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (mVerifyPhoneTvVerification == null) {
                    return;
                }
                // Restores the label, the normal background and clickability so another code can
                // be requested.
                mVerifyPhoneTvVerification.setText("验证");
                mVerifyPhoneTvVerification.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_loginmain_btn_login_bg));
                mVerifyPhoneTvVerification.setClickable(true);
            }
        }).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // The constant is on the left of equals, so a null message does nothing instead of
        // throwing.
        if ("LOGINED".equals(messageEvent.getMessage())){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_agreement, R.id.tv_privacy})
    public void onViewClicked(View view)
    {
        // Both labels share this handler and are told apart by view id. Each opens
        // RegisterInfoActivityH5 with its own "LoadUrl" and "title" extras.
        switch (view.getId())
        {
            case R.id.tv_agreement:
                Intent mIntent = new Intent(this, RegisterInfoActivityH5.class);
                //LoadUrl为要加载的链接
                mIntent.putExtra("LoadUrl", "https://agreement.example/yinsi/cvayonghu.html");
                mIntent.putExtra("title", "用户协议");
                startActivity(mIntent);
                break;
            case R.id.tv_privacy:
                Intent aIntent = new Intent(this, RegisterInfoActivityH5.class);
                //LoadUrl为要加载的链接
                aIntent.putExtra("LoadUrl", "http://agreement.example/cvayinsi.html");
                aIntent.putExtra("title", "隐私协议");
                startActivity(aIntent);
                break;
        }
    }
}
