/*
 * Holds one subject news item: its title, picture link, reference page and post time. It has no
 * logic beyond getters and setters. postTime is a long, so it defaults to 0 when the data leaves
 * it out, while the three strings default to null.
 */
package com.valsato.cva.home.entity;

/**
 * A news item of a subject (read from the bundled data/news6.json).
 */
public class NewsSubjectEntity {
    private String title;
    private String picUrl;
    private String referenceweb;
    private long postTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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
}
