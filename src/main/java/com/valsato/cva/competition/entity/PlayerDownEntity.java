/*
 * Records one player for a team, along with the team name, a team URL string, the player's role,
 * the team-fight id and a round id, and parcels it. The four ids are boxed Integers sent with
 * writeValue and readValue, so each can stay null across a Parcel round trip; the strings go
 * through writeString. writeToParcel and the protected Parcel constructor keep the same nine-value
 * order.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerDownEntity implements Parcelable {

    /**
     * Several setters, such as setTeamID, assign without this. because the parameter name differs
     * from the capitalised field only in case, which Java treats as a different identifier.
     */
    private Integer TeamID;
    private Integer PlayerID;
    private String TeamName;
    private Integer PlayerCode;
    private String PlayerName;
    private String PlayerRole;
    private Integer TeamFightID;
    private String teamUrl;
    private String roundID;

    public void setRoundID(String roundID) {
        this.roundID = roundID;
    }

    public String getRoundID() {
        return roundID;
    }

    public String getTeamUrl() {
        return teamUrl;
    }

    public void setTeamUrl(String teamUrl) {
        this.teamUrl = teamUrl;
    }

    public Integer getTeamFightID() {
        return TeamFightID;
    }

    public void setTeamFightID(Integer teamFightID) {
        TeamFightID = teamFightID;
    }

    public String getPlayerRole() {
        return PlayerRole;
    }

    public void setPlayerRole(String playerRole) {
        PlayerRole = playerRole;
    }

    public Integer getTeamID() {
        return TeamID;
    }

    public void setTeamID(Integer teamID) {
        TeamID = teamID;
    }

    public Integer getPlayerID() {
        return PlayerID;
    }

    public void setPlayerID(Integer PlayerID) {
        this.PlayerID = PlayerID;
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


    public PlayerDownEntity() {
    }



    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is TeamID, PlayerID, TeamName, PlayerCode, PlayerName, PlayerRole, TeamFightID,
     * teamUrl, roundID. The constructor below must read exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.TeamID);
        dest.writeValue(this.PlayerID);
        dest.writeString(this.TeamName);
        dest.writeValue(this.PlayerCode);
        dest.writeString(this.PlayerName);
        dest.writeString(this.PlayerRole);
        dest.writeValue(this.TeamFightID);
        dest.writeString(this.teamUrl);
        dest.writeString(this.roundID);
    }

    protected PlayerDownEntity(Parcel in) {
        // The cast to Integer also holds for a null slot, so an unset id stays null instead of
        // turning into 0.
        this.TeamID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.PlayerID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.TeamName = in.readString();
        this.PlayerCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.PlayerName = in.readString();
        this.PlayerRole = in.readString();
        this.TeamFightID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.teamUrl = in.readString();
        this.roundID = in.readString();
    }

    /**
     * Parcel looks up this field by name to rebuild a PlayerDownEntity; newArray returns a typed
     * array of the requested size.
     */
    public static final Parcelable.Creator<PlayerDownEntity> CREATOR = new Parcelable.Creator<PlayerDownEntity>() {
        @Override
        public PlayerDownEntity createFromParcel(Parcel source) {
            return new PlayerDownEntity(source);
        }

        @Override
        public PlayerDownEntity[] newArray(int size) {
            return new PlayerDownEntity[size];
        }
    };
}
