/*
 * Runs the change-password screen: it reads the old, new and confirmation passwords, checks them
 * locally, and passes RSA-encrypted old and new values to RevisePwdPresenter. The button click
 * goes through callToInternet, which disables the button and shows a progress dialog before the
 * request. The View callbacks then end the request. onReviseError re-enables the button and closes
 * the dialog. onReviseSuccess closes the dialog, stores the encrypted new password under "pwd" in
 * shared preferences, and finishes the activity. The checkbox switches all three fields between
 * hidden and visible text together.
 */
package com.valsato.cva.user.ui;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;

import com.valsato.cva.R;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.rsa.RSAUtils;
import com.valsato.cva.common.ui.TopTitleBar;
import com.valsato.cva.common.ui.activity.BaseEmptyActivity;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.user.contract.RevisePwdContract;
import com.valsato.cva.user.model.RevisePwdModel;
import com.valsato.cva.user.presenter.RevisePwdPresenter;

/**
 * 修改密码
 */
public class RevisePwdActivity extends BaseEmptyActivity implements RevisePwdContract.View {

    /**
     * These view fields are filled from layout ids by RevisePwdActivity_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.toolbar)
    TopTitleBar mToolbar;
    @BindView(R.id.revisePwd_et_oldPwd)
    EditText mRevisePwdEtOldPwd;
    @BindView(R.id.revisePwd_et_newPwd)
    EditText mRevisePwdEtNewPwd;
    @BindView(R.id.revisePwd_et_confirmPwd)
    EditText mRevisePwdEtConfirmPwd;
    @BindView(R.id.revisePwd_btn_go)
    Button mRevisePwdBtnGo;
    @BindView(R.id.revisePwd_cb_showOrHide)
    CheckBox mRevisePwdCbShowOrHide;

    /**
     * It must be set in initData before a button click reaches callToInternet, which calls it
     * without a null check.
     */
    private RevisePwdPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revise_pwd;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("修改密码");
        mToolbar.setIsShowBac(true);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimaryDark), 0);

    }

    @Override
    protected void initData() {
        // Passing this activity as the contract View is what lets the presenter call
        // onReviseSuccess or onReviseError.
        presenter = new RevisePwdPresenter(this,new RevisePwdModel());
    }

    @Override
    protected void bindListener() {
        mRevisePwdBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callToInternet();
            }
        });

        mRevisePwdCbShowOrHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The text class stays the same and only the password variation changes, so each
                // field switches between masked and plain display.
                if (isChecked){//显示密码
                    mRevisePwdEtOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mRevisePwdEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mRevisePwdEtConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    mRevisePwdEtOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mRevisePwdEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mRevisePwdEtConfirmPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // The carets are moved only when all three fields hold non-blank text, and any
                // blank field returns early.
                if (TextUtils.isEmpty(mRevisePwdEtOldPwd.getText().toString().trim())){
                    return;
                }
                if (TextUtils.isEmpty(mRevisePwdEtNewPwd.getText().toString().trim())){
                    return;
                }
                if (TextUtils.isEmpty(mRevisePwdEtConfirmPwd.getText().toString().trim())){
                    return;
                }
                // Each caret goes to the trimmed length, not the raw length, so for "abc " it
                // lands at 3, before the trailing space.
                mRevisePwdEtOldPwd.setSelection(mRevisePwdEtOldPwd.getText().toString().trim().length());
                mRevisePwdEtNewPwd.setSelection(mRevisePwdEtNewPwd.getText().toString().trim().length());
                mRevisePwdEtConfirmPwd.setSelection(mRevisePwdEtConfirmPwd.getText().toString().trim().length());
            }
        });

    }

    /**
     * The checks run in this order: old password present, new password present, format, match,
     * network. Each failure shows a toast and returns before any dialog or request.
     */
    private void callToInternet() {
        String oldPwd = mRevisePwdEtOldPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)){
            ToastUtils.showShort(this,"原密码不能为空");
            return;
        }
        String newPwd = mRevisePwdEtNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)){
            ToastUtils.showShort(this,"新密码不能为空");
            return;
        }

        // The pattern needs 8 to 16 characters and three lookaheads to pass. One needs a letter or
        // digit, one a letter or symbol, and one a digit or symbol. So "abcdefgh" fails the third
        // and "12345678" fails the second, while "abcdefg1" passes.
        if (!newPwd.matches("^(?=.*[a-zA-Z0-9].*)(?=.*[a-zA-Z\\W].*)(?=.*[0-9\\W].*).{8,16}$")){
            ToastUtils.showShort(this,"密码格式有误，请重新输入");
            // Only the new-password field is cleared. The confirmation field keeps its text.
            mRevisePwdEtNewPwd.setText("");
            return;
        }

        // Both sides are trimmed, so "abcdefg1 " in the confirmation field still matches
        // "abcdefg1".
        if (!newPwd.equals(mRevisePwdEtConfirmPwd.getText().toString().trim())){
            ToastUtils.showShort(this,"密码输入不一致，请重新输入");
            return;
        }

        if (!NetStatusUtils.isConnected(this)){
            ToastUtils.showShort(this,"网络错误，请检查网络");
            return;
        }

        // Only onReviseError makes the button clickable again. On success the activity finishes
        // instead.
        mRevisePwdBtnGo.setClickable(false);//禁止快速连续点击
        LodDialogClass.showCustomCircleProgressDialog(this);

        try {
            // Both passwords are encrypted with the public key before the presenter sees them.
            presenter.revisePwd(RSAUtils.encryByPublicKey(oldPwd),RSAUtils.encryByPublicKey(newPwd));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onReviseSuccess(ResponseBean bean) {
        String  newPwd = mRevisePwdEtNewPwd.getText().toString().trim();
        ToastUtils.showShort(this,"密码修改成功");
        LodDialogClass.closeCustomCircleProgressDialog();//结束请求

        try {
            // The new password is encrypted again here from the field's current text and saved
            // under the key "pwd".
            SharedPreferencesUtils.put(this,"pwd",RSAUtils.encryByPublicKey(newPwd));//存储用户密码
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onReviseError(ResponseBean bean) {
        // The server message from the bean is shown as is, and the button is re-enabled so the
        // user can try again.
        ToastUtils.showShort(this,bean.getMsg());
        mRevisePwdBtnGo.setClickable(true);
        LodDialogClass.closeCustomCircleProgressDialog();//结束请求
    }
}
