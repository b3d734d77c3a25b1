/*
 * Sends the profile-edit form for the stored user as one request through HttpExecutor, with the
 * outcome delivered to the caller's callback.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.MyInfoContract;

public class MyInfoModel implements MyInfoContract.Model {
    /**
     * The uid is read at call time, so a logged-out user sends whatever UserPropertyUtils returns
     * then; no result class or data type is set.
     */
    @Override
    public void saveInfo(String imageID, String nikename, String sex, String city, String signature, String identity,
                         BaseCallBack call) {

        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/improveData.do")
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()))
                .addReqBody("headpic", imageID)
                .addReqBody("nikename", nikename)
                .addReqBody("sex", sex)
                .addReqBody("city", city)
                .addReqBody("signature", signature)
                .addReqBody("identity", "")
                .addReqBody("birthday", identity)
                .addReqBody("mailbox", "");
        HttpExecutor.execute(builder.build(), call);
    }

}
