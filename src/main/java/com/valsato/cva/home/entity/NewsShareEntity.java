/*
 * Holds the four text values used to share one news article: the page link, title, description and
 * picture link. It has no logic beyond getters and setters, and unset fields stay null.
 */
package com.valsato.cva.home.entity;

/**
 * Share data of a news article.
 */
public class NewsShareEntity {
    private String url;
    private String title;
    private String description;
    private String picUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
