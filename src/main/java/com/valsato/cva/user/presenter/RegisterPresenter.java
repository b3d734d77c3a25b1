/*
 * Connects the registration screen to its model. Each public method forwards the screen's input to
 * the matching model request, together with a BaseCallBack that sends the outcome back to the
 * view. Five requests work this way: register, sendVerificationCode, equipmentInfo, login and
 * getImToken. In each of them onError and onErrorForOthers lead to the same view method, and
 * onRequesting does nothing. The presenter keeps no state beyond the view and model from the
 * constructor, so requests may be made in any order and run independently.
 */
package com.valsato.cva.user.presenter;

import android.util.Log;

import com.valsato.cva.common.entity.UserInfoEntity;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.RegisterContract;

public class RegisterPresenter implements RegisterContract.Presenter{

    private RegisterContract.View mView;
    private RegisterContract.Model mModel;

    /**
     * Both collaborators are stored without a null check. A null model throws NullPointerException
     * as soon as a request method is called, while a null view throws only once a callback fires.
     */
    public RegisterPresenter(RegisterContract.View view, RegisterContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void register(String phone, String password, String code) {
        // Registration failures reach the view as message text only, through getMsg(), whereas
        // success passes the whole response bean.
        mModel.register(phone, password, code, new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onRegisterSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onRegisterError(requestFailureBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onRegisterError(requestFailureBean.getMsg());
            }
        });
    }

    @Override
    public void sendVerificationCode(String phone, String flag) {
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
                // Both failure kinds end in the same view error. This branch also writes an
                // error-level log entry tagged LoginPresenter before forwarding the message.
                Log.e("LoginPresenter","onErrorForOthers: ");
                mView.onSendVerificationCodeError(requestFailureBean.getMsg());
            }
        });
    }

    @Override
    public void equipmentInfo() {
        // Unlike the other requests here, neither outcome passes the response on. The view learns
        // only whether the request succeeded or failed.
        mModel.equipmentInfo(new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onEquipmentSuccess();
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onEquipmentError();
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onEquipmentError();
            }
        });
    }

    @Override
    public void login(String phone, String password) {
        mModel.login(phone, password, new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                // The response data is pulled out as a UserInfoEntity, so the view gets the user
                // entity rather than the response bean.
                UserInfoEntity userInfoEntity = requestSucceedBean.pullData();
                mView.onLoginSuccess(userInfoEntity);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onLoginError(requestFailureBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                Log.e("LoginPresenter","onErrorForOthers: ");
                mView.onLoginError(requestFailureBean.getMsg());
            }
        });
    }

    @Override
    public void getImToken() {
        mModel.getImToken(new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onGetImTokenSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                // Both failure paths hand the whole failure bean to onGetImTokenEroor, not just
                // its message as register and login do.
                mView.onGetImTokenEroor(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onGetImTokenEroor(requestFailureBean);
            }
        });
    }
}
