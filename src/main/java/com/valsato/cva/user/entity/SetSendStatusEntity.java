/*
 * Holds four notification-setting values (all, reply, at, night) as strings. Each starts null and
 * is stored exactly as given, so any encoding of on or off is left to the code that fills it.
 */
package com.valsato.cva.user.entity;

public class SetSendStatusEntity {


    private String all_status;
    private String reply_status;
    private String at_status;
    private String night_status;

    public void setAll_status(String all_status) {
        this.all_status = all_status;
    }

    public String getAll_status() {
        return all_status;
    }

    public String getReply_status() {
        return reply_status;
    }

    public String getAt_status() {
        return at_status;
    }

    public String getNight_status() {
        return night_status;
    }

    public void setReply_status(String reply_status) {
        this.reply_status = reply_status;
    }

    public void setAt_status(String at_status) {
        this.at_status = at_status;
    }

    public void setNight_status(String night_status) {
        this.night_status = night_status;
    }
}
