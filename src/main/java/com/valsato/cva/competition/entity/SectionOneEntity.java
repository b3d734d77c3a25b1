/*
 * Holds one section's state for a match between two sides, A and B: IDs, per-section and total
 * scores, substitution and timeout counts, pause and turn strings, the on-field player data and
 * the lists of downed players. Callers fill it through the setters, or Android rebuilds it from a
 * Parcel through CREATOR. A Parcel carries no field names and values are read back only by
 * position. So writeToParcel and the Parcel constructor must stay in step field by field.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 节次数据对象
 */

public class SectionOneEntity implements Parcelable {

    /**
     * CurrentTime and the team names start as empty strings. After a Parcel round trip they can be
     * null if null was written, because readString returns null for a null string.
     */
    private String CurrentTime = "";

    /**
     * IDs and counts start at 0 for a new object. As boxed Integers they go through writeValue and
     * readValue, which also carry null.
     */
    private Integer TeamFightID = 0;
    private Integer TeamAID = 0;
    private Integer TeamBID = 0;
    /**
     * Section scores start at -1 rather than 0, so a score that was never set can be told apart
     * from a scored zero.
     */
    private Integer TeamAScore = -1;
    private Integer TeamBScore = -1;
    private Integer SubstitutionA = 0;
    private Integer SubstitutionB = 0;
    private Integer TimeOutA = 0;
    private Integer TimeOutB = 0;
    private String TeamAName = "";//本节主队名字
    private String TeamBName = "";//本节客队名字

    /**
     * Totals have no default and stay null until set. Their getters return them as they are, so
     * unboxing into an int before a setter runs throws NullPointerException.
     */
    private Integer TeamATotalScore;//主队总分
    private Integer TeamBTotalScore;

    /**
     * Pause and turn strings default to null. Unlike the other String getters, their getters turn
     * null into an empty string.
     */
    private String pauseA;
    private String pauseB;

    private String turnA;
    private String turnB;

    private PlayerAliveEntity onthefieldA;//场上本节数据
    private PlayerAliveEntity onthefieldB;

    /**
     * Setters store the caller's list itself and getters hand it back without copying, so changes
     * made through either reference show in both.
     */
    private List<PlayerDownEntity> fieldA;//倒地阵亡
    private List<PlayerDownEntity> fieldB;

    public SectionOneEntity() {
    }


    public PlayerAliveEntity getOnthefieldA() {
        return onthefieldA;
    }

    public void setOnthefieldA(PlayerAliveEntity onthefieldA) {
        this.onthefieldA = onthefieldA;
    }

    public PlayerAliveEntity getOnthefieldB() {
        return onthefieldB;
    }

    public void setOnthefieldB(PlayerAliveEntity onthefieldB) {
        this.onthefieldB = onthefieldB;
    }

    public List<PlayerDownEntity> getFieldA() {
        return fieldA;
    }

    public void setFieldA(List<PlayerDownEntity> fieldA) {
        this.fieldA = fieldA;
    }

    public List<PlayerDownEntity> getFieldB() {
        return fieldB;
    }

    public void setFieldB(List<PlayerDownEntity> fieldB) {
        this.fieldB = fieldB;
    }

    public String getPauseA() {
        // Null becomes an empty string, so callers can compare or display the value without a null
        // check.
        return pauseA == null ? "" : pauseA;
    }

    public void setPauseA(String pauseA) {
        this.pauseA = pauseA;
    }

    public String getPauseB() {
        return pauseB == null ? "" : pauseB;
    }

    public void setPauseB(String pauseB) {
        this.pauseB = pauseB;
    }

    public String getTurnA() {
        return turnA == null ? "" : turnA;
    }

    public void setTurnA(String turnA) {
        this.turnA = turnA;
    }

    public String getTurnB() {
        return turnB == null ? "" : turnB;
    }

    public void setTurnB(String turnB) {
        this.turnB = turnB;
    }

    public Integer getTeamATotalScore() {
        return TeamATotalScore;
    }

    public void setTeamATotalScore(Integer teamATotalScore) {
        TeamATotalScore = teamATotalScore;
    }

    public Integer getTeamBTotalScore() {
        return TeamBTotalScore;
    }

    public void setTeamBTotalScore(Integer teamBTotalScore) {
        TeamBTotalScore = teamBTotalScore;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        CurrentTime = currentTime;
    }

    public Integer getTeamFightID() {
        return TeamFightID;
    }

    public void setTeamFightID(Integer teamFightID) {
        TeamFightID = teamFightID;
    }

    public Integer getTeamAID() {
        return TeamAID;
    }

    public void setTeamAID(Integer teamAID) {
        TeamAID = teamAID;
    }

    public Integer getTeamBID() {
        return TeamBID;
    }

