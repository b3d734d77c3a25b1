/*
 * Describes a home channel by id and name, with an optional list of sub-channels. Only the
 * sub-channel type can be written to a Parcel; the outer channel is a plain object.
 */
package com.valsato.cva.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A home channel. A channel with sub-channels in item gets its own tab row; the items travel to
 * NationalTeamFragment in a Bundle, hence Parcelable.
 */
public class HomeChannelEntity {
    private int typeid;
    private String typename;
    /**
     * Null or empty when the channel has no sub-channels. The getter returns this list itself, not
     * a copy.
     */
    private List<ItemBean> item;

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public static class ItemBean implements Parcelable {
        private int typeid;
        private String typename;

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        @Override
        public int describeContents() {
            // 0 means the object holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, typeid then typename, has to match the read order in the Parcel
            // constructor, or the values come back swapped or shifted.
            dest.writeInt(this.typeid);
            dest.writeString(this.typename);
        }

        public ItemBean() {
        }

        protected ItemBean(Parcel in) {
            this.typeid = in.readInt();
            this.typename = in.readString();
        }

        /**
         * Android looks up a static field with exactly this name to rebuild ItemBean instances
         * from a Parcel.
         */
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
