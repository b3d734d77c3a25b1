/*
 * Holds one round's live-score data for two teams and lets Android pass it between components as a
 * Parcel. The data is names, ids, logos, four PlayerAliveEntity slots and a list of
 * SectionOneEntity scores. writeToParcel and the Parcel constructor must handle the fields in the
 * same order and with matching types, because the Parcel keeps no field names. CREATOR is the
 * entry point Android uses to rebuild instances. The public no-argument constructor plus the
 * setters serve code that fills the object directly.
 */
package com.valsato.cva.competition.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/*
 *类的用途:赛况直播entity model
 */

public class WordLiveFragmentNoLiveEntity2 implements Parcelable{

    private int roundId;
    private String teamAName;
    private String teamBName;
    private int teamAId;
    private int teamBId;
    private String teamALogo;
    private String teamBLogo;
    /**
     * Despite the name this is an int, stored and parcelled with writeInt/readInt like the ids.
     */
    private int sectionname;
    /**
     * An int flag rather than a boolean; any value round-trips unchanged through the parcel.
     */
    private int iscomplete;
    /**
     * The four PlayerAliveEntity fields may be null: writeParcelable records a null and
     * readParcelable gives it back as null.
     */
    private PlayerAliveEntity onthefieldA;
    private PlayerAliveEntity onthefieldB;
    private PlayerAliveEntity fieldA;
    private PlayerAliveEntity fieldB;
    private int dataVolleyRoundId;
    /**
     * May be null: writeTypedList marks a null list, and createTypedArrayList then returns null
     * rather than an empty list.
     */
    private List<SectionOneEntity> listCompetitionscore;

    public int getRoundId() {
        return roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public void setTeamAName(String teamAName) {
        this.teamAName = teamAName;
    }

    public String getTeamBName() {
        return teamBName;
    }

    public void setTeamBName(String teamBName) {
        this.teamBName = teamBName;
    }

    public int getTeamAId() {
        return teamAId;
    }

    public void setTeamAId(int teamAId) {
        this.teamAId = teamAId;
    }

    public int getTeamBId() {
        return teamBId;
    }

    public void setTeamBId(int teamBId) {
        this.teamBId = teamBId;
    }

    public String getTeamALogo() {
        return teamALogo;
    }

    public void setTeamALogo(String teamALogo) {
        this.teamALogo = teamALogo;
    }

    public String getTeamBLogo() {
        return teamBLogo;
    }

    public void setTeamBLogo(String teamBLogo) {
        this.teamBLogo = teamBLogo;
    }

    public int getSectionname() {
        return sectionname;
    }

    public void setSectionname(int sectionname) {
        this.sectionname = sectionname;
    }

    public int getIscomplete() {
        return iscomplete;
    }

    public void setIscomplete(int iscomplete) {
        this.iscomplete = iscomplete;
    }

    public PlayerAliveEntity getOnthefieldA() {
        return onthefieldA;
    }

    public void setOnthefieldA(PlayerAliveEntity onthefieldA) {
        this.onthefieldA = onthefieldA;
    }

    public PlayerAliveEntity getOnthefieldB() {
        return onthefieldB;
    }

    public void setOnthefieldB(PlayerAliveEntity onthefieldB) {
        this.onthefieldB = onthefieldB;
    }

    /**
     * Returns the field typed as Object although it holds a PlayerAliveEntity, so callers need a
     * cast to use its members; getFieldB behaves the same way.
     */
    public Object getFieldA() {
        return fieldA;
    }

    public void setFieldA(PlayerAliveEntity fieldA) {
        this.fieldA = fieldA;
    }

    public Object getFieldB() {
        return fieldB;
    }

    public void setFieldB(PlayerAliveEntity fieldB) {
        this.fieldB = fieldB;
    }

    public int getDataVolleyRoundId() {
        return dataVolleyRoundId;
    }

    public void setDataVolleyRoundId(int dataVolleyRoundId) {
        this.dataVolleyRoundId = dataVolleyRoundId;
    }

    public List<SectionOneEntity> getListCompetitionscore() {
        return listCompetitionscore;
    }

    public void setListCompetitionscore(List<SectionOneEntity> listCompetitionscore) {
        this.listCompetitionscore = listCompetitionscore;
    }


    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors, and none of the written fields
        // is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: roundId, the two names, the two ids, the two logos,
        // sectionname, iscomplete, the four player entities, dataVolleyRoundId, then the list.
        // Adding, removing or reordering a field here without the same change in the Parcel
        // constructor shifts every later read.
        dest.writeInt(this.roundId);
        dest.writeString(this.teamAName);
        dest.writeString(this.teamBName);
        dest.writeInt(this.teamAId);
        dest.writeInt(this.teamBId);
        dest.writeString(this.teamALogo);
        dest.writeString(this.teamBLogo);
        dest.writeInt(this.sectionname);
        dest.writeInt(this.iscomplete);
        // flags is passed through so the nested PlayerAliveEntity objects are written with the
        // same context as this object.
        dest.writeParcelable(this.onthefieldA, flags);
        dest.writeParcelable(this.onthefieldB, flags);
        dest.writeParcelable(this.fieldA, flags);
        dest.writeParcelable(this.fieldB, flags);
        dest.writeInt(this.dataVolleyRoundId);
        dest.writeTypedList(this.listCompetitionscore);
    }

    /**
     * Lets code build an empty instance and fill it through the setters; every object field then
     * starts null and every int starts at 0.
     */
    public WordLiveFragmentNoLiveEntity2() {
    }

    protected WordLiveFragmentNoLiveEntity2(Parcel in) {
        this.roundId = in.readInt();
        this.teamAName = in.readString();
        this.teamBName = in.readString();
        this.teamAId = in.readInt();
        this.teamBId = in.readInt();
        this.teamALogo = in.readString();
        this.teamBLogo = in.readString();
        this.sectionname = in.readInt();
        this.iscomplete = in.readInt();
        // The class loader lets readParcelable find PlayerAliveEntity from the class name that
        // writeParcelable stored.
        this.onthefieldA = in.readParcelable(PlayerAliveEntity.class.getClassLoader());
        this.onthefieldB = in.readParcelable(PlayerAliveEntity.class.getClassLoader());
        this.fieldA = in.readParcelable(PlayerAliveEntity.class.getClassLoader());
        this.fieldB = in.readParcelable(PlayerAliveEntity.class.getClassLoader());
        this.dataVolleyRoundId = in.readInt();
        // Rebuilds the list as an ArrayList through SectionOneEntity.CREATOR, so that type must be
        // Parcelable with a static CREATOR.
        this.listCompetitionscore = in.createTypedArrayList(SectionOneEntity.CREATOR);
    }

    /**
     * Android calls createFromParcel when unpacking an instance, for example from a Bundle or
     * Intent; newArray supplies typed arrays for array reads.
     */
    public static final Creator<WordLiveFragmentNoLiveEntity2> CREATOR = new Creator<WordLiveFragmentNoLiveEntity2>() {
        @Override
        public WordLiveFragmentNoLiveEntity2 createFromParcel(Parcel source) {
            return new WordLiveFragmentNoLiveEntity2(source);
        }

        @Override
        public WordLiveFragmentNoLiveEntity2[] newArray(int size) {
            return new WordLiveFragmentNoLiveEntity2[size];
        }
    };
}
