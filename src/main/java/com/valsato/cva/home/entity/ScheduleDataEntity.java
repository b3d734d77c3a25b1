/*
 * Holds one schedule row as a plain mutable bean: two int team values, a round id, a start time
 * kept as an unparsed string, and a name and a logo string for each side. Unlike the score entity
 * beside it, it is not Parcelable, so it cannot be written into a Parcel as it stands.
 */
package com.valsato.cva.home.entity;

public class ScheduleDataEntity {

        /**
         * teama and teamb are ints with no link in the code to teamAName or teamALogo, so whoever
         * fills the object must keep each pair consistent.
         */
        private int teama;
        private int teamb;
        private int roundid;
        private String starttime;
        private String teamALogo;
        private String teamAName;
        private String teamBLogo;
        private String teamBName;

        public int getTeama() {
            return teama;
        }

        public void setTeama(int teama) {
            this.teama = teama;
        }

        public int getTeamb() {
            return teamb;
        }

        public void setTeamb(int teamb) {
            this.teamb = teamb;
        }

        public int getRoundid() {
            return roundid;
        }

        public void setRoundid(int roundid) {
            this.roundid = roundid;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getTeamALogo() {
            return teamALogo;
        }

        public void setTeamALogo(String teamALogo) {
            this.teamALogo = teamALogo;
        }

        public String getTeamAName() {
            return teamAName;
        }

        public void setTeamAName(String teamAName) {
            this.teamAName = teamAName;
        }

        public String getTeamBLogo() {
            return teamBLogo;
        }

        public void setTeamBLogo(String teamBLogo) {
            this.teamBLogo = teamBLogo;
        }

        public String getTeamBName() {
            return teamBName;
        }

        public void setTeamBName(String teamBName) {
            this.teamBName = teamBName;
        }
    }
