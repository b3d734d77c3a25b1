/*
 * Declares the roles for binding an account by openId and a type string, with one success and
 * error pair on the view, both receiving the ResponseBean.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface ThirdSettingContract {
    interface Model {
        void bindThird(String openId, String type, BaseCallBack callBack);
    }

    interface View {
        void onBindSuccess(ResponseBean res);

        void onBindError(ResponseBean res);
    }

    interface Presenter {
        void bindThird(String openId, String type);
    }
}
