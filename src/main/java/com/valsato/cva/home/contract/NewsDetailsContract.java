/*
 * Declares the MVP roles for sharing a data-bank entry or a news item by id. The Presenter takes
 * only the id. The Model does the work and reports back through a BaseCallBack, and the View
 * receives the ResponseBean through a separate success and error method for each request.
 */
package com.valsato.cva.home.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface NewsDetailsContract {
    // View 负责处理用户的交互以及数据的展示
    interface View {
        void getDataBankShareError(ResponseBean responseBean);

        void getDataBankShareSuccess(ResponseBean responseBean);

        void getNewsShareError(ResponseBean responseBean);

        void getNewsShareSuccess(ResponseBean responseBean);
    }

    interface Model {
        void getDataBankShare(int id, BaseCallBack callBack);

        void getNewsShare(int id, BaseCallBack callBack);
    }

    // Presenter 作为 View 与 Model 沟通的桥梁，从 Model 层获取数据后返回给 View 层
    interface Presenter {
        void getDataBankShare(int id);

        void getNewsShare(int id);
    }
}
