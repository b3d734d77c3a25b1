/*
 * Exposes two share lookups, one for news items and one for data bank entries. Each passes its id
 * to the model and turns the callback's result into the matching view success or error call. For
 * each request, both error callbacks reach the same view error method, and onRequesting does
 * nothing.
 */
package com.valsato.cva.home.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.NewsDetailsContract;

public class NewsDetailsPresenter implements NewsDetailsContract.Presenter {
    private NewsDetailsContract.View view;
    private NewsDetailsContract.Model model;

    /**
     * The view and model are stored as given, and every later request reads them.
     */
    public NewsDetailsPresenter(NewsDetailsContract.View view,NewsDetailsContract.Model model){
        this.view = view;
        this.model = model;
    }
    @Override
    public void getNewsShare(int newsId) {
        model.getNewsShare(newsId, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean response) {
                view.getNewsShareSuccess(response);
            }

            @Override
            public void onError(ResponseBean errorResponse) {
                view.getNewsShareError(errorResponse);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                view.getNewsShareError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void getDataBankShare(int dataId) {
        // Mirrors getNewsShare, but calls the data bank model method and the data bank view
        // methods through its own callback instance.
        model.getDataBankShare(dataId, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean response) {
                view.getDataBankShareSuccess(response);
            }

            @Override
            public void onError(ResponseBean errorResponse) {
                view.getDataBankShareError(errorResponse);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                view.getDataBankShareError(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }
}
