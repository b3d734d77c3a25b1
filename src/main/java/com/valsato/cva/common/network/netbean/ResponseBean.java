package com.valsato.cva.common.network.netbean;

import com.alibaba.fastjson.JSON;

/**
 * The server's answer {"msgCode","msg","data"}. data is kept as raw JSON text and parsed on
 * pullData() to the request's class.
 */
public class ResponseBean {
    private String msgCode;
    private String msg;
    private String data;
    private Class aClass;
    private int resDataType;

    ResponseBean(String msgCode, String msg, String data, HttpBean httpBean) {
        this.msgCode = msgCode;
        this.msg = msg;
        this.data = data;
        this.aClass = httpBean.getaClass();
        this.resDataType = httpBean.getResDataType();
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The raw data: JSON text, or the string itself when data is a string.
     */
    public String getData() {
        return data;
    }

    /**
     * data parsed to the request's class: an object for 207, a List for 255, the text for String.
     */
    @SuppressWarnings("unchecked")
    public <T> T pullData() {
        if (data == null || aClass == null || aClass == String.class) {
            return (T) data;
        }
        if (resDataType == 255) {
            return (T) JSON.parseArray(data, aClass);
        }
        return (T) JSON.parseObject(data, aClass);
    }
}
