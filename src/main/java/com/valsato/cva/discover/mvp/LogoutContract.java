/*
 * Defines the view, presenter and model roles for cancelling a user account by uid; the model
 * reports through a BaseCallBack and the view receives the resulting ResponseBean.
 */
package com.valsato.cva.discover.mvp;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

/**
 * 注销
 */

public interface LogoutContract {

    interface View  {
        void onLogoutSuccsee(ResponseBean data);
        void onLogoutError(ResponseBean data);

    }
    interface Presenter{
        void onLogout(Integer uid);
    }

    interface Model{
        void onLogout(Integer uid,BaseCallBack callBack);
    }



}
