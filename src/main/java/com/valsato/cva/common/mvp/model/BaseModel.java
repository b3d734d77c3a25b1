/*
 * Builds an HttpBean from a URL, a target data class, a response-shape flag and optional key/value
 * parameters, then hands it to HttpExecutor together with the caller's callback. Both request
 * methods run the same steps, so for the same arguments either one produces the same HttpBean.
 */
package com.valsato.cva.common.mvp.model;

import com.valsato.cva.common.mvp.contract.BaseContract;
import com.valsato.cva.common.network.netbean.HttpBean;
import com.valsato.cva.common.network.netbean.HttpExecutor;
import com.valsato.cva.common.network.netinterface.BaseCallBack;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BaseModel implements BaseContract.BaseModel {
    /**
     *
     * @param serverUrl  数据不同，请求路径也不同
     * @param params  根据具体接口的参数，需要填充的值
     * @param dataBaseClass  根据 responseBean 中的 data 数据，来制定 其数据
     * @param resDataType 根据具体的 请求 需要返回 数组或者对象
     */
    @Override
    public void initDataFromServer(String serverUrl, Map<String, String> params, Class dataBaseClass,int resDataType, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(dataBaseClass)
                .setUrl(serverUrl)
                .setResDataType(resDataType);


        // A null map adds no body entries. Otherwise each entry becomes one addReqBody call, in
        // the map's key iteration order.
        if(params != null){
            Set<String> keys = params.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()){
                String key = it.next();
                builder.addReqBody(key,params.get(key));
            }
        }

        // The callback is passed straight through and this class never calls it itself, so when
        // and on which thread it fires depends on HttpExecutor.
        HttpExecutor.execute(builder.build(),callBack);
    }

    @Override
    public void postDataToServer(String serverUrl, Map<String, String> params, Class dataBaseClass, int resDataType, BaseCallBack callBack) {
        HttpBean.Builder builder = new HttpBean.Builder();
        builder.setaClass(dataBaseClass)
                .setUrl(serverUrl)
                .setResDataType(resDataType);


        // Identical to the fetch path: a null map is skipped, and each entry is added in key
        // order.
        if(params != null){
            Set<String> keys = params.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()){
                String key = it.next();
                builder.addReqBody(key,params.get(key));
            }
        }

        HttpExecutor.execute(builder.build(),callBack);
    }
}
