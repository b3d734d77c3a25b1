/*
 * Fetches share data for either a news item or a data bank entry. Each method builds its own
 * request with one id field and a target entity class, then runs it through the shared executor,
 * so the two calls are independent and need no order.
 */
package com.valsato.cva.home.model;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.NewsDetailsContract;
import com.valsato.cva.home.entity.DataBankShareEntity;
import com.valsato.cva.home.entity.NewsShareEntity;

public class NewsDetailsModel implements NewsDetailsContract.Model {
    @Override
    public void getNewsShare(int newsId, BaseCallBack baseCallBack) {
        HttpBean.Builder<NewsShareEntity> builder = new HttpBean.Builder<>();
        // The id is sent under the key newsId, and the reply maps to NewsShareEntity.
        builder.addReqBody("newsId",newsId)
                .setUrl("http://apis.sports-portal.example/volleyball_cva/news/newsShare.do")
                .setResDataType(207)
                .setaClass(NewsShareEntity.class);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }

    @Override
    public void getDataBankShare(int dataId, BaseCallBack baseCallBack) {
        HttpBean.Builder<DataBankShareEntity> builder = new HttpBean.Builder<>();
        // This request has the same shape as the news share request, but the body key is dataId
        // and the reply maps to DataBankShareEntity.
        builder.addReqBody("dataId",dataId)
                .setUrl("http://apis.sports-portal.example/volleyball_cva/datalib/toShare.do")
                .setResDataType(207)
                .setaClass(DataBankShareEntity.class);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
