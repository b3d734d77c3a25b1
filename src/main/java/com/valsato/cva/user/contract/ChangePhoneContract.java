/*
 * Declares the model, view and presenter roles for changing the phone number. The presenter takes
 * a phone with a verification code, or a phone with a code request type, and the model performs
 * each with a BaseCallBack. The view has a success and error pair per operation, each receiving
 * the raw ResponseBean.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface ChangePhoneContract {
    interface Model {
        void changePhone(String mobilePhone, String verifyCode, BaseCallBack callBack);

        /**
         * type is passed through as a string; its allowed values are not defined here.
         */
        void sendCode(String mobilePhone, String type, BaseCallBack callBack);
    }

    interface View {
        void onChangePhoneSuccess(ResponseBean res);

        void onChangePhoneError(ResponseBean res);

        void onCodeSuccess(ResponseBean res);

        void onCodeError(ResponseBean res);
    }

    interface Presenter {
        void changePhone(String mobilePhone, String verifyCode);

        void sendCode(String mobilePhone, String type);
    }
}
