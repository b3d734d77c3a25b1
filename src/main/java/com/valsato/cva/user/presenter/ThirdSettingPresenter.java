/*
 * Forwards bindThird, with its openid and type strings, to the model and reports the result to the
 * view. The whole response bean reaches onBindSuccess or, for either failure kind, onBindError;
 * onRequesting does nothing.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.ThirdSettingContract;

public class ThirdSettingPresenter implements ThirdSettingContract.Presenter{

    private ThirdSettingContract.View mView;
    private ThirdSettingContract.Model mModel;

    public ThirdSettingPresenter(ThirdSettingContract.View view, ThirdSettingContract.Model model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void bindThird(String openid, String type) {
        // Neither argument is checked here, so empty or null values go to the model as given.
        mModel.bindThird(openid, type, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onBindSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onBindError(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onBindError(requestFailureBean);
            }
        });
    }
}
