/*
 * Holds a snapshot of six player slots for one team, plus team, team-fight and round ids, and
 * parcels it as a flat run of values. Each slot has an id, name, role and position string. Slots
 * are numbered 1 to 6 and stored as separate fields rather than an array, so each slot needs its
 * own accessor pair and its own line in both writeToParcel and the Parcel constructor. Every id
 * here is held as a String. The int position is written first, ahead of all the strings, and is
 * read back first.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerAliveEntity implements Parcelable {

    /**
     * Plain int, separate from the per-slot position1 to position6 strings; it defaults to 0 and
     * is the first value in the Parcel.
     */
    private int position;
    /**
     * Slot fields follow one pattern: playerIDn, playerNamen, playerRolen and positionn together
     * describe slot n, so slot 3 is playerID3, playerName3, playerRole3 and position3.
     */
    private String playerID1;
    private String playerID2;
    private String playerID3;
    private String playerID4;
    private String playerID5;
    private String playerID6;
    private String playerName1;
    private String playerName2;
    private String playerName3;
    private String playerName4;
    private String playerName5;
    private String playerName6;
    private String playerRole1;
    private String playerRole2;
    private String playerRole3;
    private String playerRole4;
    private String playerRole5;
    private String playerRole6;
    /**
     * Per-slot position strings, distinct from the int position field; they are written after the
     * six roles.
     */
    private String position1;
    private String position2;
    private String position3;
    private String position4;
    private String position5;
    private String position6;
    /**
     * teamFightID and teamID are Strings here, while GetPointEntity keeps them as int and
     * PlayerDownEntity keeps TeamFightID and TeamID as Integer. Moving a value between these
     * classes needs an explicit conversion.
     */
    private String teamFightID;
    private String teamID;
    /**
     * Declared last and also written and read last, after teamID. Its accessors sit before the
     * slot accessors in the class, but that placement has no effect on parceling.
     */
    private String roundID;

    public void setRoundID(String roundID) {
        this.roundID = roundID;
    }

    public String getRoundID() {
        return roundID;
    }

    /**
     * Getters return the stored reference as is. A slot that was never set stays null, and
     * readString gives null back for a string written as null.
     */
    public String getPlayerID1() {
        return playerID1;
    }

    public void setPlayerID1(String playerID1) {
        this.playerID1 = playerID1;
    }

    public String getPlayerID2() {
        return playerID2;
    }

    public void setPlayerID2(String playerID2) {
        this.playerID2 = playerID2;
    }

    public String getPlayerID3() {
        return playerID3;
    }

    public void setPlayerID3(String playerID3) {
        this.playerID3 = playerID3;
    }

    public String getPlayerID4() {
        return playerID4;
    }

    public void setPlayerID4(String playerID4) {
        this.playerID4 = playerID4;
    }

    public String getPlayerID5() {
        return playerID5;
    }

    public void setPlayerID5(String playerID5) {
        this.playerID5 = playerID5;
    }

    public String getPlayerID6() {
        return playerID6;
    }

    public void setPlayerID6(String playerID6) {
        this.playerID6 = playerID6;
    }

    public String getPlayerName1() {
        return playerName1;
    }

    public void setPlayerName1(String playerName1) {
        this.playerName1 = playerName1;
    }

    public String getPlayerName2() {
        return playerName2;
    }

    public void setPlayerName2(String playerName2) {
        this.playerName2 = playerName2;
    }

    public String getPlayerName3() {
        return playerName3;
    }

    public void setPlayerName3(String playerName3) {
        this.playerName3 = playerName3;
    }

    public String getPlayerName4() {
        return playerName4;
    }

    public void setPlayerName4(String playerName4) {
        this.playerName4 = playerName4;
    }

    public String getPlayerName5() {
        return playerName5;
    }

    public void setPlayerName5(String playerName5) {
        this.playerName5 = playerName5;
    }

    public String getPlayerName6() {
        return playerName6;
    }

    public void setPlayerName6(String playerName6) {
        this.playerName6 = playerName6;
    }

    public String getPlayerRole1() {
        return playerRole1;
    }

    public void setPlayerRole1(String playerRole1) {
        this.playerRole1 = playerRole1;
    }

    public String getPlayerRole2() {
        return playerRole2;
    }

    public void setPlayerRole2(String playerRole2) {
        this.playerRole2 = playerRole2;
    }

    public String getPlayerRole3() {
        return playerRole3;
    }

    public void setPlayerRole3(String playerRole3) {
        this.playerRole3 = playerRole3;
    }

    public String getPlayerRole4() {
        return playerRole4;
    }

    public void setPlayerRole4(String playerRole4) {
        this.playerRole4 = playerRole4;
    }

    public String getPlayerRole5() {
        return playerRole5;
    }

    public void setPlayerRole5(String playerRole5) {
        this.playerRole5 = playerRole5;
    }

    public String getPlayerRole6() {
        return playerRole6;
    }

    public void setPlayerRole6(String playerRole6) {
        this.playerRole6 = playerRole6;
    }

    public String getPosition1() {
        return position1;
    }

    public void setPosition1(String position1) {
        this.position1 = position1;
    }

    public String getPosition2() {
        return position2;
    }

    public void setPosition2(String position2) {
        this.position2 = position2;
    }

    public String getPosition3() {
        return position3;
    }

    public void setPosition3(String position3) {
        this.position3 = position3;
    }

    public String getPosition4() {
        return position4;
    }

    public void setPosition4(String position4) {
        this.position4 = position4;
    }

    public String getPosition5() {
        return position5;
    }

    public void setPosition5(String position5) {
        this.position5 = position5;
    }

    public String getPosition6() {
        return position6;
    }

    public void setPosition6(String position6) {
        this.position6 = position6;
    }

    public String getTeamFightID() {
        return teamFightID;
    }

    public void setTeamFightID(String teamFightID) {
        this.teamFightID = teamFightID;
    }

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    // Yields a fresh, empty instance rather than a copy of this one.
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return new PlayerAliveEntity();
    }

    /**
     * Returns 0: none of the 28 values written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 28 values: position as an int, then 27 strings grouped by kind rather than by slot.
     * The strings are all six ids, then six names, six roles and six positions, then teamFightID,
     * teamID and roundID.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.playerID1);
        dest.writeString(this.playerID2);
        dest.writeString(this.playerID3);
        dest.writeString(this.playerID4);
        dest.writeString(this.playerID5);
        dest.writeString(this.playerID6);
        dest.writeString(this.playerName1);
        dest.writeString(this.playerName2);
        dest.writeString(this.playerName3);
        dest.writeString(this.playerName4);
        dest.writeString(this.playerName5);
        dest.writeString(this.playerName6);
        dest.writeString(this.playerRole1);
        dest.writeString(this.playerRole2);
        dest.writeString(this.playerRole3);
        dest.writeString(this.playerRole4);
        dest.writeString(this.playerRole5);
        dest.writeString(this.playerRole6);
        dest.writeString(this.position1);
        dest.writeString(this.position2);
        dest.writeString(this.position3);
        dest.writeString(this.position4);
        dest.writeString(this.position5);
        dest.writeString(this.position6);
        dest.writeString(this.teamFightID);
        dest.writeString(this.teamID);
        dest.writeString(this.roundID);
    }

    public PlayerAliveEntity() {
    }

    /**
     * Mirrors the grouping in writeToParcel. Reading slot by slot instead, as playerID1 then
     * playerName1, would put the value written as playerID2 into playerName1.
     */
    protected PlayerAliveEntity(Parcel in) {
        // position must be read with readInt before any readString, because it is the only int in
        // the stream and was written first.
        this.position = in.readInt();
        this.playerID1 = in.readString();
        this.playerID2 = in.readString();
        this.playerID3 = in.readString();
        this.playerID4 = in.readString();
        this.playerID5 = in.readString();
        this.playerID6 = in.readString();
        this.playerName1 = in.readString();
        this.playerName2 = in.readString();
        this.playerName3 = in.readString();
        this.playerName4 = in.readString();
        this.playerName5 = in.readString();
        this.playerName6 = in.readString();
        this.playerRole1 = in.readString();
        this.playerRole2 = in.readString();
        this.playerRole3 = in.readString();
        this.playerRole4 = in.readString();
        this.playerRole5 = in.readString();
        this.playerRole6 = in.readString();
        this.position1 = in.readString();
        this.position2 = in.readString();
        this.position3 = in.readString();
        this.position4 = in.readString();
        this.position5 = in.readString();
        this.position6 = in.readString();
        this.teamFightID = in.readString();
        this.teamID = in.readString();
        this.roundID = in.readString();
    }

    /**
     * Parcel finds this field by name to rebuild a PlayerAliveEntity; newArray returns a typed
     * array of the given size with every element null.
     */
    public static final Parcelable.Creator<PlayerAliveEntity> CREATOR = new Parcelable.Creator<PlayerAliveEntity>() {
        @Override
        public PlayerAliveEntity createFromParcel(Parcel source) {
            return new PlayerAliveEntity(source);
        }

        @Override
        public PlayerAliveEntity[] newArray(int size) {
            return new PlayerAliveEntity[size];
        }
    };
}
