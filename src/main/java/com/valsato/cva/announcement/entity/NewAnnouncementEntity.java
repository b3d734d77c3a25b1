/*
 * Plain data holder for one notice in the list: id, title, link, post time, read count, display
 * mode, picture url and attachment field. Each is read and written through its own getter and
 * setter, with no checks or conversion.
 */
package com.valsato.cva.announcement.entity;

/**
 * A notice in the notice list. showmode 1 shows the picture.
 */
public class NewAnnouncementEntity {
    private int noticeid;
    private String title;
    private String referenceweb;
    /**
     * Stored as a raw long; no unit or format is applied here.
     */
    private long postTime;
    private int readNum;
    /**
     * An int defaults to 0, so a notice whose mode was never set is not in picture mode.
     */
    private int showmode;
    private String picUrl;
    /**
     * Kept as one string; nothing here splits it into separate files.
     */
    private String files;

    public int getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(int noticeid) {
        this.noticeid = noticeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReferenceweb() {
        return referenceweb;
    }

    public void setReferenceweb(String referenceweb) {
        this.referenceweb = referenceweb;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getShowmode() {
        return showmode;
    }

    public void setShowmode(int showmode) {
        this.showmode = showmode;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }
}
