package com.valsato.cva.user.contract;

import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

/**
 * Declares the roles for password login together with the IM token and device info requests.
 * Device info outcomes reach the view with no arguments. Login success carries a UserInfoEntity
 * and login errors carry a message string, while IM token outcomes carry the raw ResponseBean.
 */
public interface LoginContract {

    interface Model {
        void getImToken(BaseCallBack callBack);

        void equipmentInfo(BaseCallBack callBack);

        void login(String mobilePhone, String password, BaseCallBack callBack);
    }

    interface View {
        void onEquipmentSuccess();

        void onEquipmentError();

        void onLoginSuccess(UserInfoEntity userInfoEntity);

        void onLoginError(String msg);

        void onGetImTokenSuccess(ResponseBean res);

        void onGetImTokenEroor(ResponseBean res);
    }

    interface Presenter {
        void getImToken();

        void equipmentInfo();

        void login(String mobilePhone, String password);
    }
}
