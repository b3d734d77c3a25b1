/*
 * Backs a phone-verification screen with two model requests: verifyPhone sends a phone number with
 * a code, and sendVerificationCode requests a code for a number. Each outcome returns to the view
 * through a BaseCallBack. Successes carry the whole response bean, while both failure kinds carry
 * only its message text from getMsg(). onRequesting does nothing, and the presenter holds no state
 * but its view and model.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.VerifyPhoneContract;

public class VerifyPhonePresenter implements VerifyPhoneContract.Presenter{

    private VerifyPhoneContract.View mView;
    private VerifyPhoneContract.Model mModel;

    public VerifyPhonePresenter(VerifyPhoneContract.View view, VerifyPhoneContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void verifyPhone(String phone, String code) {
        mModel.verifyPhone(phone, code, new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onVerifySuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onVerifyError(requestFailureBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onVerifyError(requestFailureBean.getMsg());
            }
        });
    }

    @Override
    public void sendVerificationCode(String phone, String flag) {
        // Same flow as RegisterPresenter.sendVerificationCode, minus the error log written there.
        // The flag is passed to the model unchanged, so its meaning is settled by the model.
        mModel.sendVerificationCode(phone, flag, new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onSendVerificationCodeSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onSendVerificationCodeError(requestFailureBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onSendVerificationCodeError(requestFailureBean.getMsg());
            }
        });
    }
}
