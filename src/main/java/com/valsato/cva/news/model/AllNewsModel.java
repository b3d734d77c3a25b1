/*
 * Sends paged list requests through HttpBean.Builder and HttpExecutor, one for news and one for
 * the data library. Each method fills the request body fields, sets the endpoint, sets a response
 * data type of 255 and sets NewsEntity as the class to parse into. It then passes the built bean
 * and the caller's callback to HttpExecutor.execute. The method returns nothing, so the caller
 * learns the outcome through that callback.
 */
package com.valsato.cva.news.model;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.news.contract.AllNewsContract;
import com.valsato.cva.news.entity.NewsEntity;

public class AllNewsModel implements AllNewsContract.Model {
    /**
     * The type is sent as typeId, with pageNum and pageSize beside it. No range check is done
     * here, so zero or negative pages go out unchanged.
     */
    @Override
    public void getNews(int type, int pageNum, int pageSize, BaseCallBack callBack) {

        HttpBean.Builder builder = new HttpBean.Builder();
        builder.addReqBody("typeId",type)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .setUrl("http://apis.sports-league.example/volleyball_cva/news/getNews.do")
                .setResDataType(255)
                .setaClass(NewsEntity.class);
        HttpExecutor.execute(builder.build(),callBack);
    }

    @Override
    public void getDatabank(int classify, int type, int pageNum, int pageSize, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        // Here classify goes under typeId, whereas getNews puts its type there; the separate type
        // argument gets its own type field.
        builder.addReqBody("typeId",classify)
                .addReqBody("type",type)
                .addReqBody("pageNum",pageNum)
                .addReqBody("pageSize",pageSize)
                .setUrl("http://apis.sports-league.example/volleyball_cva/datalib/queryList.do")
                .setResDataType(255)
                .setaClass(NewsEntity.class);
        HttpExecutor.execute(builder.build(),callBack);
    }
}
