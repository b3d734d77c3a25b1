/*
 * Holds a header view, an arbitrary data object and a context, and gives every ControllerInf
 * lifecycle callback an empty body, so subclasses override only the ones they need.
 */
package com.valsato.cva.common.ui.controller;

import android.content.Context;
import android.view.View;

public class BaseController implements ControllerInf {
    protected Context mContext;
    //公共标题
    private View headView;
    private Object data;

    public BaseController(View headView, Object data,Context context) {
        this.headView = headView;
        this.data = data;
        this.mContext=context;
    }

    /**
     * With this constructor mContext stays null, so subclasses built through it must not depend on
     * it.
     */
    public BaseController(View headView, Object data) {
        this.headView = headView;
        this.data = data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestory() {

    }
}
