/*
 * Requests behind phone registration: send a verification code, register with it, log in, and
 * fetch a token. The code, register, login and token methods each build one HttpBean and pass it
 * with the caller's callback to HttpExecutor. The token request reads the uid saved in user
 * properties, so it fits after login has stored the user.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.RegisterContract;
import com.valsato.cva.user.entity.VerifyCodeEntity;

public class RegisterModel implements RegisterContract.Model {
    /**
     * Uses the same endpoint and the same 207 and VerifyCodeEntity typing as
     * ChangePhoneModel.sendCode; only the order of the keys differs.
     */
    @Override
    public void sendVerificationCode(String phone, String code, BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/sendYzm.do")
                .setaClass(VerifyCodeEntity.class)
                .setResDataType(207)
                .addReqBody("phone", phone)
                .addReqBody("code", code);

        HttpExecutor.execute(builder.build(), call);
    }

    /**
     * Sends the received code as identifying_code along with the constant msgid; no result class
     * is set, unlike the login request.
     */
    @Override
    public void register(String phone, String code, String pwdStr, BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/registUser.do")
                .addReqBody("msgid", ConstantUtils.msgid)
                .addReqBody("phone", phone)
                .addReqBody("password", pwdStr)
                .addReqBody("identifying_code", code);
        HttpExecutor.execute(builder.build(), call);
    }

    @Override
    public void equipmentInfo(BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        String JPushID = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");
    }

    /**
     * Same request as LoginModel.login: phone, password and push id, parsed as UserInfoEntity.
     */
    @Override
    public void login(String phone, String pwdStr, BaseCallBack call) {
        String JPushID = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/userLogin.do")
                .setResDataType(207)
                .setaClass(UserInfoEntity.class)
                .addReqBody("phone", phone)
                .addReqBody("password", pwdStr)
                .addReqBody("regid", JPushID);
        HttpExecutor.execute(builder.build(), call);
    }


    /**
     * The uid is read from stored properties at call time, so this should follow a login that
     * saved it.
     */
    @Override
    public void getImToken(BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/getToken.do")
                .setResDataType(207)
                .setaClass(String.class)
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()));
        HttpExecutor.execute(builder.build(), call);
    }
}
