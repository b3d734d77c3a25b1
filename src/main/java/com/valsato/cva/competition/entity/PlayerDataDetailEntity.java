/*
 * Plain holder for one player's detail row (item, result, score, section and related ids). It
 * implements neither Parcelable nor Serializable, so it cannot be put into an Intent or Bundle as
 * it stands.
 */
package com.valsato.cva.competition.entity;

/**
 * Every field starts at 0 or null. Only the default constructor exists, so values arrive through
 * the setters alone.
 */
public class PlayerDataDetailEntity {
    private  String desc;
    private int item;
    private int playerCode;
    private int playerID;
    private int reasult;
    private int score;
    /**
     * section is a String here, while GetPointEntity keeps the same-named field as an int. Copying
     * between them needs an explicit parse or String.valueOf.
     */
    private String section;
    private int teamFightID;
    private int technicalID;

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

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public int getTeamFightID() {
        return teamFightID;
    }

    public void setTeamFightID(int teamFightID) {
        this.teamFightID = teamFightID;
    }

    public int getTechnicalID() {
        return technicalID;
    }

    public void setTechnicalID(int technicalID) {
        this.technicalID = technicalID;
    }
}
