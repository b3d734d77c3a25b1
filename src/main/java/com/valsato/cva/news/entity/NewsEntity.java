/*
 * Carries one news item as a plain bean; AllNewsAdapter reads it to draw a row and to fill the
 * extras for NewsDetailsActivity.
 */
package com.valsato.cva.news.entity;

public class NewsEntity {
    /**
     * String fields start as empty strings and numbers as 0, so a freshly built instance returns
     * no null from a getter until a setter stores one. postTime goes to StringUtils.getYearMonth
     * for the row's date.
     */
    private long postTime =0l;
    /**
     * AllNewsAdapter shows a text-only row when showmode is 2 and a picture otherwise.
     */
    private int showmode =0;
    private String files ="";
    private String title ="";
    private int isshare =0;
    private int newsId =0;
    private String referenceweb ="";//信息来源
    /**
     * picUrl is both the row thumbnail and the poster passed as videoPic to the detail screen.
     */
    private String picUrl ="";
    private String videourl ="";
    private String content ="";
    private String author ="";
    /**
     * classid 1 hides the video overlay in the list; it is also sent to the detail screen as type.
     */
    private int classid =0;
    private int dataid =0;
    private String publishunit ="";
    /**
     * Shown as 阅读 followed by this number; with no initializer it still starts at 0.
     */
    private int readNum;

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getPublishunit() {
        return publishunit;
    }

    public void setPublishunit(String publishunit) {
        this.publishunit = publishunit;
    }

    public int getDataid() {
        return dataid;
    }

    public void setDataid(int dataid) {
        this.dataid = dataid;
    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    public int getShowmode() {
        return showmode;
    }

    public void setShowmode(int showmode) {
        this.showmode = showmode;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsshare() {
        return isshare;
    }

    public void setIsshare(int isshare) {
        this.isshare = isshare;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getReferenceweb() {
        return referenceweb;
    }

    public void setReferenceweb(String referenceweb) {
        this.referenceweb = referenceweb;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
