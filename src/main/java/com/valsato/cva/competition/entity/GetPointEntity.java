/*
 * Carries a single scoring record (player, team, section, score, result and related ids) and moves
 * it between components as a Parcelable. The record is filled either by setters or by the Parcel
 * constructor, which replays writeToParcel's sequence. CREATOR exposes that constructor to Parcel.
 * toString renders the fields as name=value pairs.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetPointEntity implements Parcelable {

    private String desc;
    private int item;
    private int playerCode;
    private int playerID;
    private String playerName;
    private int reasult;
    private int score;
    private int section;
    /**
     * Declared among the other fields but written to and read from the Parcel last, after
     * technicalID. A new field must be added at the same position in both writeToParcel and the
     * Parcel constructor.
     */
    private String dataTime;
    private int teamFightID;
    private int teamID;
    private int technicalID;

    /**
     * Builds a listing of the form GetPointEntity{desc='...', item=..., ...}. String fields are
     * wrapped in single quotes, and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "GetPointEntity{" +
                "desc='" + desc + '\'' +
                ", item=" + item +
                ", playerCode=" + playerCode +
                ", playerID=" + playerID +
                ", playerName='" + playerName + '\'' +
                ", reasult=" + reasult +
                ", score=" + score +
                ", section=" + section +
                ", teamFightID=" + teamFightID +
                ", teamID=" + teamID +
                ", technicalID=" + technicalID +
                '}';
    }

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public int getPlayerCode() {
        return playerCode;
    }

    public void setPlayerCode(int playerCode) {
        this.playerCode = playerCode;
    }

    public int getPlayerID() {
        return playerID;
    }

    public void setPlayerID(int playerID) {
        this.playerID = playerID;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getReasult() {
        return reasult;
    }

    public void setReasult(int reasult) {
        this.reasult = reasult;
    }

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

    public int getTeamFightID() {
        return teamFightID;
    }

    public void setTeamFightID(int teamFightID) {
        this.teamFightID = teamFightID;
    }

    public int getTeamID() {
        return teamID;
    }

    public void setTeamID(int teamID) {
        this.teamID = teamID;
    }

    public int getTechnicalID() {
        return technicalID;
    }

    public void setTechnicalID(int technicalID) {
        this.technicalID = technicalID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence is String, int, int, int, String, then six ints, then dataTime as a String. The
     * int fields go through writeInt and round-trip as plain values, while desc, playerName and
     * dataTime may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeInt(this.item);
        dest.writeInt(this.playerCode);
        dest.writeInt(this.playerID);
        dest.writeString(this.playerName);
        dest.writeInt(this.reasult);
        dest.writeInt(this.score);
        dest.writeInt(this.section);
        dest.writeInt(this.teamFightID);
        dest.writeInt(this.teamID);
        dest.writeInt(this.technicalID);
        dest.writeString(this.dataTime);
    }

    public GetPointEntity() {
    }

    /**
     * Reads in the same order as writeToParcel. Reading dataTime before technicalID, for example,
     * would read the int slot as a string and shift every later value.
     */
    protected GetPointEntity(Parcel in) {
        this.desc = in.readString();
        this.item = in.readInt();
        this.playerCode = in.readInt();
        this.playerID = in.readInt();
        this.playerName = in.readString();
        this.reasult = in.readInt();
        this.score = in.readInt();
        this.section = in.readInt();
        this.teamFightID = in.readInt();
        this.teamID = in.readInt();
        this.technicalID = in.readInt();
        this.dataTime = in.readString();
    }

    /**
     * Parcel resolves this field by name when it unmarshals a GetPointEntity; newArray gives a
     * typed array of the requested length.
     */
    public static final Parcelable.Creator<GetPointEntity> CREATOR = new Parcelable.Creator<GetPointEntity>() {
        @Override
        public GetPointEntity createFromParcel(Parcel source) {
            return new GetPointEntity(source);
        }

        @Override
        public GetPointEntity[] newArray(int size) {
            return new GetPointEntity[size];
        }
    };
}
