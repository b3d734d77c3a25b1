/*
 * Plain holder shaped like WordLiveFragmentEntity, behind direct accessors. It holds a round ID, a
 * list of SectionOneNotLiveEntity, two line-up lists, two PlayerDownEntity lists and a list of
 * TreeNotLiveEntity. It implements no interface, so it is neither Parcelable nor Serializable.
 */
package com.valsato.cva.competition.entity;

import java.util.ArrayList;
import java.util.List;

public class WordLiveFragmentNoLiveEntity {
    private String roundID;
    private List<SectionOneNotLiveEntity> sectionData = new ArrayList<>();
    /**
     * Unlike the other list fields, lineUpA and lineUpB are not initialised and stay null until
     * set. They hold PlayerDownEntity lists rather than the PlayerAliveEntity used by the
     * Parcelable variant.
     */
    private List<PlayerDownEntity> lineUpA;
    private List<PlayerDownEntity> lineUpB;
    private List<PlayerDownEntity> teamAdown = new ArrayList<>();
    private List<PlayerDownEntity> teamBdown = new ArrayList<>();
    private List<TreeNotLiveEntity> trList = new ArrayList<>();
    public String getRoundID() {
        return roundID;
    }

    public void setRoundID(String roundID) {
        this.roundID = roundID;
    }

    public List<SectionOneNotLiveEntity> getSectionData() {
        return sectionData;
    }

    public void setSectionData(List<SectionOneNotLiveEntity> sectionData) {
        this.sectionData = sectionData;
    }

    public List<PlayerDownEntity> getLineUpA() {
        return lineUpA;
    }

    public void setLineUpA(List<PlayerDownEntity> lineUpA) {
        this.lineUpA = lineUpA;
    }

    public List<PlayerDownEntity> getLineUpB() {
        return lineUpB;
    }

    public void setLineUpB(List<PlayerDownEntity> lineUpB) {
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

    public List<TreeNotLiveEntity> getTrList() {
        return trList;
    }

    public void setTrList(List<TreeNotLiveEntity> trList) {
        this.trList = trList;
    }
}
