/*
 * Sends a password change for the stored user id, with the current and new passwords under
 * separate keys, through HttpExecutor to the caller's callback.
 */
package com.valsato.cva.user.model;

import com.valsato.cva.common.BaseApplication;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.common.utils.UserPropertyUtils;
import com.valsato.cva.user.contract.RevisePwdContract;

public class RevisePwdModel implements RevisePwdContract.Model {
    /**
     * No result class or data type is set, unlike the typed login requests, and both passwords are
     * sent exactly as passed in.
     */
    @Override
    public void revisePwd(String pwdStr, String newPwdStr, BaseCallBack call) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("https://api.example/volleyball_cva/login/changePassword.do")
                .addReqBody("uid", UserPropertyUtils.getUid(BaseApplication.getInstance()))
                .addReqBody("newPassword", newPwdStr)
                .addReqBody("password", pwdStr);
        HttpExecutor.execute(builder.build(), call);
    }
}
