package com.valsato.cva.cva.entity;

/**
 * Holds the same thirteen fields, with the same types and accessors, as CVAPhotoEntity, but it is
 * a separate type with no shared parent. An instance of one cannot be used where the other is
 * expected, and values have to be copied field by field. Setters store values as given, without
 * checks. The adapters above take CVAPhotoEntity, not this type.
 */
public class CVAPhotoInfoEntity {
    private int appid;
    private String description;
    private String firstpage;
    private int isdelete;
    private String mediadetail;
    private String medianame;
    /**
     * Same layout as in CVAPhotoEntity: comma-separated image paths whose first entry is the one
     * the gallery adapter shows.
     */
    private String mediaurl;
    private int mid;
    private String publisher;
    /**
     * A long kept apart from publishtimeStr; neither is computed from the other here.
     */
    private long publishtime;
    private String publishtimeStr;
    private String publishunit;
    private int type;

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFirstpage() {
        return firstpage;
    }

    public void setFirstpage(String firstpage) {
        this.firstpage = firstpage;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public String getMediadetail() {
        return mediadetail;
    }

    public void setMediadetail(String mediadetail) {
        this.mediadetail = mediadetail;
    }

    public String getMedianame() {
        return medianame;
    }

    public void setMedianame(String medianame) {
        this.medianame = medianame;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public long getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(long publishtime) {
        this.publishtime = publishtime;
    }

    public String getPublishtimeStr() {
        return publishtimeStr;
    }

    public void setPublishtimeStr(String publishtimeStr) {
        this.publishtimeStr = publishtimeStr;
    }

    public String getPublishunit() {
        return publishunit;
    }

    public void setPublishunit(String publishunit) {
        this.publishunit = publishunit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
