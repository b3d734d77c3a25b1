/*
 * Drives the splash screen's requests: Login with a username and password, equipmentInfo,
 * getImToken and getHomeColor. Each is forwarded to the model with a BaseCallBack that reports
 * back to the view. Successes pass the full response bean, and so do failures, except in
 * getHomeColor, whose error call carries nothing. The presenter imposes no order among these calls
 * and keeps no state besides the constructor's view and model.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.SplashContract;

public class SplashPresenter implements SplashContract.Presenter{

    private SplashContract.View mView;
    private SplashContract.Model mModel;

    public SplashPresenter(SplashContract.View view, SplashContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void Login(String username, String password) {
        // Failures from both onError and onErrorForOthers reach onLoginError with the whole bean.
        // RegisterPresenter's login, by contrast, passes only the message text.
        mModel.Login(username, password, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onLoginSuccess(requestSucceedBean);
            }

            // Left empty, so the presenter tells the view nothing while the login request is in
            // progress.
            @Override
            public void onRequesting() {
            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onLoginError(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onLoginError(requestFailureBean);
            }
        });
    }

    @Override
    public void equipmentInfo() {
        mModel.equipmentInfo(new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onEquipmentSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onEquipmentError(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onEquipmentError(requestFailureBean);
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
                mView.onGetImTokenEroor(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onGetImTokenEroor(requestFailureBean);
            }
        });
    }

    @Override
    public void getHomeColor() {
        mModel.getHomeColor(new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                // The view receives the raw response and reads the colour from it itself.
                mView.setHomeColor(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                // setHomeColorError gets no arguments from either failure path, so the view cannot
                // tell which failure occurred or why.
                mView.setHomeColorError();
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.setHomeColorError();
            }
        });
    }

}
