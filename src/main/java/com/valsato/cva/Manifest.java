/*
 * Exposes the app's custom message permission name as a string constant.
 */
package com.valsato.cva;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.valsato.cva.permission.JPUSH_MESSAGE";
    }

}
