/*
 * Relays the settings screen's requests to its model, and each outcome back to the view, through
 * one anonymous BaseCallBack per request. It covers loginOut, setIsNotSendStatus, jpushUpdate,
 * jpushStrategy and equipmentInfo. Every callback hands the view the whole response bean, onError
 * and onErrorForOthers always share a view method, and onRequesting is empty in all of them. Only
 * the view and model from the constructor are held, so requests are independent and may overlap.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.SettingContract;

public class SettingPresenter implements SettingContract.Presenter{

    private SettingContract.View mView;
    private SettingContract.Model mModel;

    public SettingPresenter(SettingContract.View view, SettingContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void loginOut() {
        // Both failure kinds go to onLoginOutError with the response bean, which leaves the view
        // to decide how to react when logout fails.
        mModel.loginOut(new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onLoginOutSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onLoginOutError(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onLoginOutError(requestFailureBean);
            }
        });
    }

    @Override
    public void setIsNotSendStatus() {
        // Takes no arguments, so the content of the request is left entirely to the model.
        mModel.setIsNotSendStatus(new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onStatusSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onStatusError(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onStatusError(requestFailureBean);
            }
        });
    }

    @Override
    public void jpushUpdate(String situationType, String paramValue,String status) {
        // The three strings are passed to the model untouched and in the same order; the presenter
        // does not validate them.
        mModel.jpushUpdate(situationType, paramValue, status, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onJpushUpdateSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onJpushUpdataError(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onJpushUpdataError(requestFailureBean);
            }
        });
    }

    @Override
    public void jpushStrategy(String portrait) {
        // This request reports through the same onJpushUpdateSuccess and onJpushUpdataError
        // methods as jpushUpdate. If both requests are pending, the view cannot tell from the
        // method alone which one finished.
        mModel.jpushStrategy(portrait, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onJpushUpdateSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onJpushUpdataError(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onJpushUpdataError(requestFailureBean);
            }
        });
    }

    @Override
    public void equipmentInfo() {
        // Unlike RegisterPresenter's equipmentInfo, this one passes the response bean to both the
        // success and the error view methods.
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
}
