/*
 * Partly implements BaseCallBack by forwarding the loading and both failure callbacks to one
 * BaseView, leaving onSuccess to subclasses.
 */
package com.valsato.cva.common.mvp;

import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

/**
 * 对 BaseCallBack 进行了简单的封装，避免重复的，相同的代码
 */
public abstract class CommonBaseCallBack implements BaseCallBack{
    /**
     * Each forwarded callback dereferences this view without a check, so it must be non-null.
     */
    private BaseContract.BaseView mView;

    public CommonBaseCallBack(BaseContract.BaseView view) {
        mView = view;
    }


    @Override
    public void onRequesting() {
        mView.onLoading();
    }

    @Override
    public void onError(ResponseBean responseBean) {
        mView.onFailure(responseBean);
    }

    /**
     * Both error kinds end in the same onFailure call, so the view cannot tell which one occurred.
     */
    @Override
    public void onErrorForOthers(ResponseBean responseBean) {
        mView.onFailure(responseBean);
    }
}
