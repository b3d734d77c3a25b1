/*
 * Parcelable record of one time-out entry: a team ID and name, a count, a section number, two time
 * strings and a score, all set through plain accessors. writeToParcel and the protected Parcel
 * constructor form a pair that must write and read the seven fields in the same order, and CREATOR
 * lets Android rebuild instances from a Parcel.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeOutEntity implements Parcelable{
    private String DataTime;
    /**
     * TeamID and Count are boxed Integers and may be null, while section and score are primitives
     * that default to 0.
     */
    private Integer TeamID;
    private String TeamName;
    private Integer Count;

    private int section;
    private String currentTime;
    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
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

    public void setDataTime(String dataTime) {
        this.DataTime = dataTime;
    }

    public Integer getTeamID() {
        return TeamID;
    }

    public void setTeamID(Integer teamID) {
        this.TeamID = teamID;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        this.TeamName = teamName;
    }

    public Integer getCount() {
        return Count;
    }

    public void setCount(Integer count) {
        this.Count = count;
    }

    @Override
    public String toString() {
        return "TimeOutEntity{" +
                "DataTime='" + DataTime + '\'' +
                ", TeamID=" + TeamID +
                ", TeamName='" + TeamName + '\'' +
                ", Count=" + Count +
                ", section=" + section +
                ", currentTime='" + currentTime + '\'' +
                ", score=" + score +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DataTime);
        // writeValue is used for the boxed fields because it records a type tag and so carries
        // null, which writeInt could not.
        dest.writeValue(this.TeamID);
        dest.writeString(this.TeamName);
        dest.writeValue(this.Count);
        dest.writeInt(this.section);
        dest.writeString(this.currentTime);
        dest.writeInt(this.score);
    }

    public TimeOutEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on one side without the other shifts every later read and corrupts the result.
     */
    protected TimeOutEntity(Parcel in) {
        this.DataTime = in.readString();
        this.TeamID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.TeamName = in.readString();
        this.Count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.section = in.readInt();
        this.currentTime = in.readString();
        this.score = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR by reflection when unparcelling, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TimeOutEntity> CREATOR = new Parcelable.Creator<TimeOutEntity>() {
        @Override
        public TimeOutEntity createFromParcel(Parcel source) {
            return new TimeOutEntity(source);
        }

        @Override
        public TimeOutEntity[] newArray(int size) {
            return new TimeOutEntity[size];
        }
    };
}
