/*
 * Builds one HTTP request that carries the uid under the "uid" body key and names
 * CVAPhotoInfoEntity as the response class, then hands it with the caller's callback to
 * HttpExecutor, which reports the outcome through that callback.
 */
package com.valsato.cva.discover.mvp;

import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;
import com.valsato.cva.cva.entity.CVAPhotoInfoEntity;

public class LogoutModel implements LogoutContract.Model {

    @Override
    public void onLogout(Integer integer,BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(CVAPhotoInfoEntity.class).setUrl("http://apis.example/app/login/cancelAccount.do")
                .setResDataType(207);//删除用户
        builder.addReqBody("uid",integer );

        HttpExecutor.execute(builder.build(), callBack);


    }
}
