/*
 * Passes an old and a new password to the model's revisePwd request and relays the result to the
 * view through a BaseCallBack. Success and both failure kinds each forward the whole response
 * bean, so the view reads any message itself; onRequesting does nothing.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.user.contract.RevisePwdContract;

public class RevisePwdPresenter implements RevisePwdContract.Presenter{

    private RevisePwdContract.View mView;
    private RevisePwdContract.Model model;

    public RevisePwdPresenter(RevisePwdContract.View view, RevisePwdContract.Model model) {
        this.mView = view;
        this.model = model;
    }

    @Override
    public void revisePwd(String oldPwd, String newPwd) {
        // The passwords go to the model unchanged, and the presenter does no checking of them.
        model.revisePwd(oldPwd, newPwd, new BaseCallBack() {

            @Override
            public void onSuccess(ResponseBean requestSucceedBean) {
                mView.onReviseSuccess(requestSucceedBean);
            }

            @Override
            public void onRequesting() {

            }

            @Override
            public void onError(ResponseBean requestFailureBean) {
                mView.onReviseError(requestFailureBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean requestFailureBean) {
                mView.onReviseError(requestFailureBean);
            }
        });
    }
}
