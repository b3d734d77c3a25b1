package com.valsato.cva.home.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface HomeContract {
    // View 负责处理用户的交互以及数据的展示
    interface View {

        void getHomeClassifyError(ResponseBean responseBean);

        void getHomeClassifySuccess(ResponseBean responseBean);
    }

    interface Model {
        /**
         * Takes no arguments; the result reaches the View only through the callback.
         */
        void getHomeClassify(BaseCallBack callBack);
    }

    // Presenter 作为 View 与 Model 沟通的桥梁，从 Model 层获取数据后返回给 View 层
    interface Presenter {

        void getHomeClassify();
    }
}
