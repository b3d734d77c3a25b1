/*
 * Parcelable aggregate for one round's data: a round ID string, a list of SectionOneEntity, two
 * PlayerAliveEntity line-ups, two lists of PlayerDownEntity and a list of TreeEntity.
 * writeToParcel and the Parcel constructor must handle these seven values in the same order, and
 * CREATOR lets Android rebuild the object from a Parcel. Getters return the stored lists
 * themselves, so callers that change those lists change this object.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WordLiveFragmentEntity implements Parcelable {

    private String roundID;
    public void setRoundID(String roundID){
        this.roundID=roundID;
    }
    public String getRoundID(){
        return roundID;
    }

    /**
     * Lists start empty, so a default-constructed instance never returns null from their getters,
     * but each setter stores whatever reference it is given, null included.
     */
    private List<SectionOneEntity> sectionData = new ArrayList<>();

    private PlayerAliveEntity lineUpA;
    private PlayerAliveEntity lineUpB;

    private List<PlayerDownEntity> teamAdown = new ArrayList<>();
    private List<PlayerDownEntity> teamBdown = new ArrayList<>();

    private List<TreeEntity> trList = new ArrayList<>();

    public WordLiveFragmentEntity() {
    }

    /**
     * Each list field is replaced by a fresh ArrayList before readList because readList appends
     * into the list it is given; the reading order here must match writeToParcel exactly.
     */
    protected WordLiveFragmentEntity(Parcel in) {
        this.roundID=in.readString();
        this.sectionData = new ArrayList<SectionOneEntity>();
        in.readList(this.sectionData, SectionOneEntity.class.getClassLoader());
        this.lineUpA = in.readParcelable(PlayerAliveEntity.class.getClassLoader());
        this.lineUpB = in.readParcelable(PlayerAliveEntity.class.getClassLoader());
        this.teamAdown = new ArrayList<PlayerDownEntity>();
        in.readList(this.teamAdown,PlayerDownEntity.class.getClassLoader());
        this.teamBdown = new ArrayList<PlayerDownEntity>();
        in.readList(this.teamBdown, PlayerDownEntity.class.getClassLoader());
        this.trList = new ArrayList<TreeEntity>();
        in.readList(this.trList, TreeEntity.class.getClassLoader());
    }

    /**
     * Only trList is printed, so the round ID, sections and line-ups do not appear in any log that
     * uses toString.
     */
    @Override
    public String toString() {
        return "WordLiveFragmentEntity{" +
                "trList=" + trList +
                '}';
    }

    public List<SectionOneEntity> getSectionData() {
        return sectionData;
    }

    public void setSectionData(List<SectionOneEntity> sectionData) {
        this.sectionData = sectionData;
    }

    public PlayerAliveEntity getLineUpA() {
        return lineUpA;
    }

    public void setLineUpA(PlayerAliveEntity lineUpA) {
        this.lineUpA = lineUpA;
    }

    public PlayerAliveEntity getLineUpB() {
        return lineUpB;
    }

    public void setLineUpB(PlayerAliveEntity lineUpB) {
        this.lineUpB = lineUpB;
    }

    public List<PlayerDownEntity> getTeamAdown() {
        return teamAdown;
    }

    public void setTeamAdown(List<PlayerDownEntity> teamAdown) {
        this.teamAdown = teamAdown;
    }

    public List<PlayerDownEntity> getTeamBdown() {
        return teamBdown;
    }

    public void setTeamBdown(List<PlayerDownEntity> teamBdown) {
        this.teamBdown = teamBdown;
    }

    public List<TreeEntity> getTrList() {
        return trList;
    }

    public void setTrList(List<TreeEntity> trList) {
        this.trList = trList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roundID);
        // writeList writes the size and then each element with writeValue, so every element type
        // must be one that a Parcel can store.
        dest.writeList(this.sectionData);
        dest.writeParcelable(this.lineUpA, flags);
        dest.writeParcelable(this.lineUpB, flags);
        dest.writeList(this.teamAdown);
        dest.writeList(this.teamBdown);
        dest.writeList(this.trList);
    }

    public static final Creator<WordLiveFragmentEntity> CREATOR = new Creator<WordLiveFragmentEntity>() {
        @Override
        public WordLiveFragmentEntity createFromParcel(Parcel source) {
            return new WordLiveFragmentEntity(source);
        }

        @Override
        public WordLiveFragmentEntity[] newArray(int size) {
            return new WordLiveFragmentEntity[size];
        }
    };
}
