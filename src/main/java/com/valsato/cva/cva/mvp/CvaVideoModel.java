/*
 * Sends the two video requests over HTTP. Each method sets up an HttpBean.Builder with the entity
 * class the response is parsed into, the endpoint, a response data type code and the body
 * parameters. It then hands the built bean and the caller's callback to HttpExecutor. Neither
 * method returns a result; the outcome arrives only through the callback.
 */
package com.valsato.cva.cva.mvp;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.cva.entity.CVAPhotoEntity;
import com.valsato.cva.cva.entity.CVAPhotoInfoEntity;

public class CvaVideoModel implements CvaVideoContract.Model {
    /**
     * 获取视频列表接口
     */
    @Override
    public void onCavVideo(String pageNum, String pageSize, Integer type, BaseCallBack callBack) {
        HttpBean.Builder bean = new HttpBean.Builder();
        // The list response is parsed as CVAPhotoEntity, even though it is the video list request.
        bean.setaClass(CVAPhotoEntity.class).setUrl("http://apis.media-service.example/volleyball_cva/mediaload/queryMedialoads.do").setResDataType(255);
        // The paging values go out as strings and type as an Integer, just as received; nothing is
        // checked here.
        bean.addReqBody("pageNum", pageNum).addReqBody("pageSize", pageSize).addReqBody("type", type);
        // Success or failure is reported only to callBack, through the methods the presenter
        // implements.
        HttpExecutor.execute(bean.build(), callBack);
    }

    /**
     * 获取某段视频详情
     */
    @Override
    public void onCavPhotoVideoInfo(Integer mid, BaseCallBack callBack) {
        HttpBean.Builder bean = new HttpBean.Builder();
        bean.setaClass(CVAPhotoInfoEntity.class).setUrl("http://apis.media-service.example/volleyball_cva/mediaload/queryMedialoadByMid.do").setResDataType(207);
        // The detail request sends only the item's mid, and its response is parsed as
        // CVAPhotoInfoEntity.
        bean.addReqBody("mid", mid);
        HttpExecutor.execute(bean.build(), callBack);
    }
}
