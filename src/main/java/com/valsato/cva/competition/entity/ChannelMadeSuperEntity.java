/*
 * Carries two lists of channel entries, nonOrderd and alreadyOrder, and parcels them by writing
 * each as a typed list, then rebuilding each element through ChannelMadeEntity.CREATOR.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChannelMadeSuperEntity implements Parcelable {
    private List<ChannelMadeEntity> nonOrderd;
    private List<ChannelMadeEntity> alreadyOrder;

    public List<ChannelMadeEntity> getNonOrderd() {
        return nonOrderd;
    }

    public void setNonOrderd(List<ChannelMadeEntity> nonOrderd) {
        this.nonOrderd = nonOrderd;
    }

    public List<ChannelMadeEntity> getAlreadyOrder() {
        return alreadyOrder;
    }

    public void setAlreadyOrder(List<ChannelMadeEntity> alreadyOrder) {
        this.alreadyOrder = alreadyOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nonOrderd is written first and read first below; changing the order on one side only
        // would swap the two lists. A null list is written as a -1 length and comes back as null,
        // while an empty list comes back empty.
        dest.writeTypedList(this.nonOrderd);
        dest.writeTypedList(this.alreadyOrder);
    }

    public ChannelMadeSuperEntity() {
    }

    protected ChannelMadeSuperEntity(Parcel in) {
        // Each call builds a new ArrayList of newly created entries rather than returning the
        // instances that were written.
        this.nonOrderd = in.createTypedArrayList(ChannelMadeEntity.CREATOR);
        this.alreadyOrder = in.createTypedArrayList(ChannelMadeEntity.CREATOR);
    }

    public static final Parcelable.Creator<ChannelMadeSuperEntity> CREATOR = new Parcelable.Creator<ChannelMadeSuperEntity>() {
        @Override
        public ChannelMadeSuperEntity createFromParcel(Parcel source) {
            return new ChannelMadeSuperEntity(source);
        }

        @Override
        public ChannelMadeSuperEntity[] newArray(int size) {
            return new ChannelMadeSuperEntity[size];
        }
    };
}
