/*
 * Sends the two requests behind changing the account's phone number: first a verification code to
 * the new number, then the change itself using that code. Each method fills an HttpBean builder
 * and hands the built request, with the caller's callback, to HttpExecutor, so results arrive
 * through the callback rather than as a return value.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.ChangePhoneContract;
import com.valsato.cva.user.entity.VerifyCodeEntity;

public class ChangePhoneModel implements ChangePhoneContract.Model {
    /**
     * Only this request names VerifyCodeEntity as the result class with data type 207, so its
     * callback gets a parsed entity; the code argument goes out under its own key beside the
     * phone.
     */
    @Override
    public void sendCode(String phone, String code, BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/sendYzm.do")
                .setResDataType(207)
                .setaClass(VerifyCodeEntity.class)
                .addReqBody("code", code)
                .addReqBody("phone", phone);
        HttpExecutor.execute(builder.build(), call);
    }

    /**
     * The uid is read from stored user properties at call time, so this assumes a logged-in user;
     * the typed code is sent as identifying_code along with the constant msgid.
     */
    @Override
    public void changePhone(String phone, String code, BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/changPhone.do")
                .addReqBody("msgid", ConstantUtils.msgid)
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()))
                .addReqBody("phone", phone)
                .addReqBody("identifying_code", code);
        HttpExecutor.execute(builder.build(), call);
    }
}
