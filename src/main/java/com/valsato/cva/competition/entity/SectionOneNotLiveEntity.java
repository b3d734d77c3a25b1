/*
 * Plain holder for one section's result when no live data exists: the section name, plus each
 * team's name, ID, logo and score. It has only getters and setters, with no parceling or
 * validation.
 */
package com.valsato.cva.competition.entity;

/**
 * 节次数据，没有实况
 */

public class SectionOneNotLiveEntity {
    private String sectionname;//节次名称
    private String teamaname;//队伍A
    private String teambname;//队伍B
    /**
     * Scores start at -1, not 0, so an unset score can be told apart from a real zero. IDs default
     * to 0 and the Strings to null.
     */
    private int teamascore = -1;//得分
    private int teambscore = -1;//得分

    private int teamAID;
    private String teamALogo;
    private int teamBID;
    private String teamBLogo;

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public int getTeamAID() {
        return teamAID;
    }

    public void setTeamAID(int teamAID) {
        this.teamAID = teamAID;
    }

    public String getTeamALogo() {
        return teamALogo;
    }

    public void setTeamALogo(String teamALogo) {
        this.teamALogo = teamALogo;
    }

    public int getTeamBID() {
        return teamBID;
    }

    public void setTeamBID(int teamBID) {
        this.teamBID = teamBID;
    }

    public String getTeamBLogo() {
        return teamBLogo;
    }

    public void setTeamBLogo(String teamBLogo) {
        this.teamBLogo = teamBLogo;
    }

    public String getTeamaname() {
        return teamaname;
    }

    public void setTeamaname(String teamaname) {
        this.teamaname = teamaname;
    }

    public int getTeamascore() {
        return teamascore;
    }

    public void setTeamascore(int teamascore) {
        this.teamascore = teamascore;
    }

    public String getTeambname() {
        return teambname;
    }

    public void setTeambname(String teambname) {
        this.teambname = teambname;
    }

    public int getTeambscore() {
        return teambscore;
    }

    public void setTeambscore(int teambscore) {
        this.teambscore = teambscore;
    }
}
