/*
 * Fetches the news category list with a request that has no body fields and is parsed into
 * NewsChannelEntity with response data type 255. The outcome reaches the caller only through the
 * callback given to HttpExecutor.execute.
 */
package com.valsato.cva.news.model;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.news.contract.NewsContract;
import com.valsato.cva.news.entity.NewsChannelEntity;

public class NewsModel implements NewsContract.Model {
    @Override
    public void getNewsClassify(BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setUrl("http://apis.sports-league.example/volleyball_cva/news/getNewsClassify.do")
                .setResDataType(255)
                .setaClass(NewsChannelEntity.class);
        HttpExecutor.execute(builder.build(),callBack);
    }
}
