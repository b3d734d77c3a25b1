package com.valsato.cva.home.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

/**
 * The Model reports through callBack, and the Presenter passes the result to either the success or
 * the error method of the View.
 */
public interface AllHomeContract {
    // View 负责处理用户的交互以及数据的展示
    interface View {
        void getHomeAssemblyError(ResponseBean responseBean);

        void getHomeAssemblySuccess(ResponseBean responseBean);
    }

    interface Model {
        void getHomeAssembly(int modelId, BaseCallBack callBack);
    }

    // Presenter 作为 View 与 Model 沟通的桥梁，从 Model 层获取数据后返回给 View 层
    interface Presenter {
        void getHomeAssembly(int modelId);
    }

}
