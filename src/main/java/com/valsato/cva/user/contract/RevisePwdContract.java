/*
 * Declares the roles for changing the password from an old one to a new one, with one success and
 * error pair on the view, both receiving the ResponseBean.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface RevisePwdContract {
    interface Model {
        void revisePwd(String oldPwd, String newPwd, BaseCallBack callBack);
    }

    interface View {
        void onReviseSuccess(ResponseBean res);

        void onReviseError(ResponseBean res);
    }

    interface Presenter {
        void revisePwd(String oldPwd, String newPwd);
    }
}
