/*
 * Declares three MVP roles: a presenter takes a request description, the model performs it and
 * reports through a BaseCallBack, and the view receives loading, success and failure
 * notifications.
 */
package com.valsato.cva.common.mvp.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

import java.util.Map;

public interface BaseContract {


    //不同的 pager可能对数据，加载过程，结果的处理 有所区别
    //至于怎么对结果进行区别化处理，需要对 多个具体的 view 进行 实现
    //抽象 baseView 更多得是解决 界面的通用问题，拿这个 过程为例，每个界面 在拿数据之前都要先 进行 loading 的动作，所以可以抽象到 baseView 中
    public interface BaseView {
        void onLoading();
        void onGetDataSuccess(ResponseBean responseBean);
        /**
         * Fetches and posts report success through separate methods, so a view can react to each
         * differently.
         */
        void onPostDataSuccess(ResponseBean responseBean);
        void onFailure(ResponseBean responseBean);
    }

    public interface BaseModel {
        void initDataFromServer(String serverUrl, Map<String, String> params, Class dataBaseClass, int resDataType, BaseCallBack callBack);
        void postDataToServer(String serverUrl, Map<String, String> params, Class dataBaseClass, int resDataType, BaseCallBack callBack);
    }
    public interface BasePresenter {
        /**
         * Unlike the model methods, these take no callback; an implementation supplies its own and
         * routes the results to its view.
         */
        void initDataFromServer(String serverUrl, Map<String, String> params, Class dataBaseClass, int resDataType);
        void postDataToServer(String serverUrl, Map<String, String> params, Class dataBaseClass, int resDataType);
    }
}
