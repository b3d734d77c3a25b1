/*
 * Declares the roles for phone registration: sending a verification code, registering with that
 * code and a password, logging in, and the IM token and device info requests. Each presenter
 * method mirrors a model method without the callback. On the view, code, register and login errors
 * receive a message string and login success receives a UserInfoEntity. Device info outcomes take
 * no arguments, and the rest take the ResponseBean.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface RegisterContract {

    interface Model {
        void getImToken(BaseCallBack callBack);

        void equipmentInfo(BaseCallBack callBack);

        void sendVerificationCode(String mobilePhone, String type, BaseCallBack callBack);

        void register(String mobilePhone, String verifyCode, String pwd, BaseCallBack callBack);

        void login(String mobilePhone, String pwd, BaseCallBack callBack);
    }

    interface View {
        void onEquipmentSuccess();

        void onEquipmentError();

        void onSendVerificationCodeSuccess(ResponseBean res);

        void onSendVerificationCodeError(String msg);

        void onRegisterSuccess(ResponseBean res);

        void onRegisterError(String msg);

        void onLoginSuccess(UserInfoEntity userInfoEntity);

        void onLoginError(String msg);

        void onGetImTokenSuccess(ResponseBean res);

        void onGetImTokenEroor(ResponseBean res);
    }

    interface Presenter {
        void getImToken();

        void equipmentInfo();

        void sendVerificationCode(String mobilePhone, String type);

        void register(String mobilePhone, String verifyCode, String pwd);

        void login(String mobilePhone, String pwd);
    }
}
