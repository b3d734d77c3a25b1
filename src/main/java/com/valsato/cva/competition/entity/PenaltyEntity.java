/*
 * Describes one penalty record (team, player, penalty type, section and score, plus a time string)
 * and parcels it for passing between Android components. TeamID, PenaltyType and PlayerCode are
 * boxed Integers, so they can stay null; writeValue and readValue carry that null through the
 * Parcel. section and score are plain ints. The field order in writeToParcel and in the Parcel
 * constructor must match.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PenaltyEntity implements Parcelable {

    private String DataTime;
    /**
     * Boxed, so an absent value survives as null. A caller that unboxes the getter's result into
     * an int gets a NullPointerException when it is null.
     */
    private Integer TeamID;
    private Integer PenaltyType;
    private String TeamName;
    private Integer PlayerCode;
    private String PlayerName;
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

    public Integer getPenaltyType() {
        return PenaltyType;
    }

    public void setPenaltyType(Integer PenaltyType) {
        this.PenaltyType = PenaltyType;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = TeamName;
    }

    public Integer getPlayerCode() {
        return PlayerCode;
    }

    public void setPlayerCode(Integer PlayerCode) {
        this.PlayerCode = PlayerCode;
    }

    public String getPlayerName() {
        return PlayerName;
    }

    public void setPlayerName(String PlayerName) {
        this.PlayerName = PlayerName;
    }

    @Override
    public String toString() {
        return "PenaltyEntity{" +
                "DataTime='" + DataTime + '\'' +
                ", TeamID=" + TeamID +
                ", PenaltyType=" + PenaltyType +
                ", TeamName='" + TeamName + '\'' +
                ", PlayerCode=" + PlayerCode +
                ", PlayerName='" + PlayerName + '\'' +
                ", section=" + section +
                ", score=" + score +
                '}';
    }

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before each boxed value, so a null Integer is written as a null
     * marker and read back as null rather than 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DataTime);
        dest.writeValue(this.TeamID);
        dest.writeValue(this.PenaltyType);
        dest.writeString(this.TeamName);
        dest.writeValue(this.PlayerCode);
        dest.writeString(this.PlayerName);
        dest.writeInt(this.section);
        dest.writeInt(this.score);
    }

    public PenaltyEntity() {
    }

    protected PenaltyEntity(Parcel in) {
        this.DataTime = in.readString();
        // readValue returns Object, so this cast relies on writeToParcel having written an Integer
        // or null in this slot.
        this.TeamID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.PenaltyType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.TeamName = in.readString();
        this.PlayerCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.PlayerName = in.readString();
        this.section = in.readInt();
        this.score = in.readInt();
    }

    /**
     * Parcel finds this field by name to rebuild a PenaltyEntity; newArray returns a typed array
     * of the given length.
     */
    public static final Parcelable.Creator<PenaltyEntity> CREATOR = new Parcelable.Creator<PenaltyEntity>() {
        @Override
        public PenaltyEntity createFromParcel(Parcel source) {
            return new PenaltyEntity(source);
        }

        @Override
        public PenaltyEntity[] newArray(int size) {
            return new PenaltyEntity[size];
        }
    };
}
