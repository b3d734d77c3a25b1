/*
 * Drives the schedule and score screen: the view asks for seasons or for a page of schedule data,
 * the presenter forwards the arguments to the model, and each reply goes to a dedicated success
 * method. Both requests report every error through a single onFail method, so the view must tell
 * from the response alone which request failed.
 */
package com.valsato.cva.home.presenter;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.ScheduleScoreContract;
import com.valsato.cva.home.model.ScheduleScoreModel;

public class ScheduleScorePresenter implements ScheduleScoreContract.Presenter {
    private ScheduleScoreContract.View mView;
    /**
     * The model is held as the concrete ScheduleScoreModel rather than the contract's Model
     * interface, so only that class or a subclass of it can be passed in.
     */
    private ScheduleScoreModel mModel;
    public ScheduleScorePresenter(ScheduleScoreContract.View mView,ScheduleScoreModel mModel){
        this.mView = mView;
        this.mModel = mModel;
    }
    @Override
    public void getSeasons(String matchId,String sex) {
        mModel.getSeasons(matchId,sex, new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean response) {
                mView.getSeasonsSuccess(response);
            }

            @Override
            public void onError(ResponseBean errorResponse) {
                mView.onFail(errorResponse);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                mView.onFail(response);
            }

            @Override
            public void onRequesting() {

            }
        });
    }

    @Override
    public void getSchedule(String raceId, String sex, int pageNum) {

        // pageNum is passed through unchanged, because the page size is set in the model.
        mModel.getSchedule(raceId, sex, pageNum,new BaseCallBack() {
            @Override
            public void onSuccess(ResponseBean response) {
                mView.getScheduleSuccess(response);
            }

            @Override
            public void onError(ResponseBean errorResponse) {
                mView.onFail(errorResponse);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                mView.onFail(response);
            }

            @Override
            public void onRequesting() {
            }
        });
    }
}
