/*
 * Joins NoticeDetailsModel and a NoticeDetailsContract view by passing both to BasePresenter,
 * adding no methods of its own.
 */
package com.valsato.cva.announcement.presenter;

import com.valsato.cva.announcement.contract.NoticeDetailsContract;
import com.valsato.cva.announcement.model.NoticeDetailsModel;
import com.valsato.cva.common.mvp.presenter.BasePresenter;

/**
 * All behaviour comes from BasePresenter.
 */
public class NoticeDetailsPresenter extends BasePresenter implements NoticeDetailsContract.Presenter {

    /**
     * Both arguments go to BasePresenter unchanged; this class keeps no fields.
     */
    public NoticeDetailsPresenter(NoticeDetailsModel model, NoticeDetailsContract.View view) {
        super(model, view);
    }
}
