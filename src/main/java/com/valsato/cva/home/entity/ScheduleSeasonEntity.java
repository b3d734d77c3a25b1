/*
 * Holds three values as a plain mutable bean: competitiontime as an unparsed string, and raceid
 * and sex as ints whose meanings the code does not define. It is not Parcelable.
 */
package com.valsato.cva.home.entity;

public class ScheduleSeasonEntity {
    private String competitiontime;
    private int raceid;
    private int sex;

    public String getCompetitiontime() {
        return competitiontime;
    }

    public void setCompetitiontime(String competitiontime) {
        this.competitiontime = competitiontime;
    }

    public int getRaceid() {
        return raceid;
    }

    public void setRaceid(int raceid) {
        this.raceid = raceid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
