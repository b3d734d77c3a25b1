package com.valsato.cva.cva.entity;

/**
 * Plain data holder for one media record, with one getter and setter per field and no logic, so
 * nulls and any numbers are stored as given. CVAVideoAdapter reads medianame, publisher,
 * publishtime and firstpage from it. CvaPhotoAdapter reads medianame, publisher, publishtime and
 * mediaurl.
 */
public class CVAPhotoEntity {
    private int appid;
    private String description;
    /**
     * CVAVideoAdapter appends this whole value to its host prefix as the thumbnail path and splits
     * it first, so it must be non-null there.
     */
    private String firstpage;
    private int isdelete;
    private String mediadetail;
    private String medianame;
    /**
     * Comma-separated list of image paths. CvaPhotoAdapter shows only the first, e.g.
     * "a.jpg,b.jpg" gives "a.jpg", and needs it non-null.
     */
    private String mediaurl;
    private int mid;
    private String publisher;
    /**
     * Both adapters pass this to DateUtils.formatTime for the date text.
     */
    private long publishtime;
    /**
     * A separate field, not derived from publishtime in this class, so the two can differ.
     */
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
