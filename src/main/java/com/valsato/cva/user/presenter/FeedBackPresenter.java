/*
 * Hands its model and view to the BasePresenter constructor and adds no behaviour of its own.
 */
package com.valsato.cva.user.presenter;

import com.valsato.cva.common.mvp.presenter.BasePresenter;
import com.valsato.cva.user.contract.FeedBackContract;
import com.valsato.cva.user.model.FeedBackModel;

public class FeedBackPresenter extends BasePresenter implements FeedBackContract.Presenter {
    FeedBackContract.View view;
    FeedBackContract.Model model;

    public FeedBackPresenter(FeedBackModel feedBackModel, FeedBackContract.View view) {
        super(feedBackModel, view);
    }

}
