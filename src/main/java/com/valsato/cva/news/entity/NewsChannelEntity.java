/*
 * Holds one news channel and its sub-channels, and lets both travel between Android components
 * through a Parcel. NewsChannelEntity and ItemBean each write their fields in a fixed order in
 * writeToParcel and read them back in that same order in their Parcel constructor, which CREATOR
 * calls. The pager adapters read ptypename as the tab title.
 */
package com.valsato.cva.news.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NewsChannelEntity implements Parcelable {

    private int id;
    private int ptypeid;
    private String ptypename;
    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPtypeid() {
        return ptypeid;
    }

    public void setPtypeid(int ptypeid) {
        this.ptypeid = ptypeid;
    }

    public String getPtypename() {
        return ptypename;
    }

    public void setPtypename(String ptypename) {
        this.ptypename = ptypename;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order id, ptypeid, ptypename, item must match the read order in the Parcel
     * constructor; a Parcel keeps no field names, so reordering one side alone shifts every value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.ptypeid);
        dest.writeString(this.ptypename);
        // writeList stores each ItemBean through its own writeToParcel, since ItemBean is
        // Parcelable.
        dest.writeList(this.item);
    }

    public NewsChannelEntity() {
    }

    protected NewsChannelEntity(Parcel in) {
        this.id = in.readInt();
        this.ptypeid = in.readInt();
        this.ptypename = in.readString();
        // readList adds into an existing list, so one is created first; ItemBean's class loader is
        // needed to find its CREATOR when rebuilding the elements.
        this.item = new ArrayList<ItemBean>();
        in.readList(this.item, ItemBean.class.getClassLoader());
    }

    /**
     * Parcel looks up this static field by name to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<NewsChannelEntity> CREATOR = new Parcelable.Creator<NewsChannelEntity>() {
        @Override
        public NewsChannelEntity createFromParcel(Parcel source) {
            return new NewsChannelEntity(source);
        }

        @Override
        public NewsChannelEntity[] newArray(int size) {
            return new NewsChannelEntity[size];
        }
    };

    /**
     * A sub-channel: the same id, type id and name as its parent, without a nested list.
     */
    public static class ItemBean implements Parcelable {

        private int id;
        private int ptypeid;
        private String ptypename;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPtypeid() {
            return ptypeid;
        }

        public void setPtypeid(int ptypeid) {
            this.ptypeid = ptypeid;
        }

        public String getPtypename() {
            return ptypename;
        }

        public void setPtypename(String ptypename) {
            this.ptypename = ptypename;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order rule as the outer class: id, ptypeid, ptypename.
            dest.writeInt(this.id);
            dest.writeInt(this.ptypeid);
            dest.writeString(this.ptypename);
        }

        public ItemBean() {
        }

        protected ItemBean(Parcel in) {
            this.id = in.readInt();
            this.ptypeid = in.readInt();
            this.ptypename = in.readString();
        }

        public static final Parcelable.Creator<ItemBean> CREATOR = new Parcelable.Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel source) {
                return new ItemBean(source);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }
}
