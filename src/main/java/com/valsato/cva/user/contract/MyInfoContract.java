/*
 * Declares the roles for saving profile fields, all passed as strings including gender and
 * birthday. The view has one success and error pair, both receiving the ResponseBean.
 */
package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface MyInfoContract {
    interface Model {
        void saveInfo(String name, String nickName, String gender, String birthday, String idCard, String email, BaseCallBack callBack);
    }

    interface View {
        void onSaveSuccess(ResponseBean res);

        void onSaveError(ResponseBean res);
    }

    interface Presenter {
        void saveInfo(String name, String nickName, String gender, String birthday, String idCard, String email);
    }
}
