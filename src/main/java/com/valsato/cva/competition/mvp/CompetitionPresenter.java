/*
 * Connects a view to a model. onCompetition asks the model to run the request and relays the
 * outcome to the view: both error callbacks end in the same view method, and the in-progress
 * callback does nothing.
 */
package com.valsato.cva.competition.mvp;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public class CompetitionPresenter implements CompetitionContract.Presenter{

    CompetitionContract.View mView;
    CompetitionContract.Model mModel;

    /**
     * Both collaborators are stored as given and neither is checked for null, so onCompetition
     * needs both to be set.
     */
    public CompetitionPresenter(CompetitionContract.View view,CompetitionContract.Model model){
        mView = view;
        mModel = model;
    }

    @Override
    public void onCompetition() {
        mModel.onCompetition(new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                mView.onCompetitionSuccess(responseBean);
            }

            @Override
            public void onError(ResponseBean responseBean) {
                mView.onCompetitionError(responseBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean responseBean) {
                mView.onCompetitionError(responseBean);
            }
        });
    }
}
