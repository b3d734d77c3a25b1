/*
 * Forwards the news category request from the view to the model and routes the result back.
 * Success goes to getNewsClassifySuccess, and both error callbacks go to getNewsClassifyError. The
 * view and model are held from construction, and the callback calls the view whenever the response
 * arrives, without checking that the view is still present.
 */
package com.valsato.cva.news.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.news.contract.NewsContract;

public class NewsPresenter implements NewsContract.Presenter {

    private NewsContract.View view;
    private NewsContract.Model model;

    public NewsPresenter(NewsContract.View view, NewsContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getNewsClassify() {
        model.getNewsClassify(new BaseCallBack() {
            // Nothing is done when the request starts.
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(ResponseBean res) {
                view.getNewsClassifySuccess(res);
            }

            @Override
            public void onError(ResponseBean res) {
                view.getNewsClassifyError(res);
            }

            @Override
            public void onErrorForOthers(ResponseBean res) {
                view.getNewsClassifyError(res);
            }
        });
    }

}
