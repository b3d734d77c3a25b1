/*
 * Carries a time string together with a flat list of match records across Android component
 * boundaries inside a Parcel. writeToParcel writes time and then the list. Each ListEntity writes
 * its 24 int and String fields in a fixed order, and its protected Parcel constructor reads them
 * back in that same order. Reading starts at CREATOR and goes from the outer object into each
 * record through readList.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer object. Its Parcel form is the time string followed by the list of records.
 */
public class CompetitionMatchListEntity implements Parcelable {

    /**
     * Written first and read first. It is only stored and passed along, never parsed.
     */
    private String time;

    /**
     * Null after the no-arg constructor. After unparcelling it is a newly created ArrayList.
     */
    private List<ListEntity> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored list itself, so changes made by callers are what the next writeToParcel
     * sends.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Returns 0 because neither level writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is time, then list. The constructor below depends on this order, since a Parcel
     * holds only values, not field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        // writeList stores each record with its class name, so the reader must supply a class
        // loader to find the CREATOR.
        dest.writeList(this.list);
    }

    public CompetitionMatchListEntity() {
    }

    /**
     * Protected, so that, outside the package and subclasses, Parcel data is turned into an
     * instance only through CREATOR.
     */
    protected CompetitionMatchListEntity(Parcel in) {
        this.time = in.readString();
        // readList appends into an existing list, so an empty one is created before the call.
        this.list = new ArrayList<ListEntity>();
        // ListEntity here is this file's nested record class. Its class loader resolves the class
        // names stored for each element.
        in.readList(this.list, ListEntity.class.getClassLoader());
    }

    /**
     * Creator without a prefix resolves to Parcelable.Creator because this class implements
     * Parcelable. Android finds the field by its name, CREATOR, at run time.
     */
    public static final Creator<CompetitionMatchListEntity> CREATOR = new Creator<CompetitionMatchListEntity>() {
        @Override
        public CompetitionMatchListEntity createFromParcel(Parcel source) {
            return new CompetitionMatchListEntity(source);
        }

        @Override
        public CompetitionMatchListEntity[] newArray(int size) {
            return new CompetitionMatchListEntity[size];
        }
    };

    /**
     * One match record in the flat list. It has no nested objects, so its whole Parcel form is 24
     * int and String values.
     */
    public static class ListEntity implements Parcelable {
        private int bookStatus;
        private int iscomplete;
        private String matchabbreviation;
        private int matchid;
        private String matchname;
        private int orders;
        private int raceid;
        private String roomid;
        private int roundid;
        private int scoringtype;
        private String starttime;
        private int status;
        private int tbd;
        private String teamALogo;
        private String teamAShortName;
        private String teamAname;
        private String teamBLogo;
        private String teamBShortName;
        private String teamBname;
        private int teama;
        private int teamascore;
        private int teamb;
        private int teambscore;
        private int turn;

        public int getBookStatus() {
            return bookStatus;
        }

        public void setBookStatus(int bookStatus) {
            this.bookStatus = bookStatus;
        }

        public int getIscomplete() {
            return iscomplete;
        }

        public void setIscomplete(int iscomplete) {
            this.iscomplete = iscomplete;
        }

        public String getMatchabbreviation() {
            return matchabbreviation;
        }

        public void setMatchabbreviation(String matchabbreviation) {
            this.matchabbreviation = matchabbreviation;
        }

        public int getMatchid() {
            return matchid;
        }

        public void setMatchid(int matchid) {
            this.matchid = matchid;
        }

        public String getMatchname() {
            return matchname;
        }

        public void setMatchname(String matchname) {
            this.matchname = matchname;
        }

        public int getOrders() {
            return orders;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public int getRaceid() {
            return raceid;
        }

        public void setRaceid(int raceid) {
            this.raceid = raceid;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public int getRoundid() {
            return roundid;
        }

        public void setRoundid(int roundid) {
            this.roundid = roundid;
        }

        public int getScoringtype() {
            return scoringtype;
        }

        public void setScoringtype(int scoringtype) {
            this.scoringtype = scoringtype;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTbd() {
            return tbd;
        }

        public void setTbd(int tbd) {
            this.tbd = tbd;
        }

        public String getTeamALogo() {
            return teamALogo;
        }

        public void setTeamALogo(String teamALogo) {
            this.teamALogo = teamALogo;
        }

        public String getTeamAShortName() {
            return teamAShortName;
        }

        public void setTeamAShortName(String teamAShortName) {
            this.teamAShortName = teamAShortName;
        }

        public String getTeamAname() {
            return teamAname;
        }

        public void setTeamAname(String teamAname) {
            this.teamAname = teamAname;
        }

        public String getTeamBLogo() {
            return teamBLogo;
        }

        public void setTeamBLogo(String teamBLogo) {
            this.teamBLogo = teamBLogo;
        }

        public String getTeamBShortName() {
            return teamBShortName;
        }

        public void setTeamBShortName(String teamBShortName) {
            this.teamBShortName = teamBShortName;
        }

        public String getTeamBname() {
            return teamBname;
        }

        public void setTeamBname(String teamBname) {
            this.teamBname = teamBname;
        }

        public int getTeama() {
            return teama;
        }

        public void setTeama(int teama) {
            this.teama = teama;
        }

        public int getTeamascore() {
            return teamascore;
        }

        public void setTeamascore(int teamascore) {
            this.teamascore = teamascore;
        }

        public int getTeamb() {
            return teamb;
        }

        public void setTeamb(int teamb) {
            this.teamb = teamb;
        }

        public int getTeambscore() {
            return teambscore;
        }

        public void setTeambscore(int teambscore) {
            this.teambscore = teambscore;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 24 fields in declaration order. The Parcel constructor reads them in the same
         * order. For example, matchid is the fourth value and an int, coming after the
         * matchabbreviation String. If that String were dropped on the write side only, the
         * constructor would read matchid's int as matchabbreviation, and all later fields would be
         * shifted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.bookStatus);
            dest.writeInt(this.iscomplete);
            dest.writeString(this.matchabbreviation);
            dest.writeInt(this.matchid);
            dest.writeString(this.matchname);
            dest.writeInt(this.orders);
            dest.writeInt(this.raceid);
            dest.writeString(this.roomid);
            dest.writeInt(this.roundid);
            dest.writeInt(this.scoringtype);
            dest.writeString(this.starttime);
            dest.writeInt(this.status);
            dest.writeInt(this.tbd);
            dest.writeString(this.teamALogo);
            dest.writeString(this.teamAShortName);
            dest.writeString(this.teamAname);
            dest.writeString(this.teamBLogo);
            dest.writeString(this.teamBShortName);
            dest.writeString(this.teamBname);
            dest.writeInt(this.teama);
            dest.writeInt(this.teamascore);
            dest.writeInt(this.teamb);
            dest.writeInt(this.teambscore);
            // turn is the last value written, so it must also be the last one read.
            dest.writeInt(this.turn);
        }

        public ListEntity() {
        }

        /**
         * Mirrors writeToParcel field for field. Any field added to the class needs a matching
         * write and read at the same position in both methods.
         */
        protected ListEntity(Parcel in) {
            this.bookStatus = in.readInt();
            this.iscomplete = in.readInt();
            this.matchabbreviation = in.readString();
            this.matchid = in.readInt();
            this.matchname = in.readString();
            this.orders = in.readInt();
            this.raceid = in.readInt();
            this.roomid = in.readString();
            this.roundid = in.readInt();
            this.scoringtype = in.readInt();
            this.starttime = in.readString();
            this.status = in.readInt();
            this.tbd = in.readInt();
            this.teamALogo = in.readString();
            this.teamAShortName = in.readString();
            this.teamAname = in.readString();
            this.teamBLogo = in.readString();
            this.teamBShortName = in.readString();
            this.teamBname = in.readString();
            this.teama = in.readInt();
            this.teamascore = in.readInt();
            this.teamb = in.readInt();
            this.teambscore = in.readInt();
            this.turn = in.readInt();
        }

        /**
         * Used by the outer object's readList to rebuild each record, and by Parcel when it needs
         * a typed array of records.
         */
        public static final Parcelable.Creator<ListEntity> CREATOR = new Parcelable.Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };
    }
}
