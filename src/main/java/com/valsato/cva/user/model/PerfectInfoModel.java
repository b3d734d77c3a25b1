/*
 * Completes a third-party sign-up by binding a phone and password to the social account, then
 * reports device details and fetches a token. The bind request takes the phone from user
 * properties, and the social id, name and avatar from preferences under UMUid, UMName and
 * UMIconurl, so those must be saved before perfectInfoGo runs. Each method sends one HttpBean
 * through HttpExecutor and reports back only through the caller's callback.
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
import com.valsato.cva.user.contract.PerfectInfoContract;

public class PerfectInfoModel implements PerfectInfoContract.Model {
    /**
     * Only the password and openingID come from the caller; every other field is pulled from
     * stored state at call time.
     */
    @Override
    public void perfectInfoGo(String pwdStr, int openingID, BaseCallBack call) {
        String phone = UserPropertyUtils.getPhone(BaseApplication.getInstance());
        // Each preference read passes an empty string as the default, so a key that was never
        // saved is sent as that default rather than raising an error.
        String id = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "UMUid", "");
        String nikename = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "UMName", "");
        String imageUrl = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "UMIconurl", "");
        String JPushID = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID", "");
        HttpBean.Builder builder = new HttpBean.Builder();
        // openingID goes out as typeid, the same key the third-party login uses, and the reply is
        // parsed as UserInfoEntity with type 207.
        builder.setUrl("https://api.example/volleyball_cva/login/bindMobile.do")
                .setResDataType(207)
                .setaClass(UserInfoEntity.class)
                .addReqBody("id", id)
                .addReqBody("typeid", openingID)
                .addReqBody("nikename", nikename)
                .addReqBody("headpic", imageUrl)
                .addReqBody("phone", phone)
                .addReqBody("password", pwdStr)
                .addReqBody("regid", JPushID);
        HttpExecutor.execute(builder.build(), call);
    }

    /**
     * Same device fields and fixed systype "1" as the other models, with no result class set.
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
     * Unlike the other models' token requests, this one also sends the stored nickname and image
     * URL along with the uid.
     */
    @Override
    public void getImToken(BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/getToken.do")
                .setResDataType(207)
                .setaClass(String.class)
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()))
                .addReqBody("nikename", UserPropertyUtils.getNikename(BaseApplication.getInstance()))
                .addReqBody("imageUrl", UserPropertyUtils.getImageUrl(BaseApplication.getInstance()));
        HttpExecutor.execute(builder.build(), call);
    }
}
