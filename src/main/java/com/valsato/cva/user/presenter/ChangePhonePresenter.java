/*
 * Connects the change-phone screen to its model. sendCode and changePhone each call the model with
 * an anonymous BaseCallBack that forwards the ResponseBean to the view. Both error callbacks lead
 * to the same view method, so the view cannot tell the two failure kinds apart. onRequesting does
 * nothing.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.ChangePhoneContract;

public class ChangePhonePresenter implements ChangePhoneContract.Presenter {
    private ChangePhoneContract.View view;
    private ChangePhoneContract.Model model;

    /**
     * Both collaborators are stored exactly as given, without checks, and are used only inside the
     * callbacks and model calls below.
     */
    public ChangePhonePresenter(ChangePhoneContract.View view, ChangePhoneContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void sendCode(String code, String phone) {
        // The code and phone arguments are passed through to the model in the same order.
        model.sendCode(code, phone, new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean rspBean) {
                view.onCodeSuccess(rspBean);
            }

            @Override
            public void onError(ResponseBean rspBean) {
                view.onCodeError(rspBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                view.onCodeError(rspBean);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void changePhone(String code, String phone) {
        // As with sendCode, both error kinds go to onChangePhoneError with the full response.
        model.changePhone(code, phone, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean rspBean) {
                view.onChangePhoneSuccess(rspBean);
            }

            @Override
            public void onError(ResponseBean rspBean) {
                view.onChangePhoneError(rspBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean rspBean) {
                view.onChangePhoneError(rspBean);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
