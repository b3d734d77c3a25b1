/*
 * Network calls for the main login screen: third-party login, device reporting and a token fetch.
 * Each method builds an HttpBean and hands it, with the caller's callback, to HttpExecutor. The
 * token request reads the uid from stored user properties, so it only makes sense after a login
 * has saved one.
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
import com.valsato.cva.user.contract.LoginMainContract;

public class LoginMainModel implements LoginMainContract.Model {
    /**
     * Sends the third-party account id as id, the name under the key "nikename", the push id, and
     * openingID as typeid; the reply is parsed as UserInfoEntity.
     */
    @Override
    public void socailLogin(String uMID, String userName, String imageUrl, int openingID, BaseCallBack call) {
        // Push id is read at call time from preferences, with an empty string passed as the
        // default.
        String JPushID = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/thridLogin.do")
                .setResDataType(207)
                .setaClass(UserInfoEntity.class)
                .addReqBody("regid", JPushID)
                .addReqBody("id", uMID)
                .addReqBody("nikename", userName)
                .addReqBody("typeid", openingID);
        HttpExecutor.execute(builder.build(), call);
    }

    /**
     * Sends the same device fields as the other models' equipmentInfo, but sets no result class or
     * data type here.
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
     * The result class is String with type 207, so the callback receives the token as text; only
     * the uid is sent.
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
