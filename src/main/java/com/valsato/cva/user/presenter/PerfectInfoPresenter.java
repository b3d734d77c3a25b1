/*
 * Submits a nickname and an integer sex, and also handles device reporting and IM token requests.
 * Each is forwarded from the view to the model with a callback that reports back. Profile success
 * passes the ResponseBean and profile failures pass only the message. Equipment callbacks carry no
 * payload, and token callbacks pass the bean. onError and onErrorForOthers map to the same view
 * method throughout, and onRequesting is empty.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.PerfectInfoContract;

public class PerfectInfoPresenter implements PerfectInfoContract.Presenter {
    private PerfectInfoContract.View mView;
    private PerfectInfoContract.Model mModel;
    public PerfectInfoPresenter(PerfectInfoContract.View view, PerfectInfoContract.Model model){
        this.mView = view;
        this.mModel = model;
    }
    @Override
    public void perfectInfoGo(String nickName, int sex) {
        // Here sex is passed as an int, while MyInfoPresenter passes it as a String.
        mModel.perfectInfoGo(nickName, sex, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onPerfectInfoSuccess(rspBean);
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onPerfectInfoError(rspBean.getMsg());
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onPerfectInfoError(rspBean.getMsg());
            }

            @Override
            public void onRequesting() {

            }

        });
    }

    @Override
    public void equipmentInfo() {
        // The response is discarded on both success and error, so the view learns only which of
        // the two happened.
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
        // The full ResponseBean reaches the view in all three callbacks.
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
