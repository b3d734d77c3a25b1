/*
 * Holds one string, downurl, behind a plain getter and setter pair.
 */
package com.valsato.cva.home.entity;

public class HomeDownListEntity {
    private String downurl;

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

}
