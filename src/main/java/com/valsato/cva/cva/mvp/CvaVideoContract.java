/*
 * Defines three roles for loading a paged video list and the detail of one item. The Presenter
 * takes requests from the UI, the Model sends them with a BaseCallBack, and the View receives the
 * outcome. Each request has a matching success and error method on View.
 */
package com.valsato.cva.cva.mvp;

import com.valsato.cva.common.network.netbean.ResponseBean;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

public interface CvaVideoContract {
    interface View {
        /**
         * 获取视频列表接口
         */
        void onCavVideoSuccsee(ResponseBean bean);

        /**
         * Error counterpart of the list request; the response bean is passed to it unchanged.
         */
        void onCavVideoError(ResponseBean bean);

        /**
         * 获取某段视频详情
         */
        void onCavPhotoVideoInfoSuccsee(ResponseBean bean);

        void onCavPhotoVideoInfoError(ResponseBean bean);
    }

    /**
     * These are the calls the UI makes; results come back only through the View methods, never as
     * return values.
     */
    interface Presenter {
        /**
         * 获取视频列表接口
         */
        void onCavVideo(String pageNum, String pageSize, Integer type);

        /**
         * 获取某段视频详情
         */
        void onCavPhotoVideoInfo(Integer mid);
    }

    /**
     * These mirror the Presenter calls but add the callback that carries the response back.
     */
    interface Model {
        /**
         * 获取视频列表接口
         */
        void onCavVideo(String pageNum, String pageSize, Integer type, BaseCallBack callBack);

        /**
         * 获取某段视频详情
         */
        void onCavPhotoVideoInfo(Integer mid, BaseCallBack callBack);
    }
}
