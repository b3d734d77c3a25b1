/*
 * Plain mutable record with seven fields, each with a direct getter and setter: an item, a player
 * code and name, a result field spelled reasult, a score, a section and a team ID. It implements
 * no interface, so unlike TreeEntity it cannot go through a Parcel.
 */
package com.valsato.cva.competition.entity;

public class TreeNotLiveEntity {
    private int item;
    /**
     * All int fields default to 0 when unset, so 0 also means never assigned.
     */
    private int playercode;
    private String playername;
    private int reasult;
    private int score;
    private int section;
    private int teamid;
    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public int getPlayercode() {
        return playercode;
    }

    public void setPlayercode(int playercode) {
        this.playercode = playercode;
    }

    public String getPlayername() {
        return playername;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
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

    public int getTeamid() {
        return teamid;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }
}
