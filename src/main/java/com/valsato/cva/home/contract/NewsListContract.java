package com.valsato.cva.home.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface NewsListContract {
    // View 负责处理用户的交互以及数据的展示
    interface View {
        void getNewsListError(ResponseBean responseBean);

        void getNewsListSuccess(ResponseBean responseBean);
    }

    interface Model {
        /**
         * page picks which slice of the list is fetched; the result comes back through callBack.
         */
        void getNewsList(int page, BaseCallBack callBack);
    }

    // Presenter 作为 View 与 Model 沟通的桥梁，从 Model 层获取数据后返回给 View 层
    interface Presenter {
        void getNewsList(int page);
    }
}
