/*
 * Builds and sends the settings screen's HTTP requests: logout, reading the send-status setting,
 * updating three push-refusal fields, setting a push strategy state, and reporting device details.
 * Each method fills an HttpBean.Builder with an endpoint and form fields, then passes the built
 * bean and the caller's BaseCallBack to HttpExecutor. Every method except equipmentInfo sends the
 * current uid from UserPropertyUtils. No state is kept between calls, and the outcome reaches the
 * caller only through the callback.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.SharedPreferencesUtils;
import com.valsato.cva.common.utils.StringUtils;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.SettingContract;
import com.valsato.cva.user.entity.SetSendStatusEntity;
import com.valsato.cva.user.entity.UpdateEntity;

public class SettingModel implements SettingContract.Model{
    @Override
    public void loginOut(BaseCallBack baseCallBack) {
        // Typed as String, with neither setaClass nor setResDataType called, unlike
        // setIsNotSendStatus. The uid is read from the application context when the call is made,
        // so logout targets whichever uid is stored at that moment.
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/login/userLogout.do")
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()));
        HttpExecutor.execute(builder.build(),baseCallBack);
    }


    @Override
    public void setIsNotSendStatus(BaseCallBack baseCallBack) {
        // SetSendStatusEntity.class is passed to setaClass together with the same 207 data type
        // that equipmentInfo uses. The uid is the only request field.
        HttpBean.Builder<SetSendStatusEntity> builder = new HttpBean.Builder<>();
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/SetIsNotSendStatusSlt")
                .setaClass(SetSendStatusEntity.class)
                .setResDataType(207)
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()));
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void jpushUpdate(String refuseAts,String refuseByReply,String refuseNight ,BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/JPushUpdateSlt")
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()))
                .addReqBody("refuseAts",refuseAts)
                .addReqBody("refuseByReply",refuseByReply)
                .addReqBody("refuseNight",refuseNight);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void jpushStrategy(String state, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/JPushStrategySlt")
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()))
                .addReqBody("state",state);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void equipmentInfo(BaseCallBack baseCallBack) {
        HttpBean.Builder<UpdateEntity> builder = new HttpBean.Builder<>();
        // Read from shared preferences under the key JPushID. When nothing is stored, the supplied
        // default is what goes out as regid.
        String JPushId = (String) SharedPreferencesUtils.get(BaseApplication.getInstance(), "JPushID","");
        // The fields and values match SplashModel.equipmentInfo. systype is the fixed string 1.
        // Unlike the other requests in this class, no uid is sent, so the device is described only
        // through the StringUtils values.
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
        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
