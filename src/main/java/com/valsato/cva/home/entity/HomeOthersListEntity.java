package com.valsato.cva.home.entity;

/**
 * A name list of the home page ("others" block).
 */
public class HomeOthersListEntity {
    private int listid;
    private String listname;

    public int getListid() {
        return listid;
    }

    public void setListid(int listid) {
        this.listid = listid;
    }

    public String getListname() {
        return listname;
    }

    public void setListname(String listname) {
        this.listname = listname;
    }
}
