/*
 * Sits between the video screen and the network model. Each request is passed to the model
 * together with an anonymous BaseCallBack that sends the response to the matching View method.
 * Both kinds of error go to the same View error method, and onRequesting does nothing. The view
 * and model are fixed in the constructor.
 */
package com.valsato.cva.cva.mvp;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public class CvaVideoPresenter implements CvaVideoContract.Presenter {
    /**
     * Set once in the constructor and used later from inside the callbacks, so the view receives
     * responses whenever they arrive, after the request call has returned.
     */
    CvaVideoContract.View mView;
    CvaVideoContract.Model mModel;

    public CvaVideoPresenter(CvaVideoContract.View mView, CvaVideoContract.Model mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    /**
     * 获取视频列表接口
     */
    @Override
    public void onCavVideo(String pageNum, String pageSize, Integer type) {
        mModel.onCavVideo(pageNum, pageSize, type, new BaseCallBack() {
            // Nothing happens when the request starts, so any loading indicator is up to the view.
            @Override
            public void onRequesting() {
            }

            @Override
            public void onSuccess(ResponseBean response) {
                mView.onCavVideoSuccsee(response);
            }

            @Override
            public void onError(ResponseBean response) {
                mView.onCavVideoError(response);
            }

            // Other failures are mapped to the same error method as onError, so the view cannot
            // tell the two apart; both receive the response bean.
            @Override
            public void onErrorForOthers(ResponseBean response) {
                mView.onCavVideoError(response);
            }
        });
    }

    /**
     * 获取某段视频详情
     */
    @Override
    public void onCavPhotoVideoInfo(Integer mid) {
        // Same flow as the list request: success and both error kinds go to the detail callbacks
        // on the view.
        mModel.onCavPhotoVideoInfo(mid, new BaseCallBack() {
            @Override
            public void onRequesting() {

            }

            @Override
            public void onSuccess(ResponseBean response) {
                mView.onCavPhotoVideoInfoSuccsee(response);
            }

            // Both the plain error path and the other-failure path below call
            // onCavPhotoVideoInfoError.
            @Override
            public void onError(ResponseBean response) {
                mView.onCavPhotoVideoInfoError(response);
            }

            @Override
            public void onErrorForOthers(ResponseBean response) {
                mView.onCavPhotoVideoInfoError(response);
            }
        });
    }
}
