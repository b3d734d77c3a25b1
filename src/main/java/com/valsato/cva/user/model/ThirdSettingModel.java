/*
 * Binds a third-party account id of a given type to the current user by sending id, typeid and the
 * stored uid through HttpExecutor, with the outcome delivered to the caller's callback.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.ThirdSettingContract;

public class ThirdSettingModel implements ThirdSettingContract.Model {
    @Override
    public void bindThird(String id, String typeId, BaseCallBack baseCallBack) {
        HttpBean.Builder<String> builder = new HttpBean.Builder<>();
        builder.setUrl("http://apis.sports-app.example/volleyball_cva/login/bindThridid.do")
                .addReqBody("id",id)
                .addReqBody("typeid",typeId)
                .addReqBody("uid",UserPropertyUtils.getUid(BaseApplication.getInstance()));
        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
