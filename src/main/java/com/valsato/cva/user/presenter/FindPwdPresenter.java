/*
 * Drives the password-recovery screen. It sends a verification code, resets the password, logs in
 * and reports device information, each through a model call with an anonymous callback that
 * forwards results to the view. On success the view receives the ResponseBean, or for login the
 * data pulled from it. On failure the view receives only the message string, except for
 * equipmentInfo, which passes the whole bean. Each action maps both error callbacks to one view
 * method, and onRequesting is ignored.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.FindPwdContract;

public class FindPwdPresenter implements FindPwdContract.Presenter {
    private FindPwdContract.View mView;
    private FindPwdContract.Model mModel;
    public FindPwdPresenter(FindPwdContract.View view, FindPwdContract.Model model){
        this.mView = view;
        this.mModel = model;
    }
    @Override
    public void sendVerificationCode(String code, String phone) {
        // Both error callbacks reduce the response to getMsg(), so the view shows the same text
        // whichever kind of failure occurred.
        mModel.sendVerificationCode(code,phone, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onSendVerificationCodeSuccess(rspBean);
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onSendVerificationCodeError(rspBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onSendVerificationCodeError(rspBean.getMsg());
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void resettingPwd(String phone, String identifyingCode, String newPwd) {
        // The arguments keep the order phone, code, new password all the way to the model.
        mModel.resettingPwd(phone, identifyingCode, newPwd, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onResettingPwdSuccess(rspBean);
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onResettingPwdError(rspBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onResettingPwdError(rspBean.getMsg());
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void login(String username, String password) {
        mModel.login(username, password, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                // The view receives rspBean.pullData() rather than the bean itself, so
                // onLoginSuccess works with the extracted login data.
                mView.onLoginSuccess(rspBean.pullData());
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onLoginError(rspBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onLoginError(rspBean.getMsg());
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void equipmentInfo() {
        // Unlike the other three actions, the full ResponseBean reaches the view on both success
        // and error.
        mModel.equipmentInfo(new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onEquipmentSuccess(rspBean);
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onEquipmentError(rspBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onEquipmentError(rspBean);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
