/*
 * Holds a three-level tree of match data that can be sent between Android components inside a
 * Parcel. The root keeps a list of ListCompetitionEntity groups, each group keeps a name and a
 * list of ListEntity records, and each record may carry one ViewEntityEntity and one
 * WordLiveFragmentEntity. Writing starts at the root's writeToParcel and goes down level by level,
 * each writing its own fields and then its children. Reading goes back down the same path through
 * each level's CREATOR and protected Parcel constructor, so at every level the read order must
 * match the write order field for field. Setters store the given lists and child objects by
 * reference, so callers share them with this object.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Its only state is the list of competition groups, and its Parcel form is just
 * that list.
 */
public class CompetitionMatchExEntity implements Parcelable {

    /**
     * Null after the public no-arg constructor until setListCompetition is called. After
     * unparcelling it is a newly created ArrayList, filled by readList.
     */
    private List<ListCompetitionEntity> listCompetition;

    /**
     * Returns the live list, not a copy. Changes a caller makes to it are what writeToParcel will
     * later send.
     */
    public List<ListCompetitionEntity> getListCompetition() {
        return listCompetition;
    }

    public void setListCompetition(List<ListCompetitionEntity> listCompetition) {
        this.listCompetition = listCompetition;
    }

    /**
     * Returns 0 because no level of this tree writes file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The root writes nothing but the list. The constructor below reads exactly one list back, so
     * any field added here must be added there in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes the size and then each element with writeValue. For Parcelable elements
        // that includes the class name, which is why the reading side must supply a class loader.
        dest.writeList(this.listCompetition);
    }

    /**
     * Leaves listCompetition null. Code that builds the object this way must call
     * setListCompetition before writeToParcel or getListCompetition is used.
     */
    public CompetitionMatchExEntity() {
    }

    /**
     * Protected so that, outside the package and subclasses, instances are rebuilt from a Parcel
     * only through CREATOR.
     */
    protected CompetitionMatchExEntity(Parcel in) {
        // readList adds into the list it is given rather than returning one, so an empty list must
        // exist before it is called.
        this.listCompetition = new ArrayList<ListCompetitionEntity>();
        // The class loader of ListCompetitionEntity is used to resolve the class names stored with
        // each element, so each element is rebuilt through ListCompetitionEntity.CREATOR.
        in.readList(this.listCompetition, ListCompetitionEntity.class.getClassLoader());
    }

    /**
     * Android looks up a public static final field named CREATOR by reflection when it reads this
     * type out of a Parcel. Without it, reading fails at run time.
     */
    public static final Parcelable.Creator<CompetitionMatchExEntity> CREATOR = new Parcelable.Creator<CompetitionMatchExEntity>() {
        @Override
        public CompetitionMatchExEntity createFromParcel(Parcel source) {
            return new CompetitionMatchExEntity(source);
        }

        @Override
        public CompetitionMatchExEntity[] newArray(int size) {
            // Gives Parcel a correctly typed array when it reads a whole array of this type.
            return new CompetitionMatchExEntity[size];
        }
    };

    /**
     * One named group of match records. It is the middle level between the root list and the
     * ListEntity records.
     */
    public static class ListCompetitionEntity implements Parcelable {
        private String competionname;
        /**
         * Null after the no-arg constructor. After unparcelling it is always a new ArrayList.
         */
        private List<ListEntity> list;

        public String getCompetionname() {
            return competionname;
        }

        public void setCompetionname(String competionname) {
            this.competionname = competionname;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The name is written before the list. The Parcel constructor must read them in that same
         * order, because a Parcel holds no field names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.competionname);
            // Each ListEntity is written with its class name, followed by its own writeToParcel
            // output.
            dest.writeList(this.list);
        }

        public ListCompetitionEntity() {
        }

        /**
         * Mirrors writeToParcel: it reads the string first and then the list. Swapping these steps
         * would make the list header be read as the name.
         */
        protected ListCompetitionEntity(Parcel in) {
            this.competionname = in.readString();
            // A fresh list is needed because readList only appends to the list it receives.
            this.list = new ArrayList<ListEntity>();
            in.readList(this.list, ListEntity.class.getClassLoader());
        }

        /**
         * Parcel uses this CREATOR when readList on the root meets an element of this class.
         */
        public static final Parcelable.Creator<ListCompetitionEntity> CREATOR = new Parcelable.Creator<ListCompetitionEntity>() {
            @Override
            public ListCompetitionEntity createFromParcel(Parcel source) {
                return new ListCompetitionEntity(source);
            }

            @Override
            public ListCompetitionEntity[] newArray(int size) {
                return new ListCompetitionEntity[size];
            }
        };

        /**
         * One match record. It holds 26 int and String fields, a viewedurl string, and two nested
         * Parcelable objects. It is the deepest level that readList builds directly.
         */
        public static class ListEntity implements Parcelable {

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
             * Nested stream details, written with writeParcelable so that they travel as a
             * self-describing object within this record.
             */
            private ViewEntityEntity viewEntity;
            private String viewedurl;

            /**
             * Its class must implement Parcelable, because the record writes it with
             * writeParcelable and reads it with readParcelable.
             */
            private WordLiveFragmentEntity data;

            public WordLiveFragmentEntity getData() {
                return data;
            }

            public void setData(WordLiveFragmentEntity data) {
                this.data = data;
            }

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

            public ListEntity() {
            }

