/*
 * Carries one league entry shown by UniteNetAdapter and can be sent through an Android Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them: appid,
 * leagueId, logo, URL, sort. CREATOR uses that constructor to rebuild entries and also sizes
 * arrays of them.
 */
package com.valsato.cva.discover.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UniteNetEntity implements Parcelable {
    private int appid;
    private int leagueId;
    private String leagueLogo;
    private String leagueUrl;
    private int sort;

    public UniteNetEntity() {
    }

    protected UniteNetEntity(Parcel in) {
        appid = in.readInt();
        leagueId = in.readInt();
        leagueLogo = in.readString();
        leagueUrl = in.readString();
        sort = in.readInt();
    }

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
        // Unlike PartnerEntity's getters, this returns null when no logo was set. UniteNetAdapter
        // passes the value straight to the image loader.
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

    public static final Creator<UniteNetEntity> CREATOR = new Creator<UniteNetEntity>() {
        @Override
        public UniteNetEntity createFromParcel(Parcel in) {
            return new UniteNetEntity(in);
        }

        @Override
        public UniteNetEntity[] newArray(int size) {
            return new UniteNetEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or moving a field here needs the same change in the Parcel constructor, or every
        // later read picks up the wrong value.
        dest.writeInt(appid);
        dest.writeInt(leagueId);
        dest.writeString(leagueLogo);
        dest.writeString(leagueUrl);
        dest.writeInt(sort);
    }
}
