/*
 * Models a scored schedule as a type string plus a list of ListEntity rows, where each row holds
 * one match's ids, team names, logos and scores and can nest a ViewEntityEntity with stream URLs.
 * All three levels implement Parcelable, so the whole graph can be flattened into an Android
 * Parcel and rebuilt. The outer writeToParcel writes the list with writeList, which writes each
 * row's class name and then its own writeToParcel. Each row in turn writes its ViewEntityEntity
 * with writeParcelable. Reading mirrors this, and each constructor consumes fields in the order
 * its writer produced them.
 */
package com.valsato.cva.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ScheduleScoreEntity implements Parcelable{

    private String type;
    /**
     * Null when built with the no-arg constructor and not yet set, but a fresh ArrayList after
     * unparceling, so callers should check before use.
     */
    private List<ListEntity> list;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned list change this
     * object.
     */
    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Stores the given list without copying; later changes by the caller show through here, and
     * null is accepted.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Zero declares no file descriptors in the parceled form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type and then list, and the Parcel constructor below reads them in that same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.type);
        // writeList writes the element count and then each element through writeValue, which for a
        // Parcelable stores its class name and calls its writeToParcel. A null list is written as
        // a count of -1, which readList turns into no elements, so null comes back as an empty
        // list.
        parcel.writeList(this.list);
    }

    /**
     * Rebuilds an instance from data that writeToParcel produced; CREATOR calls it.
     */
    protected ScheduleScoreEntity(Parcel parcel) {
        this.type = parcel.readString();
        // readList fills the list it is handed rather than creating one, so the list must be
        // allocated before the call.
        this.list = new ArrayList<ListEntity>();
        // The class loader resolves the row class name that writeList stored, and each row is then
        // built through ListEntity.CREATOR. Without a suitable loader, the lookup of that name can
        // fail during unmarshalling.
        parcel.readList(this.list, ListEntity.class.getClassLoader());
    }

    /**
     * The public static field the platform looks up to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Creator<ScheduleScoreEntity> CREATOR = new Creator<ScheduleScoreEntity>() {
        @Override
        public ScheduleScoreEntity createFromParcel(Parcel parcel) {
            return new ScheduleScoreEntity(parcel);
        }

        @Override
        public ScheduleScoreEntity[] newArray(int i) {
            return new ScheduleScoreEntity[i];
        }
    };

    /**
     * Leaves type and list null, for filling through the setters instead of from a Parcel.
     */
    public ScheduleScoreEntity() {
    }

    /**
     * One match row made of plain values, except viewEntity, which nests another Parcelable. Ints
     * such as status, tbd, scoringtype and bookStatus are stored as given, with no range checks
     * and no meaning defined here.
     */
    public static class ListEntity implements  Parcelable {

        private int bookStatus;
        private int liveid;
        private String matchabbreviation;
        private String quanCheng;
        private int raceid;
        private String roomid;
        private int roundid;
        private String roundname;
        private int scoringtype;
        private int seenumber;
        private String starttime;
        private int status;
        private int tbd;
        private String teamALogo;
        private String teamAShortName;
        private String teamBLogo;
        private String teamBShortName;
        private String teamFname;
        private int teama;
        private int teamaNum;
        private String teamaname;
        private int teamascore;
        private int teamb;
        private int teambNum;
        private String teambname;
        private int teambscore;
        /**
         * Can be null; writeParcelable records a null marker and readParcelable returns null for
         * it, so a row without stream data survives a round trip.
         */
        private ViewEntityEntity viewEntity;
        private String viewedurl;

        public int getBookStatus() {
            return bookStatus;
        }

        public void setBookStatus(int bookStatus) {
            this.bookStatus = bookStatus;
        }

        public int getLiveid() {
            return liveid;
        }

        public void setLiveid(int liveid) {
            this.liveid = liveid;
        }

        public String getMatchabbreviation() {
            return matchabbreviation;
        }

        public void setMatchabbreviation(String matchabbreviation) {
            this.matchabbreviation = matchabbreviation;
        }

        public String getQuanCheng() {
            return quanCheng;
        }

        public void setQuanCheng(String quanCheng) {
            this.quanCheng = quanCheng;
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

        public String getRoundname() {
            return roundname;
        }

        public void setRoundname(String roundname) {
            this.roundname = roundname;
        }

        public int getScoringtype() {
            return scoringtype;
        }

        public void setScoringtype(int scoringtype) {
            this.scoringtype = scoringtype;
        }

        public int getSeenumber() {
            return seenumber;
        }

        public void setSeenumber(int seenumber) {
            this.seenumber = seenumber;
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

        public String getTeamFname() {
            return teamFname;
        }

        public void setTeamFname(String teamFname) {
            this.teamFname = teamFname;
        }

        public int getTeama() {
            return teama;
        }

        public void setTeama(int teama) {
            this.teama = teama;
        }

        public int getTeamaNum() {
            return teamaNum;
        }

        public void setTeamaNum(int teamaNum) {
            this.teamaNum = teamaNum;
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

        public int getTeamb() {
            return teamb;
        }

        public void setTeamb(int teamb) {
            this.teamb = teamb;
        }

        public int getTeambNum() {
            return teambNum;
        }

        public void setTeambNum(int teambNum) {
            this.teambNum = teambNum;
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

        public ViewEntityEntity getViewEntity() {
            return viewEntity;
        }

        public void setViewEntity(ViewEntityEntity viewEntity) {
            this.viewEntity = viewEntity;
        }

        public String getViewedurl() {
            return viewedurl;
        }

        public void setViewedurl(String viewedurl) {
            this.viewedurl = viewedurl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 28 fields in declaration order, and the Parcel constructor must match that
         * order and each type exactly. For example, roomid is a String between the raceid and
         * roundid ints; moving its write after roundid without moving the read would load roomid's
         * data into roundid.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.bookStatus);
            parcel.writeInt(this.liveid);
            parcel.writeString(this.matchabbreviation);
            parcel.writeString(this.quanCheng);
            parcel.writeInt(this.raceid);
            parcel.writeString(this.roomid);
            parcel.writeInt(this.roundid);
            parcel.writeString(this.roundname);
            parcel.writeInt(this.scoringtype);
            parcel.writeInt(this.seenumber);
            parcel.writeString(this.starttime);
            parcel.writeInt(this.status);
            parcel.writeInt(this.tbd);
            parcel.writeString(this.teamALogo);
            parcel.writeString(this.teamAShortName);
            parcel.writeString(this.teamBLogo);
            parcel.writeString(this.teamBShortName);
            parcel.writeString(this.teamFname);
            parcel.writeInt(this.teama);
            parcel.writeInt(this.teamaNum);
            parcel.writeString(this.teamaname);
            parcel.writeInt(this.teamascore);
            parcel.writeInt(this.teamb);
            parcel.writeInt(this.teambNum);
            parcel.writeString(this.teambname);
            parcel.writeInt(this.teambscore);
            // Passes the same flags on to the nested object and also writes the ViewEntityEntity
            // class name, so the reader can find its CREATOR.
            parcel.writeParcelable(this.viewEntity, i);
            parcel.writeString(this.viewedurl);
        }

        /**
         * Reads the 28 values back in writer order. A Parcel stores values without field names, so
         * data written under a different field layout would be misread.
         */
        protected ListEntity(Parcel parcel) {
            this.bookStatus = parcel.readInt();
            this.liveid = parcel.readInt();
            this.matchabbreviation = parcel.readString();
            this.quanCheng = parcel.readString();
            this.raceid = parcel.readInt();
            this.roomid = parcel.readString();
            this.roundid = parcel.readInt();
            this.roundname = parcel.readString();
            this.scoringtype = parcel.readInt();
            this.seenumber = parcel.readInt();
            this.starttime = parcel.readString();
            this.status = parcel.readInt();
            this.tbd = parcel.readInt();
            this.teamALogo = parcel.readString();
            this.teamAShortName = parcel.readString();
            this.teamBLogo = parcel.readString();
            this.teamBShortName = parcel.readString();
            this.teamFname = parcel.readString();
            this.teama = parcel.readInt();
            this.teamaNum = parcel.readInt();
            this.teamaname = parcel.readString();
            this.teamascore = parcel.readInt();
            this.teamb = parcel.readInt();
            this.teambNum = parcel.readInt();
            this.teambname = parcel.readString();
            this.teambscore = parcel.readInt();
            // The ViewEntityEntity class loader resolves the stored class name to its CREATOR,
            // which then runs the nested Parcel constructor.
            this.viewEntity = parcel.readParcelable(ViewEntityEntity.class.getClassLoader());
            this.viewedurl = parcel.readString();
        }

        /**
         * Follows the same pattern as the outer CREATOR; the outer constructor's readList reaches
         * each row through it.
         */
        public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel parcel) {
                return new ListEntity(parcel);
            }

            @Override
            public ListEntity[] newArray(int i) {
                return new ListEntity[i];
            }
        };

        /**
         * Leaves every field at its default: ints are zero, and strings and viewEntity are null.
         */
        public ListEntity() {
        }

        /**
         * Stream details for one row: six URL or name strings, a creation time string, and the int
         * fields livestatus, status and streamid. It nests no objects, so its Parcel form is a
         * flat run of seven strings and three ints.
         */
        public static class ViewEntityEntity implements Parcelable {

            private String hDLPlayURL;
            private String hLSPlayURL;
            private int livestatus;
            private String rTMPPlayURL;
            private String snapshotPlayURL;
            private int status;
            private String streamcreateTime;
            private int streamid;
            private String streamname;
            private String viewurl;

            public String getHDLPlayURL() {
                return hDLPlayURL;
            }

            public void setHDLPlayURL(String hDLPlayURL) {
                this.hDLPlayURL = hDLPlayURL;
            }

            public String getHLSPlayURL() {
                return hLSPlayURL;
            }

            public void setHLSPlayURL(String hLSPlayURL) {
                this.hLSPlayURL = hLSPlayURL;
            }

            public int getLivestatus() {
                return livestatus;
            }

            public void setLivestatus(int livestatus) {
                this.livestatus = livestatus;
            }

            public String getRTMPPlayURL() {
                return rTMPPlayURL;
            }

            public void setRTMPPlayURL(String rTMPPlayURL) {
                this.rTMPPlayURL = rTMPPlayURL;
            }

            public String getSnapshotPlayURL() {
                return snapshotPlayURL;
            }

            public void setSnapshotPlayURL(String snapshotPlayURL) {
                this.snapshotPlayURL = snapshotPlayURL;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStreamcreateTime() {
                return streamcreateTime;
            }

            public void setStreamcreateTime(String streamcreateTime) {
                this.streamcreateTime = streamcreateTime;
            }

            public int getStreamid() {
                return streamid;
            }

            public void setStreamid(int streamid) {
                this.streamid = streamid;
            }

            public String getStreamname() {
                return streamname;
            }

            public void setStreamname(String streamname) {
                this.streamname = streamname;
            }

            public String getViewurl() {
                return viewurl;
            }

            public void setViewurl(String viewurl) {
                this.viewurl = viewurl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the ten values in declaration order; streamcreateTime stays a string, so no
             * time parsing happens on either side.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(this.hDLPlayURL);
                parcel.writeString(this.hLSPlayURL);
                parcel.writeInt(this.livestatus);
                parcel.writeString(this.rTMPPlayURL);
                parcel.writeString(this.snapshotPlayURL);
                parcel.writeInt(this.status);
                parcel.writeString(this.streamcreateTime);
                parcel.writeInt(this.streamid);
                parcel.writeString(this.streamname);
                parcel.writeString(this.viewurl);
            }

            /**
             * Must read the ten values in the writer's order. livestatus is the third value and an
             * int, so reading it as a string would misalign everything after it.
             */
            protected ViewEntityEntity(Parcel parcel) {
                this.hDLPlayURL = parcel.readString();
                this.hLSPlayURL = parcel.readString();
                this.livestatus = parcel.readInt();
                this.rTMPPlayURL = parcel.readString();
                this.snapshotPlayURL = parcel.readString();
                this.status = parcel.readInt();
                this.streamcreateTime = parcel.readString();
                this.streamid = parcel.readInt();
                this.streamname = parcel.readString();
                this.viewurl = parcel.readString();
            }

            /**
             * Reached through readParcelable in ListEntity's Parcel constructor.
             */
            public static final Creator<ViewEntityEntity> CREATOR = new Creator<ViewEntityEntity>() {
                @Override
                public ViewEntityEntity createFromParcel(Parcel parcel) {
                    return new ViewEntityEntity(parcel);
                }

                @Override
                public ViewEntityEntity[] newArray(int i) {
                    return new ViewEntityEntity[i];
                }
            };

            /**
             * No-arg constructor for filling through the setters; every field starts at its
             * default.
             */
            public ViewEntityEntity() {
            }
        }
    }
}