            /**
             * Writes the 29 fields in one fixed sequence. Ints and Strings come in declaration
             * order, then viewEntity, viewedurl and data. The Parcel constructor reads the same
             * sequence. For example, bookStatus is written as an int, then liveid, then
             * matchabbreviation as a String. If a new int were inserted after liveid on this side
             * only, the constructor would read that int as the matchabbreviation string, and every
             * later field would be shifted out of place.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.bookStatus);
                dest.writeInt(this.liveid);
                dest.writeString(this.matchabbreviation);
                dest.writeString(this.quanCheng);
                dest.writeInt(this.raceid);
                dest.writeString(this.roomid);
                dest.writeInt(this.roundid);
                dest.writeString(this.roundname);
                dest.writeInt(this.scoringtype);
                dest.writeInt(this.seenumber);
                dest.writeString(this.starttime);
                dest.writeInt(this.status);
                dest.writeInt(this.tbd);
                dest.writeString(this.teamALogo);
                dest.writeString(this.teamAShortName);
                dest.writeString(this.teamBLogo);
                dest.writeString(this.teamBShortName);
                dest.writeString(this.teamFname);
                dest.writeInt(this.teama);
                dest.writeInt(this.teamaNum);
                dest.writeString(this.teamaname);
                dest.writeInt(this.teamascore);
                dest.writeInt(this.teamb);
                dest.writeInt(this.teambNum);
                dest.writeString(this.teambname);
                dest.writeInt(this.teambscore);
                // writeParcelable stores the object's class name before its contents and passes
                // the same flags down to the nested writeToParcel.
                dest.writeParcelable(this.viewEntity, flags);
                dest.writeString(this.viewedurl);
                // data is the last item written, so it must also be the last item read.
                dest.writeParcelable(this.data, flags);
            }

            /**
             * Reads the fields in exactly the order writeToParcel wrote them: ints with readInt,
             * Strings with readString, and the two nested objects with readParcelable.
             */
            protected ListEntity(Parcel in) {
                this.bookStatus = in.readInt();
                this.liveid = in.readInt();
                this.matchabbreviation = in.readString();
                this.quanCheng = in.readString();
                this.raceid = in.readInt();
                this.roomid = in.readString();
                this.roundid = in.readInt();
                this.roundname = in.readString();
                this.scoringtype = in.readInt();
                this.seenumber = in.readInt();
                this.starttime = in.readString();
                this.status = in.readInt();
                this.tbd = in.readInt();
                this.teamALogo = in.readString();
                this.teamAShortName = in.readString();
                this.teamBLogo = in.readString();
                this.teamBShortName = in.readString();
                this.teamFname = in.readString();
                this.teama = in.readInt();
                this.teamaNum = in.readInt();
                this.teamaname = in.readString();
                this.teamascore = in.readInt();
                this.teamb = in.readInt();
                this.teambNum = in.readInt();
                this.teambname = in.readString();
                this.teambscore = in.readInt();
                // The loader from ViewEntityEntity resolves the class name that writeParcelable
                // stored, so that class's CREATOR rebuilds the object.
                this.viewEntity = in.readParcelable(ViewEntityEntity.class.getClassLoader());
                this.viewedurl = in.readString();
                // Uses the loader of WordLiveFragmentEntity in the same way, to resolve the class
                // name written for data.
                this.data = in.readParcelable(WordLiveFragmentEntity.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                return 0;
            }


            /**
             * Used when the parent group's readList meets a record of this class.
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

            /**
             * Leaf level of the tree, holding stream and playback details for a record. It has ten
             * int and String fields and no child objects, so its Parcel form is just those values
             * in order.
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

                public void setHDLPlayURL(String HDLPlayURL) {
                    this.hDLPlayURL = HDLPlayURL;
                }

                public String getHLSPlayURL() {
                    return hLSPlayURL;
                }

                public void setHLSPlayURL(String HLSPlayURL) {
                    this.hLSPlayURL = HLSPlayURL;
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

                public void setRTMPPlayURL(String RTMPPlayURL) {
                    this.rTMPPlayURL = RTMPPlayURL;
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
                 * Writes the ten fields in declaration order. The Parcel constructor below must
                 * read ints and Strings at the same positions, for example livestatus as the third
                 * value, an int, between two Strings.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.hDLPlayURL);
                    dest.writeString(this.hLSPlayURL);
                    dest.writeInt(this.livestatus);
                    dest.writeString(this.rTMPPlayURL);
                    dest.writeString(this.snapshotPlayURL);
                    dest.writeInt(this.status);
                    dest.writeString(this.streamcreateTime);
                    dest.writeInt(this.streamid);
                    dest.writeString(this.streamname);
                    dest.writeString(this.viewurl);
                }

                public ViewEntityEntity() {
                }

                /**
                 * Mirrors writeToParcel one for one. Changing the order on only one side shifts
                 * every value that follows.
                 */
                protected ViewEntityEntity(Parcel in) {
                    this.hDLPlayURL = in.readString();
                    this.hLSPlayURL = in.readString();
                    this.livestatus = in.readInt();
                    this.rTMPPlayURL = in.readString();
                    this.snapshotPlayURL = in.readString();
                    this.status = in.readInt();
                    this.streamcreateTime = in.readString();
                    this.streamid = in.readInt();
                    this.streamname = in.readString();
                    this.viewurl = in.readString();
                }

                /**
                 * Reached when the enclosing record's readParcelable resolves this class name.
                 */
                public static final Parcelable.Creator<ViewEntityEntity> CREATOR = new Parcelable.Creator<ViewEntityEntity>() {
                    @Override
                    public ViewEntityEntity createFromParcel(Parcel source) {
                        return new ViewEntityEntity(source);
                    }

                    @Override
                    public ViewEntityEntity[] newArray(int size) {
                        return new ViewEntityEntity[size];
                    }
                };
            }
        }
    }
}
