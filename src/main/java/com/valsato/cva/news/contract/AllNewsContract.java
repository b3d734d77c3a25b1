/*
 * Declares the model, view and presenter roles for loading one page of news or data-bank entries.
 */
package com.valsato.cva.news.contract;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface AllNewsContract {
    interface Model{
        void getNews(int newsType,int stateId,int pageNum, BaseCallBack callBack);
        void getDatabank(int databankType,int classType,int stateId,int pageNum, BaseCallBack callBack);
    }
    /**
     * Each request has a success and an error callback, both handed the raw ResponseBean.
     */
    interface View{
        void getNewsSuccsee(ResponseBean responseBean);
        void getNewsError(ResponseBean responseBean);
        void getDatabankSuccsee(ResponseBean responseBean);
        void getDatabankError(ResponseBean responseBean);
    }
    /**
     * Same arguments as Model, without the callback.
     */
    interface Presenter{
        void getNews(int newsType,int stateId,int pageNum);
        void getDatabank(int databankType,int classType,int stateId,int pageNum);
    }

}
