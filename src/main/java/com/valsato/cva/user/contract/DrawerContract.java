package com.valsato.cva.user.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

/**
 * Declares the drawer's model, view and presenter roles for two independent requests, getImToken
 * and getSlideNum. Each presenter method has a model counterpart taking a BaseCallBack, plus a
 * success and error pair on the view that receives the ResponseBean.
 */
public interface DrawerContract {

    interface Model {
        void getImToken(BaseCallBack callBack);

        void getSlideNum(BaseCallBack callBack);
    }

    interface View {
        void onGetImTokenSuccess(ResponseBean res);

        void onGetImTokenEroor(ResponseBean res);

        void onGetSlideNumSuccess(ResponseBean res);

        void onGetSlideNumError(ResponseBean res);
    }

    interface Presenter {
        void getImToken();

        void getSlideNum();
    }
}
