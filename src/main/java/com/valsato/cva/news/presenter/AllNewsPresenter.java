/*
 * Connects the all-news view to its model. Each presenter call forwards its arguments to the
 * matching model method, together with an anonymous BaseCallBack that maps the outcome back to the
 * view. News and data library results both go to the same view methods, getNewsSuccsee and
 * getNewsError, so the view receives both kinds through one path.
 */
package com.valsato.cva.news.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.news.contract.AllNewsContract;

public class AllNewsPresenter implements AllNewsContract.Presenter {

    /**
     * Both fields are set once in the constructor and kept for the presenter's lifetime; neither
     * is checked for null.
     */
    private AllNewsContract.View view;
    private AllNewsContract.Model model;

    public AllNewsPresenter(AllNewsContract.View view, AllNewsContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getNews(int type, int pageNum, int pageSize) {
        model.getNews(type, pageNum, pageSize, new BaseCallBack() {
            // The request start is ignored, so the view hears nothing until a result or an error
            // arrives.
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(ResponseBean res) {
                view.getNewsSuccsee(res);
            }

            @Override
            public void onError(ResponseBean res) {
                view.getNewsError(res);
            }

            // The other error kind from BaseCallBack goes to the same view error method as
            // onError, giving the view a single error path.
            @Override
            public void onErrorForOthers(ResponseBean res) {
                view.getNewsError(res);
            }
        });
    }

    @Override
    public void getDatabank(int classify, int type, int pageNum, int pageSize) {
        model.getDatabank(classify, type, pageNum, pageSize, new BaseCallBack() {
            @Override
            public void onRequesting() {
            }

            // Data library results reuse the news success handler on the view.
            @Override
            public void onSuccess(ResponseBean res) {
                view.getNewsSuccsee(res);
            }

            @Override
            public void onError(ResponseBean res) {
                view.getNewsError(res);
            }

            @Override
            public void onErrorForOthers(ResponseBean res) {
                view.getNewsError(res);
            }
        });
    }

}
