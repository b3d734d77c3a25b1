/*
 * Parcelable wrapper that holds up to five event objects and passes them through a Parcel
 * together: a TimeOutEntity, a PenaltyEntity, a SubstitutionEntity and two GetPointEntity values.
 * Any slot may stay null, because writeParcelable and readParcelable carry null through. The write
 * order in writeToParcel is mirrored exactly by the Parcel constructor.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TreeEntity implements Parcelable {
    private TimeOutEntity toEntity;
    private PenaltyEntity pentity;
    private SubstitutionEntity stEntity;
    /**
     * tEntity and geEntity share the GetPointEntity type, so only their position in the Parcel
     * tells them apart on reading; swapping their order on one side would silently exchange them.
     */
    private GetPointEntity tEntity;
    private GetPointEntity geEntity;

    @Override
    public String toString() {
        return "TreeEntity{" +
                "toEntity=" + toEntity +
                ", pentity=" + pentity +
                ", stEntity=" + stEntity +
                ", tEntity=" + tEntity +
                ", geEntity=" + geEntity +
                '}';
    }

    public GetPointEntity getGeEntity() {
        return geEntity;
    }

    public void setGeEntity(GetPointEntity geEntity) {
        this.geEntity = geEntity;
    }

    public TimeOutEntity getToEntity() {
        return toEntity;
    }

    public void setToEntity(TimeOutEntity toEntity) {
        this.toEntity = toEntity;
    }

    public PenaltyEntity getPentity() {
        return pentity;
    }

    public void setPentity(PenaltyEntity pentity) {
        this.pentity = pentity;
    }

    public SubstitutionEntity getStEntity() {
        return stEntity;
    }

    public void setStEntity(SubstitutionEntity stEntity) {
        this.stEntity = stEntity;
    }

    /**
     * Accessor names gettEntity and settEntity follow the field name tEntity with its lowercase t,
     * so they read as get-t-Entity and set-t-Entity.
     */
    public GetPointEntity gettEntity() {
        return tEntity;
    }

    public void settEntity(GetPointEntity tEntity) {
        this.tEntity = tEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each object's class name before its contents, which is why the
        // reading side passes a class loader for each type.
        dest.writeParcelable(this.toEntity, flags);
        dest.writeParcelable(this.pentity, flags);
        dest.writeParcelable(this.stEntity, flags);
        dest.writeParcelable(this.tEntity, flags);
        dest.writeParcelable(this.geEntity, flags);
    }

    public TreeEntity() {
    }

    protected TreeEntity(Parcel in) {
        this.toEntity = in.readParcelable(TimeOutEntity.class.getClassLoader());
        this.pentity = in.readParcelable(PenaltyEntity.class.getClassLoader());
        this.stEntity = in.readParcelable(SubstitutionEntity.class.getClassLoader());
        this.tEntity = in.readParcelable(GetPointEntity.class.getClassLoader());
        this.geEntity = in.readParcelable(GetPointEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<TreeEntity> CREATOR = new Parcelable.Creator<TreeEntity>() {
        @Override
        public TreeEntity createFromParcel(Parcel source) {
            return new TreeEntity(source);
        }

        @Override
        public TreeEntity[] newArray(int size) {
            return new TreeEntity[size];
        }
    };
}
