/*
 * Declares the splash roles: IM token, device info, login by user name and password, and fetching
 * the home color. Outcomes reach the view as a ResponseBean except setHomeColorError, which takes
 * no argument, so the view learns only that the color request failed.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface SplashContract {

    interface Model {
        void getImToken(BaseCallBack callBack);

        void equipmentInfo(BaseCallBack callBack);

        void Login(String userName, String pwd, BaseCallBack callBack);

        void getHomeColor(BaseCallBack callBack);
    }

    interface View {
        void onGetImTokenSuccess(ResponseBean res);

        void onGetImTokenEroor(ResponseBean res);

        void onEquipmentSuccess(ResponseBean res);

        void onEquipmentError(ResponseBean res);

        void onLoginSuccess(ResponseBean res);

        void onLoginError(ResponseBean res);

        void setHomeColor(ResponseBean res);

        void setHomeColorError();
    }

    interface Presenter {
        void getImToken();

        void equipmentInfo();

        void Login(String userName, String pwd);

        void getHomeColor();
    }
}
