/*
 * Declares the roles for recovering a password: sending a verification code, resetting the
 * password with that code, device info and login. Presenter methods mirror the model ones minus
 * the callback. The view's error methods differ in shape. Code, reset and login errors receive
 * only a message string, while device info errors receive the ResponseBean.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface FindPwdContract {
    interface Model {
        void sendVerificationCode(String mobilePhone, String type, BaseCallBack callBack);

        void resettingPwd(String mobilePhone, String verifyCode, String newPwd, BaseCallBack callBack);

        void equipmentInfo(BaseCallBack callBack);

        void login(String mobilePhone, String pwd, BaseCallBack callBack);
    }

    interface View {
        void onSendVerificationCodeSuccess(ResponseBean res);

        void onSendVerificationCodeError(String msg);

        void onResettingPwdSuccess(ResponseBean res);

        void onResettingPwdError(String msg);

        void onEquipmentSuccess(ResponseBean res);

        void onEquipmentError(ResponseBean res);

        /**
         * Login success takes a UserInfoEntity, so the presenter must turn the response into one
         * before calling the view.
         */
        void onLoginSuccess(UserInfoEntity userInfoEntity);

        void onLoginError(String msg);
    }

    interface Presenter {
        void sendVerificationCode(String mobilePhone, String type);

        void resettingPwd(String mobilePhone, String verifyCode, String newPwd);

        void equipmentInfo();

        void login(String mobilePhone, String pwd);
    }
}
