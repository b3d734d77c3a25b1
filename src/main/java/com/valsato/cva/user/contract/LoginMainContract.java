/*
 * Declares the roles for logging in by openId, along with the IM token and device info requests.
 * Login success delivers a UserInfoEntity, and login errors here receive the whole ResponseBean
 * rather than a message string.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface LoginMainContract {

    interface Model {
        void getImToken(BaseCallBack callBack);

        void equipmentInfo(BaseCallBack callBack);

        void socailLogin(String openId, String type,String nickname, int sexType, BaseCallBack callBack);
    }

    interface View {
        void onEquipmentSuccess();

        void onEquipmentError();

        void onLoginSuccess(UserInfoEntity userInfoEntity);

        void onLoginError(ResponseBean responseBean);

        void onGetImTokenSuccess(ResponseBean res);

        void onGetImTokenEroor(ResponseBean res);
    }

    interface Presenter {
        void getImToken();

        void equipmentInfo();

        /**
         * The presenter's socialLogin takes openType where the model's socailLogin takes sexType,
         * so the presenter implementation decides what value reaches the model.
         */
        void socialLogin(String openId, String type, String nickname, int openType);
    }
}
