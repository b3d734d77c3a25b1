/*
 * Handles phone verification codes. One request asks for a code to be sent to a phone, and the
 * other submits the phone together with the code the user entered. Both requests build an HttpBean
 * and pass it with the caller's callback to HttpExecutor. The check request also sends the static
 * ConstantUtils.msgid.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.ConstantUtils;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.VerifyPhoneContract;
import com.valsato.cva.user.entity.VerifyCodeEntity;

public class VerifyPhoneModel implements VerifyPhoneContract.Model {
    @Override
    public void sendVerificationCode(String phone, String code, BaseCallBack baseCallBack) {
        HttpBean.Builder<VerifyCodeEntity> builder = new HttpBean.Builder<>();
        // VerifyCodeEntity is set as the response class with the 207 data type, so this request is
        // configured differently from verifyPhone.
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/login/sendYzm.do")
                .setaClass(VerifyCodeEntity.class)
                .setResDataType(207)
                .addReqBody("code", code)
                .addReqBody("phone", phone);
        HttpExecutor.execute(builder.build(), baseCallBack);


    }

    @Override
    public void verifyPhone(String phone, String identifyingCode, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // Typed as String, with no response class or data type set.
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/login/yzYzm.do")
                .addReqBody("msgid",ConstantUtils.msgid)
                .addReqBody("",UserPropertyUtils.getUid(BaseApplication.getInstance()))
                .addReqBody("phone",phone)
                .addReqBody("identifying_code",identifyingCode);
        HttpExecutor.execute(builder.build(), baseCallBack);
    }
}
