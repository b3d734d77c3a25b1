package com.valsato.cva.common.network.netinterface;

import com.valsato.cva.common.network.netbean.ResponseBean;

/**
 * Callbacks of one request run by HttpExecutor. onRequesting comes first on the caller's thread,
 * then exactly one of the others on the main thread.
 */
public interface BaseCallBack {
    void onRequesting();

    /**
     * The server answered with msgCode "001".
     */
    void onSuccess(ResponseBean responseBean);

    /**
     * The server answered with any other msgCode; getMsg() holds its message.
     */
    void onError(ResponseBean responseBean);

    /**
     * The request or the reading of the answer failed (network, parsing).
     */
    void onErrorForOthers(ResponseBean responseBean);
}
