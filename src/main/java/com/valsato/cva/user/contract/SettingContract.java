/*
 * Declares the settings roles: logging out, device info, setIsNotSendStatus, jpushStrategy and
 * jpushUpdate. Every view method receives the ResponseBean. jpushStrategy has no view callbacks of
 * its own, so its outcome reaches the view only if the presenter routes it to another method.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface SettingContract {
    interface Model {
        void loginOut(BaseCallBack callBack);

        void equipmentInfo(BaseCallBack callBack);

        void setIsNotSendStatus(BaseCallBack callBack);

        void jpushStrategy(String strategy, BaseCallBack callBack);

        /**
         * isSet, date and strategy are all plain strings, so any format rules live in the
         * implementations.
         */
        void jpushUpdate(String isSet, String date, String strategy, BaseCallBack callBack);
    }

    interface View {
        void onEquipmentSuccess(ResponseBean responseBean);

        void onEquipmentError(ResponseBean responseBean);

        void onLoginOutSuccess(ResponseBean responseBean);

        void onLoginOutError(ResponseBean responseBean);

        void onStatusSuccess(ResponseBean responseBean);

        void onStatusError(ResponseBean responseBean);

        void onJpushUpdateSuccess(ResponseBean responseBean);

        void onJpushUpdataError(ResponseBean responseBean);
    }

    interface Presenter {
        void loginOut();

        void equipmentInfo();

        void setIsNotSendStatus();

        void jpushStrategy(String strategy);

        void jpushUpdate(String isSet, String date, String strategy);
    }
}
