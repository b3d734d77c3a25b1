/*
 * Declares the model, view and presenter roles for loading the list of news categories, with
 * success and error both receiving the raw ResponseBean.
 */
package com.valsato.cva.news.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface NewsContract {
    interface Model{
        void getNewsClassify(BaseCallBack callBack);
    }
    interface View{
        void getNewsClassifySuccess(ResponseBean responseBean);
        void getNewsClassifyError(ResponseBean responseBean);
    }
    interface Presenter{
        void getNewsClassify();
    }

}
