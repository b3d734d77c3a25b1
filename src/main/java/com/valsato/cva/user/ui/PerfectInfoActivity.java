/*
 * Lets a user who signed in through a social account complete a profile with a nickname and a
 * password. initView reads the account type from the intent and creates the presenter, and
 * initData prefills the nickname and avatar from saved preferences. The Go button validates the
 * input, encrypts the password and submits it through the presenter. On success the returned user
 * is saved and the login label and encrypted password are stored before device info is reported.
 * Either outcome of that report broadcasts LOGINED and closes the screen.
 */
package com.valsato.cva.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.valsato.cva.common.utils.ImageUtils;
import com.valsato.cva.common.utils.LodDialogClass;
import com.valsato.cva.common.utils.NetStatusUtils;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StatusBarUtil;
import com.valsato.cva.common.utils.ToastUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.PerfectInfoContract;
import com.valsato.cva.user.entity.MessageEvent;
import com.valsato.cva.user.model.PerfectInfoModel;
import com.valsato.cva.user.presenter.PerfectInfoPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善个人信息页面
 */
public class PerfectInfoActivity extends BaseEmptyActivity implements PerfectInfoContract.View {


    @BindView(R.id.toolbar)
     TopTitleBar mTitleBar;
    @BindView(R.id.perfectInfo_iv_headImage)
    ImageView mPerfectInfoIvHeadImage;
    @BindView(R.id.perfectInfo_tv_nikeName)
    TextView mPerfectInfoEtNikeName;
    @BindView(R.id.perfectInfo_et_pwd)
    EditText mPerfectInfoEtPwd;
    @BindView(R.id.perfectInfo_et_confirmPwd)
    EditText mPerfectInfoEtConfirmPwd;
    @BindView(R.id.perfectInfo_tv_go)
    TextView mPerfectInfoTvGo;
    /**
     * Login type from the intent extras. It is sent with the password on submit, and
     * onPerfectInfoSuccess maps 1, 2 and 3 to a stored label.
     */
    private int typeid;
    Bundle bundle;
    private PerfectInfoPresenter mPresenter;
    @Override
    protected void initView() {

        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.white), 0);

        // getInt yields 0 when the extras have no typeid, and 0 matches none of the labels chosen
        // on success.
        bundle = getIntent().getExtras();
        typeid = bundle.getInt("typeid");
        mPresenter = new PerfectInfoPresenter(this, new PerfectInfoModel());
        mTitleBar.setTopBarBackground(getResources().getColor(R.color.white));
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_333333));
        mTitleBar.setIsShowBac(true);

        ImageView Image = new ImageView(this);
        Image.setImageDrawable(getResources().getDrawable(R.drawable.back_black));
        mTitleBar.setBackView(Image);
        mTitleBar.setTitle("完善个人信息");
        // Registering the title bar as the action bar here is what lets initData call
        // getSupportActionBar(), so this must run before initData.
        setSupportActionBar(mTitleBar);
    }
    /**
     * Holds the user entity from the last successful submit.
     */
    UserInfoEntity cureentUserInfo;
    @Override
    protected void initData() {
        getSupportActionBar().setElevation(0);
        // A nickname and avatar URL saved under these keys prefill the form, and an empty value
        // leaves the layout's default in place.
        String UMName = (String) SharedPreferencesUtils.get(context,"UMName","");
        String UMIconurl = (String) SharedPreferencesUtils.get(context,"UMIconurl","");
        if (!TextUtils.isEmpty(UMName)){
            mPerfectInfoEtNikeName.setText(UMName);
        }
        if (!TextUtils.isEmpty(UMIconurl)){
            ImageUtils.loadCircleImage(this, UMIconurl, mPerfectInfoIvHeadImage, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    @Override
    protected void bindListener() {
        mPerfectInfoTvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            perfectInfoGo();
            }
        });
    }
    /**
     * Checks run in the order nickname, password format, confirmation, and stop at the first
     * failure with a toast, before any network check or request.
     */
    private void perfectInfoGo() {
        if (TextUtils.isEmpty(mPerfectInfoEtNikeName.getText().toString().trim())) {
            Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String pwd = mPerfectInfoEtPwd.getText().toString().trim();
        // Requires 8 to 16 characters after trimming, with at least one letter or digit, one
        // letter or non-word character, and one digit or non-word character. For example, abcdefg1
        // passes, abcdefgh fails for lacking a digit or non-word character, and 12345678 fails for
        // lacking a letter or non-word character.
        if (!pwd.matches("^(?=.*[a-zA-Z0-9].*)(?=.*[a-zA-Z\\W].*)(?=.*[0-9\\W].*).{8,16}$")) {
            Toast.makeText(this, "密码格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        String  confirmPwd = mPerfectInfoEtConfirmPwd.getText().toString().trim();
        if (!confirmPwd.equals(pwd)){
            Toast.makeText(this, "密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Blocks repeat taps while the request runs. The offline check and onPerfectInfoError
        // make the button clickable again.
        mPerfectInfoTvGo.setClickable(false);
        if (!NetStatusUtils.isConnected(this)) {
            ToastUtils.showShort(this, "网络连接失败，请检查网络");
            mPerfectInfoTvGo.setClickable(true);
            return;
        }
        // This progress dialog stays open through both the submit and the later device report.
        // Only onPerfectInfoError and the two onEquipment callbacks close it.
        LodDialogClass.showCustomCircleProgressDialog(this);
        try {
            // Only the RSA-encrypted password is handed to the presenter. If encryption throws,
            // the stack trace is printed and no request is sent.
            String pwdText = RSAUtils.encryByPublicKey(pwd);
            mPresenter.perfectInfoGo(pwdText,typeid);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onPerfectInfoSuccess(ResponseBean bean) {
        // Saves the full entity first, then copies the uid, nickname, avatar and token into static
        // fields. The string concatenation turns a null nickname or avatar into the text null.
        UserInfoEntity data = bean.pullData();
        UserPropertyUtils.saveData(this,data);
        // 用户ID
        ConstantUtils.imuid=data.getUid();
        // 用户昵称、头像
        ConstantUtils.nickName =""+data.getNikename();
        ConstantUtils.portraitUrl =""+data.getHeadpic();
        // imtoken
        String imtoken=data.getToken();
        ConstantUtils.imToken=imtoken;
        cureentUserInfo = data;
        String socialUser = "";
        // Any typeid other than 1, 2 or 3 stores an empty label under the sociaUser key.
        switch (typeid){
            case 1:
                socialUser = "QQ";
                break;
            case 2:
                socialUser = "WX";
                break;
            case 3:
                socialUser = "WB";
                break;
        }
        SharedPreferencesUtils.put(PerfectInfoActivity.this,"sociaUser",socialUser);
        // The password is read from the field again and encrypted anew rather than reusing the
        // value sent by perfectInfoGo. If encryption fails, nothing is stored under pwd and the
        // device report still goes ahead.
        String pwdText = mPerfectInfoEtPwd.getText().toString().trim(); //设置密码
        try {
            String value = RSAUtils.encryByPublicKey(pwdText);
            SharedPreferencesUtils.put(PerfectInfoActivity.this, "pwd", value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog stays open during the device report, and that report's success or error
        // callback ends the flow.
        mPresenter.equipmentInfo(); //上报设备信息
    }

    @Override
    public void onPerfectInfoError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        mPerfectInfoTvGo.setClickable(true);
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onEquipmentSuccess() {
        LodDialogClass.closeCustomCircleProgressDialog();
        EventBus.getDefault().post(new MessageEvent("LOGINED"));
        finish();
    }

    @Override
    public void onEquipmentError() {
        LodDialogClass.closeCustomCircleProgressDialog();
        EventBus.getDefault().post(new MessageEvent("LOGINED"));
        finish();
    }

    @Override
    public void onGetImTokenSuccess(ResponseBean bean) {

    }

    @Override
    public void onGetImTokenEroor(ResponseBean bean) {

    }
}
