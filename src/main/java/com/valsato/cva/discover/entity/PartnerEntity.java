/*
 * Carries one partner or sponsor entry, whose type PartnerAdapter uses to choose the row's look,
 * and can be sent through an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in the same order: four ints, then two strings. CREATOR rebuilds entries from that
 * stream.
 */
package com.valsato.cva.discover.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PartnerEntity implements Parcelable {
    /**
     * An entry whose type is never set stays 0 and falls through to PartnerAdapter's last branch,
     * which loads the sponsor logo.
     */
    private int type = 0;   //0正常加载, 1 Supervolley , 2 Huayutime
    private int appid;
    private int sort;
    private int sponsorId;
    private String sponsorLogo;
    private String sponsorUrl;

    public PartnerEntity() {
    }

    protected PartnerEntity(Parcel in) {
        type = in.readInt();
        appid = in.readInt();
        sort = in.readInt();
        sponsorId = in.readInt();
        sponsorLogo = in.readString();
        sponsorUrl = in.readString();
    }

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(int sponsorId) {
        this.sponsorId = sponsorId;
    }

    public String getSponsorLogo() {

        // This returns an empty string rather than null, so PartnerAdapter always gets a non-null
        // logo URL. The field itself may still hold null.
        return sponsorLogo == null ? "" : sponsorLogo;
    }

    public void setSponsorLogo(String sponsorLogo) {
        this.sponsorLogo = sponsorLogo;
    }

    public String getSponsorUrl() {
        return sponsorUrl == null ? "" : sponsorUrl;
    }

    public void setSponsorUrl(String sponsorUrl) {
        this.sponsorUrl = sponsorUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Creator<PartnerEntity> CREATOR = new Creator<PartnerEntity>() {
        @Override
        public PartnerEntity createFromParcel(Parcel in) {
            return new PartnerEntity(in);
        }

        @Override
        public PartnerEntity[] newArray(int size) {
            return new PartnerEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(appid);
        dest.writeInt(sort);
        dest.writeInt(sponsorId);
        // The raw fields are written, not the getters' results, so a null logo or URL is still
        // null after a round trip through the Parcel.
        dest.writeString(sponsorLogo);
        dest.writeString(sponsorUrl);
    }
}
