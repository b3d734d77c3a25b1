/*
 * Backs the forgotten-password flow: ask for a verification code, reset the password with it, then
 * log in and report device details. Each method builds one HttpBean and passes it with the
 * caller's BaseCallBack to HttpExecutor, so the methods share no state and the caller decides
 * their order. The login and device-report methods both read the push registration id from
 * preferences on every call.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.FindPwdContract;
import com.valsato.cva.user.entity.UpdateEntity;
import com.valsato.cva.user.entity.VerifyCodeEntity;

public class FindPwdModel implements FindPwdContract.Model {
    /**
     * Appending an empty string to phone turns a null phone into the text "null" rather than a
     * missing value; the reply is parsed as VerifyCodeEntity.
     */
    @Override
    public void sendVerificationCode(String phone, String code, BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/getMessage.do")
                .setaClass(VerifyCodeEntity.class)
                .setResDataType(207)
                .addReqBody("code", code)
                .addReqBody("phone", phone + "");

        HttpExecutor.execute(builder.build(), call);
    }

    /**
     * All three inputs get the same empty-string append, so a null arrives as "null"; unlike the
     * code and login requests, no result class is set.
     */
    @Override
    public void resettingPwd(String phone, String verificationCode, String pwd, BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/forgetPasswod.do")
                .addReqBody("msgid", ConstantUtils.msgid)
                .addReqBody("phone", phone + "")
                .addReqBody("password", pwd + "")
                .addReqBody("identifying_code", verificationCode + "");
        HttpExecutor.execute(builder.build(), call);
    }

    @Override
    public void login(String phone, String pwdStr, BaseCallBack call) {
        // Read fresh on each call, so a push id saved after startup is still picked up; an empty
        // string is passed as the preference default.
        String JPushID = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");
        HttpBean.Builder builder = new HttpBean.Builder();
        // Unlike LoginModel's login, this one also sends uniquetag, taken from
        // UserPropertyUtils.getAlias().
        builder.setUrl("https://api.example/volleyball_cva/login/userLogin.do")
                .setResDataType(207)
                .setaClass(UserInfoEntity.class)
                .addReqBody("phone", phone)
                .addReqBody("password", pwdStr)
                .addReqBody("regid", JPushID)
                .addReqBody("uniquetag", UserPropertyUtils.getAlias());
        HttpExecutor.execute(builder.build(), call);
    }

    /**
     * Reports device type, brand, OS version, app version, IP, push id and a device id, with
     * systype fixed at "1"; the reply is parsed as UpdateEntity with type 207.
     */
    @Override
    public void equipmentInfo(BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        String JPushID = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");
        builder.setUrl("https://api.example/volleyball_cva/login/userEquipment.do")
                .setResDataType(207)
                .setaClass(UpdateEntity.class)
                .addReqBody("mobiletype", StringUtils.getMobileType())
                .addReqBody("equipversion", StringUtils.getDeviceBrand())
                .addReqBody("systype", "1")
                .addReqBody("equipsysversion", StringUtils.getEquipSysVersion())
                .addReqBody("appversion", StringUtils.getAppVersion(BaseApplication.getInstance()))
                .addReqBody("userip", StringUtils.getIPAddress(BaseApplication.getInstance()))
                .addReqBody("regid", JPushID)
                .addReqBody("uniquetag", StringUtils.getUniqueDeviceId(BaseApplication.getInstance()));
        HttpExecutor.execute(builder.build(), call);
    }
}
