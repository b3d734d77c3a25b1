/*
 * Declares the roles for completing a profile with a name and an int sex, alongside the IM token
 * and device info requests. Device info outcomes carry no arguments and profile errors carry only
 * a message. Profile success and IM token outcomes carry the ResponseBean.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface PerfectInfoContract {

    interface Model {
        void getImToken(BaseCallBack callBack);

        void equipmentInfo(BaseCallBack callBack);

        void perfectInfoGo(String name, int sex, BaseCallBack callBack);
    }

    interface View {
        void onEquipmentSuccess();

        void onEquipmentError();

        void onPerfectInfoSuccess(ResponseBean responseBean);

        void onPerfectInfoError(String msg);

        void onGetImTokenSuccess(ResponseBean res);

        void onGetImTokenEroor(ResponseBean res);
    }

    interface Presenter {
        void getImToken();

        void equipmentInfo();

        void perfectInfoGo(String name, int sex);
    }
}
