/*
 * Holds one competition heading together with its list of races (ClistEntity), and lets both pass
 * between Android components as Parcelables. writeToParcel and the Parcel constructor work as a
 * pair: the constructor reads the fields back in exactly the order they were written. CREATOR is
 * the entry point Parcel uses to call that constructor. The race list is written with writeList
 * and rebuilt through the nested class's own CREATOR, so both classes must keep their write and
 * read sequences in step.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable bean: every field starts at 0 or null until a setter or the Parcel constructor
 * fills it.
 */
public class CompetitionTitleEntity implements Parcelable {

    private int appid;
    private int aready;
    private String logo;
    private String matchabbreviation;
    private int matchid;
    private String matchname;
    private int sortnum;
    private int uid;
    /**
     * Null when the object is built with the no-argument constructor and never set; after a Parcel
     * round trip it is never null, because the reading constructor always creates an ArrayList
     * before filling it.
     */
    private List<ClistEntity> clist;

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public int getAready() {
        return aready;
    }

    public void setAready(int aready) {
        this.aready = aready;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public int getSortnum() {
        return sortnum;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public List<ClistEntity> getClist() {
        return clist;
    }

    public void setClist(List<ClistEntity> clist) {
        this.clist = clist;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order: int, int, String, String, int, String, int, int, then
     * the list. The Parcel constructor must read the same sequence, or every later value lands in
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appid);
        dest.writeInt(this.aready);
        dest.writeString(this.logo);
        dest.writeString(this.matchabbreviation);
        dest.writeInt(this.matchid);
        dest.writeString(this.matchname);
        dest.writeInt(this.sortnum);
        dest.writeInt(this.uid);
        // writeList stores the element count and then each element with its class name, so
        // ClistEntity items are rebuilt through their own CREATOR. A null list is written as count
        // -1 and reads back as zero elements.
        dest.writeList(this.clist);
    }

    public CompetitionTitleEntity() {
    }

    protected CompetitionTitleEntity(Parcel in) {
        this.appid = in.readInt();
        this.aready = in.readInt();
        this.logo = in.readString();
        this.matchabbreviation = in.readString();
        this.matchid = in.readInt();
        this.matchname = in.readString();
        this.sortnum = in.readInt();
        this.uid = in.readInt();
        // The list is created first because readList appends into an existing list. Passing
        // ClistEntity's class loader lets Parcel find that nested class when it resolves each
        // element.
        this.clist = new ArrayList<ClistEntity>();
        in.readList(this.clist, ClistEntity.class.getClassLoader());
    }

    /**
     * Parcel looks up this static field by name to rebuild instances; newArray allocates a typed
     * array of the requested size.
     */
    public static final Creator<CompetitionTitleEntity> CREATOR = new Creator<CompetitionTitleEntity>() {
        @Override
        public CompetitionTitleEntity createFromParcel(Parcel source) {
            return new CompetitionTitleEntity(source);
        }

        @Override
        public CompetitionTitleEntity[] newArray(int size) {
            return new CompetitionTitleEntity[size];
        }
    };

    /**
     * One race entry under a competition heading; it is a Parcelable of its own so the outer list
     * can carry it.
     */
    public static class ClistEntity implements Parcelable {

        private String competitiontime;
        private int raceid;
        private String racename;
        private String raceshortname;
        private int sex;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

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

        public String getRacename() {
            return racename;
        }

        public void setRacename(String racename) {
            this.racename = racename;
        }

        public String getRaceshortname() {
            return raceshortname;
        }

        public void setRaceshortname(String raceshortname) {
            this.raceshortname = raceshortname;
        }

        public ClistEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is String, int, String, String, int, matched by the constructor below.
         * sex is written last even though its accessors come first in the class.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.competitiontime);
            dest.writeInt(this.raceid);
            dest.writeString(this.racename);
            dest.writeString(this.raceshortname);
            dest.writeInt(this.sex);
        }

        protected ClistEntity(Parcel in) {
            this.competitiontime = in.readString();
            this.raceid = in.readInt();
            this.racename = in.readString();
            this.raceshortname = in.readString();
            this.sex = in.readInt();
        }

        public static final Creator<ClistEntity> CREATOR = new Creator<ClistEntity>() {
            @Override
            public ClistEntity createFromParcel(Parcel source) {
                return new ClistEntity(source);
            }

            @Override
            public ClistEntity[] newArray(int size) {
                return new ClistEntity[size];
            }
        };
    }
}
