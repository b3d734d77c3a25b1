/*
 * Fetches home page assembly data for one type id by describing a request and handing it to the
 * shared HTTP executor, which reports to the caller's callback.
 */
package com.valsato.cva.home.model;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.home.contract.AllHomeContract;
import com.valsato.cva.home.entity.HomeNewsEntity;

public class AllHomeModel implements AllHomeContract.Model {
    @Override
    public void getHomeAssembly(int typeId, BaseCallBack baseCallBack) {
        HttpBean.Builder<HomeNewsEntity> builder = new HttpBean.Builder<>();
        // The typeId goes into the request body, the reply is read as HomeNewsEntity, and the
        // response data type code is passed on to the executor unchanged.
        builder.addReqBody("typeId",typeId)
                .setUrl("http://apis.sports-portal.example/volleyball_cva/homePage/getHomeAssembly.do")
                .setResDataType(207)
                .setaClass(HomeNewsEntity.class);
        HttpExecutor.execute(builder.build(),baseCallBack);
    }
}
