package com.valsato.cva.user.entity;

/**
 * App update info of the device report: number = version code, download = apk URL.
 */
public class UpdateEntity {
    private String number;
    private String download;
    private String introduce;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
