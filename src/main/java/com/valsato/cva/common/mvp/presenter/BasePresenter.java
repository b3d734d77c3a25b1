/*
 * Connects a BaseModel to a BaseView. Each public call passes its request straight to the model
 * along with a new anonymous BaseCallBack that turns network events into view calls. The two
 * methods differ only in the success route: onGetDataSuccess for fetches and onPostDataSuccess for
 * posts. Both the model and the view must be set before any request, since neither is checked.
 */
package com.valsato.cva.common.mvp.presenter;

import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

import java.util.Map;

public class BasePresenter implements BaseContract.BasePresenter {
    /**
     * These fields are public and non-final, so they can be replaced. The callbacks read mView
     * when they fire, not when the request starts.
     */
    public BaseContract.BaseModel mModel;
    public BaseContract.BaseView mView;

    //依据 子类的 具体情况，传递不同的 model/view
    public BasePresenter(BaseContract.BaseModel model, BaseContract.BaseView view){
        this.mModel = model;
        this.mView = view;
    }

    @Override
    public void initDataFromServer(String serverUrl,Map<String, String> params, Class dataBaseClass,int resDataType) {
        mModel.initDataFromServer(serverUrl, params,dataBaseClass,resDataType, new BaseCallBack() {
            @Override
            public void onRequesting() {
                mView.onLoading();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                mView.onGetDataSuccess(responseBean);
            }

            @Override
            public void onError(ResponseBean responseBean) {
                // Server-reported and other errors reach the same onFailure, so the view cannot
                // tell from the method which kind occurred.
                mView.onFailure(responseBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean responseBean) {
                mView.onFailure(responseBean);
            }
        });
    }

    @Override
    public void postDataToServer(String serverUrl, Map<String, String> params, Class dataBaseClass,int resDataType) {
        mModel.postDataToServer(serverUrl, params,dataBaseClass,resDataType, new BaseCallBack() {
            @Override
            public void onRequesting() {
                mView.onLoading();
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                mView.onPostDataSuccess(responseBean);
            }

            @Override
            public void onError(ResponseBean responseBean) {
                mView.onFailure(responseBean);
            }

            @Override
            public void onErrorForOthers(ResponseBean responseBean) {
                mView.onFailure(responseBean);
            }
        });
    }
}
