/*
 * Handles the password login screen. Login, device reporting and IM token requests each go to the
 * model with a callback that forwards results to the view. Login success passes the pulled data
 * and login failures pass only the message. Equipment results carry no payload, and token results
 * pass the whole ResponseBean. In every case the two error callbacks share one view method, and
 * onRequesting is left empty.
 */
package com.valsato.cva.user.presenter;

import android.util.Log;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.LoginContract;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View mView;
    private LoginContract.Model mModel;
    public LoginPresenter(LoginContract.View view, LoginContract.Model model){
        this.mView = view;
        this.mModel = model;
    }
    @Override
    public void login(String username, String password) {
        // Username and password are forwarded unchanged, and no checks are made here.
        mModel.login(username, password, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onLoginSuccess(rspBean.pullData());
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onLoginError(rspBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                // Logs under the LoginPresenter tag without including any detail from the
                // response, then forwards the message. The view therefore sees the same text as it
                // would from onError.
                Log.e("LoginPresenter", "onErrorForOthers: " );
                mView.onLoginError(rspBean.getMsg());
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void equipmentInfo() {
        // The response is discarded on every outcome, and the view learns only whether the request
        // succeeded or failed.
        mModel.equipmentInfo(new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onEquipmentSuccess();
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onEquipmentError();
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onEquipmentError();
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void getImToken() {
        // The mapping matches LoginMainPresenter.getImToken, with the full bean passed on success
        // and on both error kinds.
        mModel.getImToken(new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onGetImTokenSuccess(rspBean);
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onGetImTokenEroor(rspBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onGetImTokenEroor(rspBean);
            }

            @Override
            public void onRequesting() {

            }
        });
    }


}
