/*
 * Holds the four text fields used to share one notice: link, title, description and picture url,
 * with plain getters and setters and no logic.
 */
package com.valsato.cva.announcement.entity;

/**
 * Share data of a notice.
 */
public class NoticeDetailsEntity {
    private String shareUrl;
    private String title;
    private String description;
    private String picUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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
