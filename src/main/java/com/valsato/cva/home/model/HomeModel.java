/*
 * Requests the home channel classification list, which takes no parameters, and passes the outcome
 * to the caller's callback through the shared executor.
 */
package com.valsato.cva.home.model;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.HomeContract;
import com.valsato.cva.home.entity.HomeChannelEntity;

public class HomeModel implements HomeContract.Model {
    @Override
    public void getHomeClassify(BaseCallBack baseCallBack) {
        HttpBean.Builder<HomeChannelEntity> builder = new HttpBean.Builder<>();
        // With no body fields, the request is described only by its endpoint, its response data
        // type code and the HomeChannelEntity target class.
        builder.setUrl("http://apis.sports-portal.example/volleyball_cva/homePage/getHomeClassify.do")
                .setResDataType(255)
                .setaClass(HomeChannelEntity.class);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