    public void setTeamBID(Integer teamBID) {
        TeamBID = teamBID;
    }

    public Integer getTeamAScore() {
        return TeamAScore;
    }

    public void setTeamAScore(Integer teamAScore) {
        TeamAScore = teamAScore;
    }

    public Integer getTeamBScore() {
        return TeamBScore;
    }

    public void setTeamBScore(Integer teamBScore) {
        TeamBScore = teamBScore;
    }

    public Integer getSubstitutionA() {
        return SubstitutionA;
    }

    public void setSubstitutionA(Integer substitutionA) {
        SubstitutionA = substitutionA;
    }

    public Integer getSubstitutionB() {
        return SubstitutionB;
    }

    public void setSubstitutionB(Integer substitutionB) {
        SubstitutionB = substitutionB;
    }

    public Integer getTimeOutA() {
        return TimeOutA;
    }

    public void setTimeOutA(Integer timeOutA) {
        TimeOutA = timeOutA;
    }

    public Integer getTimeOutB() {
        return TimeOutB;
    }

    public void setTimeOutB(Integer timeOutB) {
        TimeOutB = timeOutB;
    }

    public String getTeamAName() {
        return TeamAName;
    }

    public void setTeamAName(String teamAName) {
        TeamAName = teamAName;
    }

    public String getTeamBName() {
        return TeamBName;
    }

    public void setTeamBName(String teamBName) {
        TeamBName = teamBName;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. turnA comes before the player
     * data and turnB comes last, so a new field must go at the same position in both methods.
     */
    protected SectionOneEntity(Parcel in) {
        CurrentTime = in.readString();
        // readValue needs a class loader to rebuild the value. The cast holds because writeValue
        // stored an Integer or null at this position.
        TeamFightID = (Integer) in.readValue(Integer.class.getClassLoader());
        TeamAID = (Integer) in.readValue(Integer.class.getClassLoader());
        TeamBID = (Integer) in.readValue(Integer.class.getClassLoader());
        TeamAScore = (Integer) in.readValue(Integer.class.getClassLoader());
        TeamBScore = (Integer) in.readValue(Integer.class.getClassLoader());
        SubstitutionA = (Integer) in.readValue(Integer.class.getClassLoader());
        SubstitutionB = (Integer) in.readValue(Integer.class.getClassLoader());
        TimeOutA = (Integer) in.readValue(Integer.class.getClassLoader());
        TimeOutB = (Integer) in.readValue(Integer.class.getClassLoader());
        TeamAName = in.readString();
        TeamBName = in.readString();

        TeamATotalScore = (Integer) in.readValue(Integer.class.getClassLoader());
        TeamBTotalScore = (Integer) in.readValue(Integer.class.getClassLoader());

        pauseA = in.readString();
        pauseB = in.readString();

        turnA = in.readString();
        // readParcelable returns null when writeParcelable was given null, so the on-field data
        // can come back null.
        onthefieldA = in.readParcelable(PlayerAliveEntity.class.getClassLoader());
        onthefieldB = in.readParcelable(PlayerAliveEntity.class.getClassLoader());
        // createTypedArrayList rebuilds each element with PlayerDownEntity.CREATOR. A list written
        // as null reads back as null, not as an empty list.
        fieldA = in.createTypedArrayList(PlayerDownEntity.CREATOR);
        fieldB = in.createTypedArrayList(PlayerDownEntity.CREATOR);
        turnB = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the contents is flagged as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CurrentTime);
        dest.writeValue(TeamFightID);
        dest.writeValue(TeamAID);
        dest.writeValue(TeamBID);
        dest.writeValue(TeamAScore);
        dest.writeValue(TeamBScore);
        dest.writeValue(SubstitutionA);
        dest.writeValue(SubstitutionB);
        dest.writeValue(TimeOutA);
        dest.writeValue(TimeOutB);
        dest.writeString(TeamAName);
        dest.writeString(TeamBName);
        dest.writeValue(TeamATotalScore);
        dest.writeValue(TeamBTotalScore);
        dest.writeString(pauseA);
        dest.writeString(pauseB);
        dest.writeString(turnA);
        dest.writeParcelable(onthefieldA, flags);
        dest.writeParcelable(onthefieldB, flags);
        dest.writeTypedList(fieldA);
        dest.writeTypedList(fieldB);
        dest.writeString(turnB);
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances from a Parcel. newArray
     * only allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<SectionOneEntity> CREATOR = new Parcelable.Creator<SectionOneEntity>() {
        @Override
        public SectionOneEntity createFromParcel(Parcel in) {
            return new SectionOneEntity(in);
        }

        @Override
        public SectionOneEntity[] newArray(int size) {
            return new SectionOneEntity[size];
        }
    };
}
