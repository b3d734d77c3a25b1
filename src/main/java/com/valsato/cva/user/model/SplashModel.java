/*
 * Issues the requests used at launch: logging in, reporting device details, fetching an IM token
 * and fetching a home color value. Login picks one of two endpoints depending on whether a
 * password was given, while the other three build fixed requests. Every method sends its HttpBean
 * through HttpExecutor and reports back only through the caller's BaseCallBack. The push id,
 * third-party account fields and uid are read from shared preferences or UserPropertyUtils when
 * each call is made.
 */
package com.valsato.cva.user.model;

import android.text.TextUtils;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.SplashContract;
import com.valsato.cva.user.entity.UpdateEntity;

public class SplashModel implements SplashContract.Model {
    @Override
    public void Login(String phone, String password, BaseCallBack baseCallBack) {
        // Read before the branch because both login requests send it as regid.
        String JPushId = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID","");
        HttpBean.Builder<UserInfoEntity> builder = new HttpBean.Builder<>();
        // no password: log in again with the stored third-party account
        if(TextUtils.isEmpty(password)){
            // On this path the phone argument is ignored. id, name and typeId come from
            // preferences instead, and their defaults are used when nothing is stored.
            String id = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "UMUid","");
            String name = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "UMName","");
            // The stored value is cast to Integer and then unboxed, so whatever is kept under
            // typeId has to be an Integer.
            int typeId = (Integer) SharedPreferencesUtils.get(BaseApplication.getInstance(), "typeId",0);
            // Third-party login uses the fixed 207 data type. The password path below takes its
            // data type from HttpBean.getResDatatypeBean() instead.
            builder.setUrl("http://apis.sports-app.example/volleyball_cva/login/thridLogin.do")
                    .setResDataType(207)
                    .setaClass(UserInfoEntity.class)
                    .addReqBody("regid", JPushId)
                    .addReqBody("id",id)
                    .addReqBody("nikename",name)
                    .addReqBody("typeid",typeId);
        }else{
            // Password login sends UserPropertyUtils.getAlias() as uniquetag, whereas
            // equipmentInfo fills uniquetag from StringUtils.getUniqueDeviceId.
            builder.setUrl("http://apis.sports-app.example/volleyball_cva/login/userLogin.do")
                    .setResDataType(HttpBean.getResDatatypeBean())
                    .setaClass(UserInfoEntity.class)
                    .addReqBody("phone", phone)
                    .addReqBody("password", password)
                    .addReqBody("regid", JPushId)
                    .addReqBody("uniquetag", UserPropertyUtils.getAlias());
        }
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void equipmentInfo(BaseCallBack baseCallBack) {
        HttpBean.Builder<UpdateEntity> builder = new HttpBean.Builder<>();
        String JPushId = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID","");
        // This is the same request body as SettingModel.equipmentInfo, including the fixed systype
        // of 1 and the absence of a uid.
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/login/userEquipment.do")
                .setResDataType(207)
                .setaClass(UpdateEntity.class)
                .addReqBody("mobiletype", StringUtils.getMobileType())
                .addReqBody("equipversion", StringUtils.getDeviceBrand())
                .addReqBody("systype","1")
                .addReqBody("equipsysversion", StringUtils.getEquipSysVersion())
                .addReqBody("appversion", StringUtils.getAppVersion(BaseApplication.getInstance()))
                .addReqBody("userip", StringUtils.getIPAddress(BaseApplication.getInstance()))
                .addReqBody("regid", JPushId)
                .addReqBody("uniquetag", StringUtils.getUniqueDeviceId(BaseApplication.getInstance()));
        HttpExecutor.execute(builder.build(), baseCallBack);
    }

    @Override
    public void getImToken(BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // The response class is plain String. The uid is read at call time, so the token is
        // requested for whatever uid is stored at that moment.
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/login/getToken.do")
                .setResDataType(207)
                .setaClass(String.class)
                .addReqBody("uid",UserPropertyUtils.getUid(BaseApplication.getInstance()));
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void getHomeColor(BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        // No request fields are added, so this call needs neither a uid nor a push id.
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/homePage/getHomeColor.do")
                .setResDataType(207)
                .setaClass(String.class);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
