/*
 * Holds one league record as plain fields with getters and setters: app id, league id, logo URL,
 * site URL and a sort value. It carries the same fields as UniteNetEntity but does not implement
 * Parcelable, so it cannot be written to a Parcel the way that class can.
 */
package com.valsato.cva.discover.entity;

public class LeaguesEntity {
    private int appid;
    private int leagueId;
    private String leagueLogo;
    private String leagueUrl;
    private int sort;

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public String getLeagueUrl() {
        return leagueUrl;
    }

    public void setLeagueUrl(String leagueUrl) {
        this.leagueUrl = leagueUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
