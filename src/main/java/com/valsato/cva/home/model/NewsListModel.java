/*
 * Implements the news list model contract; getNewsList receives a type id and a callback and
 * returns without sending a request.
 */
package com.valsato.cva.home.model;

import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.NewsListContract;

public class NewsListModel implements NewsListContract.Model {
    @Override
    public void getNewsList(int typeId, BaseCallBack baseCallBack) {
    }
}
