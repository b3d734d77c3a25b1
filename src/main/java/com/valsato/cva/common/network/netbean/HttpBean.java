/*
 * Describes one request and is built only through Builder. Builder copies url, class and data type
 * into the bean and hands over its body map itself.
 */
package com.valsato.cva.common.network.netbean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request for HttpExecutor: url, form body, and how the answer's data is parsed
 * (aClass, resDataType 207 = object, 255 = list).
 */
public class HttpBean<T> {
    private String url;
    private Class aClass;
    private int resDataType;
    private Map<String, Object> reqBody;

    private HttpBean(Builder<T> builder) {
        this.url = builder.url;
        this.aClass = builder.aClass;
        this.resDataType = builder.resDataType;
        // The map is not copied, so addReqBody on the same builder after build() also changes the
        // built bean's body.
        this.reqBody = builder.reqBody;
    }

    /**
     * resDataType for a data object (a list is 255).
     */
    public static int getResDatatypeBean() {
        return 207;
    }

    /**
     * Package-private; HttpExecutor and ResponseBean read the request through these.
     */
    String getUrl() {
        return url;
    }

    Class getaClass() {
        return aClass;
    }

    int getResDataType() {
        return resDataType;
    }

    Map<String, Object> getReqBody() {
        return reqBody;
    }

    public static class Builder<T> {
        private String url;
        private Class aClass;
        /**
         * Stays 0 unless set; any value but 255 makes pullData parse a single object.
         */
        private int resDataType;
        /**
         * Insertion order becomes the order of the form fields; adding a key again replaces its
         * value but keeps its first position.
         */
        private Map<String, Object> reqBody = new LinkedHashMap<>();

        public Builder<T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> setaClass(Class aClass) {
            this.aClass = aClass;
            return this;
        }

        public Builder<T> setResDataType(int resDataType) {
            this.resDataType = resDataType;
            return this;
        }

        public Builder<T> addReqBody(String key, Object value) {
            reqBody.put(key, value);
            return this;
        }

        public HttpBean<T> build() {
            return new HttpBean<>(this);
        }
    }
}
