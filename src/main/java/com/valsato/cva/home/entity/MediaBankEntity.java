/*
 * Carries one media record (ids, name, detail, url, publisher, publish time, type and first page)
 * and implements Parcelable so it can be flattened into an Android Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor must handle the nine fields in the same order and with
 * the same types. The static CREATOR is what the platform uses to rebuild instances.
 */
package com.valsato.cva.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBankEntity implements Parcelable{

    private int appid;
    private String mediadetail;
    private String medianame;
    private String mediaurl;
    private int mid;
    private String publisher;
    /**
     * Stored as a long, written with writeLong and read with readLong, so changing its type means
     * changing both calls.
     */
    private long publishtime;
    private int type;
    private String firstpage;

    public String getFirstpage() {
        return firstpage;
    }

    public void setFirstpage(String firstpage) {
        this.firstpage = firstpage;
    }

    /**
     * Returns the same object as the CREATOR field; the platform itself reads the public static
     * CREATOR field, not this getter.
     */
    public static Creator<MediaBankEntity> getCREATOR() {
        return CREATOR;
    }

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public String getMediadetail() {
        return mediadetail;
    }

    public void setMediadetail(String mediadetail) {
        this.mediadetail = mediadetail;
    }

    public String getMedianame() {
        return medianame;
    }

    public void setMedianame(String medianame) {
        this.medianame = medianame;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public long getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(long publishtime) {
        this.publishtime = publishtime;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MediaBankEntity() {
    }

    /**
     * Zero declares that the parceled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all nine fields in declaration order; writeString accepts null strings. The flags
     * argument goes unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.appid);
        parcel.writeString(this.mediadetail);
        parcel.writeString(this.medianame);
        parcel.writeString(this.mediaurl);
        parcel.writeInt(this.mid);
        parcel.writeString(this.publisher);
        parcel.writeLong(this.publishtime);
        parcel.writeInt(this.type);
        parcel.writeString(this.firstpage);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote them: int, three strings, int, string,
     * long, int, string. Reading out of step shifts every later field; for example, reading mid
     * before mediaurl would take string data as an int.
     */
    protected MediaBankEntity(Parcel parcel) {
        this.appid = parcel.readInt();
        this.mediadetail = parcel.readString();
        this.medianame = parcel.readString();
        this.mediaurl = parcel.readString();
        this.mid = parcel.readInt();
        this.publisher = parcel.readString();
        this.publishtime = parcel.readLong();
        this.type = parcel.readInt();
        this.firstpage = parcel.readString();
    }

    public static final Creator<MediaBankEntity> CREATOR = new Creator<MediaBankEntity>() {
        @Override
        public MediaBankEntity createFromParcel(Parcel parcel) {
            return new MediaBankEntity(parcel);
        }

        @Override
        public MediaBankEntity[] newArray(int i) {
            return new MediaBankEntity[i];
        }
    };
}
