/*
 * Forwards the home assembly request from the view to the model and routes the callback's outcome
 * back to the view. Both error callbacks land in the same view method, so the view cannot tell
 * them apart, and the in-progress callback is ignored.
 */
package com.valsato.cva.home.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.AllHomeContract;

public class AllHomePresenter implements AllHomeContract.Presenter {
    private AllHomeContract.View view;
    private AllHomeContract.Model model;

    /**
     * Both collaborators are supplied by the caller and kept for the presenter's lifetime; neither
     * is checked for null.
     */
    public AllHomePresenter(AllHomeContract.View view,AllHomeContract.Model model){
        this.view = view;
        this.model = model;
    }

    @Override
    public void getHomeAssembly(int typeId) {
        model.getHomeAssembly(typeId, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean response) {
                view.getHomeAssemblySuccess(response);
            }

            @Override
            public void onError(ResponseBean errorResponse) {
                view.getHomeAssemblyError(errorResponse);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                view.getHomeAssemblyError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
