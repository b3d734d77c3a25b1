/*
 * Passes a logout request from the view to the model and routes the model's callback back to the
 * view. onLogout forwards the uid unchanged to the model. Success reaches onLogoutSuccsee, while
 * both error callbacks reach onLogoutError, so the view cannot tell the two error kinds apart. The
 * requesting callback does nothing.
 */
package com.valsato.cva.discover.mvp;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public class LogoutPresenter  implements LogoutContract.Presenter {

    /**
     * Both collaborators are set only in the constructor and are used without null checks, so a
     * non-null view and model are preconditions.
     */
    LogoutContract.Model mModel;
    LogoutContract.View mView;

    public LogoutPresenter(LogoutContract.View view, LogoutContract.Model model) {
        mView = view;
        mModel = model;
    }


    /**
     * 唯一人用户id
     */
    @Override
    public void onLogout(Integer uid) {
        mModel.onLogout(uid, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(ResponseBean data) {
                mView.onLogoutSuccsee(data);
            }

            @Override
            public void onError(ResponseBean data) {
                mView.onLogoutError(data);
            }

            @Override
            public void onErrorForOthers(ResponseBean data) {
                mView.onLogoutError(data);
            }
        });

    }
}
