/*
 * Declares the roles for verifying a phone number by sending a code and checking a code. Successes
 * reach the view as the ResponseBean, while both errors arrive only as a message string, so the
 * presenter must pull the message out of the response.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface VerifyPhoneContract {
    interface Model {
        void sendVerificationCode(String phone, String type, BaseCallBack callBack);

        void verifyPhone(String phone, String code, BaseCallBack callBack);
    }

    interface View {
        void onSendVerificationCodeSuccess(ResponseBean res);

        void onSendVerificationCodeError(String msg);

        void onVerifySuccess(ResponseBean res);

        void onVerifyError(String msg);
    }

    interface Presenter {
        void sendVerificationCode(String phone, String type);

        void verifyPhone(String phone, String code);
    }
}
