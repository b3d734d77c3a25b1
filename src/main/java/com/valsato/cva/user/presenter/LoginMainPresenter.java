/*
 * Presenter for the main login screen that routes equipment reporting, social login and IM token
 * requests from the view to the model and back. Each request passes an anonymous BaseCallBack,
 * onError and onErrorForOthers go to the same view method, and onRequesting does nothing.
 * Equipment callbacks drop the ResponseBean and tell the view only whether the request succeeded
 * or failed. The login and token callbacks pass response data along.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.LoginMainContract;
import com.valsato.cva.user.model.LoginMainModel;

public class LoginMainPresenter implements LoginMainContract.Presenter{
    private LoginMainContract.View mView;
    private LoginMainContract.Model mModel;
    /**
     * Takes the concrete LoginMainModel but stores it under the contract type, so only contract
     * methods are called afterwards.
     */
    public LoginMainPresenter(LoginMainContract.View view, LoginMainModel model){
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void equipmentInfo() {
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
    public void socialLogin(String thridId, String nickName, String head, int type) {
        // The model method is spelled socailLogin. On success the view receives the pulled data,
        // and on either error it receives the whole ResponseBean.
        mModel.socailLogin(thridId, nickName, head, type, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onLoginSuccess(rspBean.pullData());
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onLoginError(rspBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onLoginError(rspBean);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void getImToken() {
        // Both success and failure hand the whole ResponseBean to the view.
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
