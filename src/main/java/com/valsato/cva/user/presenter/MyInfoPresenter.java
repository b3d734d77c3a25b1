/*
 * Sends the user's profile edits to the model and reports the outcome to the view. The full
 * ResponseBean is passed on success and on either kind of error.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.MyInfoContract;

public class MyInfoPresenter implements MyInfoContract.Presenter {
    private MyInfoContract.View mView;
    private MyInfoContract.Model mModel;
    public MyInfoPresenter(MyInfoContract.View view, MyInfoContract.Model model){
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void saveInfo(String phone, String name, String sex, String birthday, String height, String weight) {
        // All six values are forwarded as strings in the same order. Nothing is validated here, so
        // the strings reach the model exactly as given.
        mModel.saveInfo(phone, name, sex, birthday, height, weight, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                mView.onSaveSuccess(rspBean);
            }

            @Override
            public void onError(ResponseBean rspBean) {
                mView.onSaveError(rspBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                mView.onSaveError(rspBean);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
