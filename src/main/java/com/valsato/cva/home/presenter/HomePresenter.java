/*
 * Asks the model for the home channel classification and passes the reply to the view. Success
 * goes to one view method, while both error paths share getHomeClassifyError.
 */
package com.valsato.cva.home.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.HomeContract;

public class HomePresenter implements HomeContract.Presenter {
    private HomeContract.View view;
    private HomeContract.Model model;

    public HomePresenter(HomeContract.View view,HomeContract.Model model){
        this.view = view;
        this.model = model;
    }

    @Override
    public void getHomeClassify() {
        // The callback holds the presenter's view reference and calls it without any check, so the
        // view must still be usable when the reply arrives.
        model.getHomeClassify(new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean response) {
                view.getHomeClassifySuccess(response);
            }

            @Override
            public void onError(ResponseBean errorResponse) {
                view.getHomeClassifyError(errorResponse);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                view.getHomeClassifyError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
