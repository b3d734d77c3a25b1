/*
 * Password login plus the two follow-up calls, device reporting and token fetch. Each method fills
 * one HttpBean and sends it through HttpExecutor, and results reach the caller only through the
 * BaseCallBack passed in. The token call depends on a uid already held in user properties, so it
 * belongs after a successful login has stored one.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.LoginContract;

public class LoginModel implements LoginContract.Model {
    /**
     * Sends phone, password and push id; the reply is parsed as UserInfoEntity with type 207.
     * Unlike FindPwdModel's login, it sends no uniquetag.
     */
    @Override
    public void login(String phone, String pwdStr, BaseCallBack call) {
        // Read on each call so the latest stored push id is used; an empty string is passed as the
        // default.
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
     * Device type, brand, OS and app versions, IP, push id and device id are gathered at call
     * time, with systype fixed at "1"; no result class is set.
     */
    @Override
    public void equipmentInfo(BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        String JPushID = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");
        builder.setUrl("https://api.example/volleyball_cva/login/userEquipment.do")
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

    /**
     * Typed as String, so the token comes back as plain text; the uid comes from stored properties
     * at call time.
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
