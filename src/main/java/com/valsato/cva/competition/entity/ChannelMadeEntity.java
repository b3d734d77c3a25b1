/*
 * Holds one channel entry's ids, names, logo string and sort number, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must stay in step,
 * since both walk the same eight fields in the same order with matching int or String calls.
 * CREATOR rebuilds entries through that constructor, and ChannelMadeSuperEntity relies on it to
 * rebuild the entries in its lists.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelMadeEntity implements Parcelable{
     private int appid;
     private int aready;
     private String logo;
     private String matchabbreviation;
     private int matchid;
     private String matchname;
     private int sortnum;
     private int uid;

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public int getAready() {
        return aready;
    }

    public void setAready(int aready) {
        this.aready = aready;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMatchabbreviation() {
        return matchabbreviation;
    }

    public void setMatchabbreviation(String matchabbreviation) {
        this.matchabbreviation = matchabbreviation;
    }

    public int getMatchid() {
        return matchid;
    }

    public void setMatchid(int matchid) {
        this.matchid = matchid;
    }

    public String getMatchname() {
        return matchname;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public int getSortnum() {
        return sortnum;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appid);
        dest.writeInt(this.aready);
        dest.writeString(this.logo);
        dest.writeString(this.matchabbreviation);
        dest.writeInt(this.matchid);
        dest.writeString(this.matchname);
        dest.writeInt(this.sortnum);
        dest.writeInt(this.uid);
    }

    /**
     * Lets code build an empty entry and fill it through the setters, alongside the Parcel
     * constructor used for unparcelling.
     */
    public ChannelMadeEntity() {
    }

    protected ChannelMadeEntity(Parcel in) {
        this.appid = in.readInt();
        this.aready = in.readInt();
        this.logo = in.readString();
        this.matchabbreviation = in.readString();
        this.matchid = in.readInt();
        this.matchname = in.readString();
        this.sortnum = in.readInt();
        this.uid = in.readInt();
    }

    /**
     * Parcelable looks for a static field with exactly this name; newArray only allocates the
     * array and leaves every slot null.
     */
    public static final Parcelable.Creator<ChannelMadeEntity> CREATOR = new Parcelable.Creator<ChannelMadeEntity>() {
        @Override
        public ChannelMadeEntity createFromParcel(Parcel source) {
            return new ChannelMadeEntity(source);
        }

        @Override
        public ChannelMadeEntity[] newArray(int size) {
            return new ChannelMadeEntity[size];
        }
    };
}
