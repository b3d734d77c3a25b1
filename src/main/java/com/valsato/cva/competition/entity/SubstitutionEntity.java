/*
 * Records one substitution: a time string, the team's ID and name, the codes and names of the
 * players coming in and going out, a section number and a score. It travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order, since values are matched only by position. toString prints every field.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上下场
 */

public class SubstitutionEntity implements Parcelable {

    private String DataTime;
    /**
     * TeamID and the player codes are boxed and may be null. section and score are primitives that
     * default to 0.
     */
    private Integer TeamID;
    private String TeamName;
    private Integer InCode;
    private Integer OutCode;
    private String InName;
    private String OutName;
    private int section;
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getDataTime() {
        return DataTime;
    }

    public void setDataTime(String DataTime) {
        this.DataTime = DataTime;
    }

    public Integer getTeamID() {
        return TeamID;
    }

    public void setTeamID(Integer TeamID) {
        this.TeamID = TeamID;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = TeamName;
    }

    /**
     * Returns the boxed value as it is. Unboxing it into an int throws NullPointerException when
     * it was never set.
     */
    public Integer getInCode() {
        return InCode;
    }

    public void setInCode(Integer InCode) {
        this.InCode = InCode;
    }

    public Integer getOutCode() {
        return OutCode;
    }

    public void setOutCode(Integer OutCode) {
        this.OutCode = OutCode;
    }

    public String getInName() {
        return InName;
    }

    public void setInName(String InName) {
        this.InName = InName;
    }

    public String getOutName() {
        return OutName;
    }

    public void setOutName(String OutName) {
        this.OutName = OutName;
    }

    @Override
    public String toString() {
        return "SubstitutionEntity{" +
                "DataTime='" + DataTime + '\'' +
                ", TeamID=" + TeamID +
                ", TeamName='" + TeamName + '\'' +
                ", InCode=" + InCode +
                ", OutCode=" + OutCode +
                ", InName='" + InName + '\'' +
                ", OutName='" + OutName + '\'' +
                ", section=" + section +
                ", score=" + score +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DataTime);
        dest.writeValue(this.TeamID);
        dest.writeString(this.TeamName);
        dest.writeValue(this.InCode);
        dest.writeValue(this.OutCode);
        dest.writeString(this.InName);
        dest.writeString(this.OutName);
        dest.writeInt(this.section);
        dest.writeInt(this.score);
    }

    public SubstitutionEntity() {
    }

    /**
     * Reads back by position in the order writeToParcel wrote. Adding a field means adding it at
     * the same place in both methods, or later values shift and the casts fail.
     */
    protected SubstitutionEntity(Parcel in) {
        this.DataTime = in.readString();
        this.TeamID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.TeamName = in.readString();
        this.InCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.OutCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.InName = in.readString();
        this.OutName = in.readString();
        this.section = in.readInt();
        this.score = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no contents are flagged as file descriptors.
        return 0;
    }

    /**
     * Android rebuilds instances through this static CREATOR. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<SubstitutionEntity> CREATOR = new Parcelable.Creator<SubstitutionEntity>() {
        @Override
        public SubstitutionEntity createFromParcel(Parcel source) {
            return new SubstitutionEntity(source);
        }

        @Override
        public SubstitutionEntity[] newArray(int size) {
            return new SubstitutionEntity[size];
        }
    };
}
