/*
 * Mutable data holder for one team-versus-team statistics record. It carries two team IDs, a boxed
 * flag read through isTeamA, a team name and URL, and six field families for each side, each
 * family being three int slots plus one name string. No method computes anything: every accessor
 * reads or writes one field directly, so any totals or comparisons between side A and side B are
 * left to callers. The class implements no interface, so it is neither Parcelable nor
 * Serializable, unlike its Parcelable neighbours in this package.
 */
package com.valsato.cva.competition.entity;

public class TeamFightDataEntity {
    /**
     * Boxed rather than primitive, so it starts as null and stays null until setIsTeamA is called;
     * unboxing it in an if or a boolean assignment before then throws NullPointerException.
     */
    private Boolean isTeamA;

    /**
     * Plain int IDs default to 0 when never set, so 0 cannot be told apart from an explicitly
     * stored ID of 0.
     */
    private int teamAID;

    /**
     * Stored separately from teamAID with no check that the two differ; setting both to the same
     * value is accepted.
     */
    private int teamBID;

    /**
     * Returns the boxed field as is, null included; use Boolean.TRUE.equals(isTeamA()) when the
     * flag may still be unset.
     */
    public Boolean isTeamA(){
        return isTeamA;
    }

    /**
     * Accepts null, which puts the flag back into the unset state described on the field.
     */
    public void setIsTeamA(Boolean isTeamA) {
        this.isTeamA = isTeamA;
    }

    /**
     * From here on, fields come in families of four per category and side: three int slots
     * suffixed _one, _two and _three, followed by one String name. Names starting with a belong to
     * side A and names starting with b to side B. The ints default to 0 and the strings to null.
     */
    private int anoscorereceive_one;

    private int anoscorereceive_two;

    private int anoscorereceive_three;

    private String areceivename;

    /**
     * Side B counterpart of the receive family above; the two sides are stored independently and
     * nothing keeps them consistent with each other.
     */
    private int bnoscorereceive_one;

    private int bnoscorereceive_two;

    private int bnoscorereceive_three;

    private String breceivename;

    /**
     * The buckle, serve and block families use the ascore/bscore prefix, while receive, pass and
     * defense use anoscore/bnoscore; the accessors keep these exact spellings, so a lookup by name
     * must use the prefix as written.
     */
    private int ascorebuckle_one;

    private int ascorebuckle_two;

    private int ascorebuckle_three;

    /**
     * The name field of this family is abuckname, so the family's ints and its name do not share
     * the same stem.
     */
    private String abuckname;

    private int bscorebuckle_one;

    private int bscorebuckle_two;

    private int bscorebuckle_three;

    private String bbuckname;

    private int anoscorepass_one;

    private int anoscorepass_two;

    private int anoscorepass_three;

    private String apassname;

    private int bnoscorepass_one;

    private int bnoscorepass_two;

    private int bnoscorepass_three;

    private String bpassname;

    private int anoscoredefense_one;

    private int anoscoredefense_two;

    private int anoscoredefense_three;

    private String adefensename;

    private int bnoscoredefense_one;

    private int bnoscoredefense_two;

    private int bnoscoredefense_three;

    private String bdefensename;

    /**
     * Serve family for side A; like every int here, no setter checks the range, so negative values
     * are stored exactly as given.
     */
    private int ascoreserve_one;

    private int ascoreserve_two;

    private int ascoreserve_three;

    private String aservename;

    private int bscoreserve_one;

    private int bscoreserve_two;

    private int bscoreserve_three;

    private String bservename;

    private int ascoreblock_one;

    private int ascoreblock_two;

    private int ascoreblock_three;

    private String ablockname;

    private int bscoreblock_one;

    private int bscoreblock_two;

    private int bscoreblock_three;

    private String bblockname;

    /**
     * Single team name and URL with no side prefix, unlike the per-side families; nothing in this
     * class ties them to side A or side B.
     */
    private String teamName;
    private String teamUrl;

    /**
     * Accessors below are not in field order, so find a field's getter and setter by name rather
     * than by position. The fields are neither volatile nor synchronized, so a value set on one
     * thread has no guaranteed visibility on another.
     */
    public String getTeamUrl() {
        return teamUrl;
    }

    /**
     * Stores the URL string as given; nothing here parses or validates it, so a malformed value
     * only shows up wherever it is later used.
     */
    public void setTeamUrl(String teamUrl) {
        this.teamUrl = teamUrl;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getAscoreblock_one() {
        return ascoreblock_one;
    }

    /**
     * Like every setter here, this overwrites the field with no check and no return value, so a
     * later call replaces an earlier value rather than adding to it.
     */
    public void setAscoreblock_one(int ascoreblock_one) {
        this.ascoreblock_one = ascoreblock_one;
    }

    public int getAscoreserve_one() {
        return ascoreserve_one;
    }

    public void setAscoreserve_one(int ascoreserve_one) {
        this.ascoreserve_one = ascoreserve_one;
    }

    /**
     * Name getters return null until the matching setter has run, so callers that display or
     * concatenate them must handle null.
     */
    public String getAreceivename() {
        return areceivename;
    }

    public void setAreceivename(String areceivename) {
        this.areceivename = areceivename;
    }

    public int getAnoscorereceive_two() {
        return anoscorereceive_two;
    }

    public void setAnoscorereceive_two(int anoscorereceive_two) {
        this.anoscorereceive_two = anoscorereceive_two;
    }

    public int getTeamBID() {
        return teamBID;
    }

    public void setTeamBID(int teamBID) {
        this.teamBID = teamBID;
    }

    public int getAnoscorereceive_one() {
        return anoscorereceive_one;
    }

    public void setAnoscorereceive_one(int anoscorereceive_one) {
        this.anoscorereceive_one = anoscorereceive_one;
    }

    public String getBbuckname() {
        return bbuckname;
    }

    public void setBbuckname(String bbuckname) {
        this.bbuckname = bbuckname;
    }

    public int getAscorebuckle_three() {
        return ascorebuckle_three;
    }

    public void setAscorebuckle_three(int ascorebuckle_three) {
        this.ascorebuckle_three = ascorebuckle_three;
    }

    public String getBreceivename() {
        return breceivename;
    }

    public void setBreceivename(String breceivename) {
        this.breceivename = breceivename;
    }

    public int getBscorebuckle_two() {
        return bscorebuckle_two;
    }

    public void setBscorebuckle_two(int bscorebuckle_two) {
        this.bscorebuckle_two = bscorebuckle_two;
    }

    public int getAnoscorepass_three() {
        return anoscorepass_three;
    }

    public void setAnoscorepass_three(int anoscorepass_three) {
        this.anoscorepass_three = anoscorepass_three;
    }

    public int getBnoscorereceive_three() {
        return bnoscorereceive_three;
    }

    public void setBnoscorereceive_three(int bnoscorereceive_three) {
        this.bnoscorereceive_three = bnoscorereceive_three;
    }

    public int getBscoreserve_three() {
        return bscoreserve_three;
    }

    public void setBscoreserve_three(int bscoreserve_three) {
        this.bscoreserve_three = bscoreserve_three;
    }

    public int getBnoscorepass_three() {
        return bnoscorepass_three;
    }

    public void setBnoscorepass_three(int bnoscorepass_three) {
        this.bnoscorepass_three = bnoscorepass_three;
    }

    public int getAnoscoredefense_three() {
        return anoscoredefense_three;
    }

    public void setAnoscoredefense_three(int anoscoredefense_three) {
        this.anoscoredefense_three = anoscoredefense_three;
    }

    public int getBscoreblock_one() {
        return bscoreblock_one;
    }

    public void setBscoreblock_one(int bscoreblock_one) {
        this.bscoreblock_one = bscoreblock_one;
    }

    public String getAservename() {
        return aservename;
    }

    public void setAservename(String aservename) {
        this.aservename = aservename;
    }

    public int getBnoscoredefense_one() {
        return bnoscoredefense_one;
    }

    public void setBnoscoredefense_one(int bnoscoredefense_one) {
        this.bnoscoredefense_one = bnoscoredefense_one;
    }

    public int getAscoreblock_two() {
        return ascoreblock_two;
    }

    public void setAscoreblock_two(int ascoreblock_two) {
        this.ascoreblock_two = ascoreblock_two;
    }

    public int getBscoreblock_three() {
        return bscoreblock_three;
    }

    public void setBscoreblock_three(int bscoreblock_three) {
        this.bscoreblock_three = bscoreblock_three;
    }

    public String getBservename() {
        return bservename;
    }

    public void setBservename(String bservename) {
        this.bservename = bservename;
    }

    public int getTeamAID() {
        return teamAID;
    }

    public void setTeamAID(int teamAID) {
        this.teamAID = teamAID;
    }

    public String getAdefensename() {
        return adefensename;
    }

    public void setAdefensename(String adefensename) {
        this.adefensename = adefensename;
    }

    public int getAnoscorepass_two() {
        return anoscorepass_two;
    }

    public void setAnoscorepass_two(int anoscorepass_two) {
        this.anoscorepass_two = anoscorepass_two;
    }

    public int getBnoscoredefense_two() {
        return bnoscoredefense_two;
    }

    public void setBnoscoredefense_two(int bnoscoredefense_two) {
        this.bnoscoredefense_two = bnoscoredefense_two;
    }

    public int getBscorebuckle_three() {
        return bscorebuckle_three;
    }

    public void setBscorebuckle_three(int bscorebuckle_three) {
        this.bscorebuckle_three = bscorebuckle_three;
    }

    public int getBnoscoredefense_three() {
        return bnoscoredefense_three;
    }

    public void setBnoscoredefense_three(int bnoscoredefense_three) {
        this.bnoscoredefense_three = bnoscoredefense_three;
    }

    public int getBscoreblock_two() {
        return bscoreblock_two;
    }

    public void setBscoreblock_two(int bscoreblock_two) {
        this.bscoreblock_two = bscoreblock_two;
    }

    public String getApassname() {
        return apassname;
    }

    public void setApassname(String apassname) {
        this.apassname = apassname;
    }

    public int getBnoscorereceive_two() {
        return bnoscorereceive_two;
    }

    public void setBnoscorereceive_two(int bnoscorereceive_two) {
        this.bnoscorereceive_two = bnoscorereceive_two;
    }

    public int getBnoscorepass_two() {
        return bnoscorepass_two;
    }

    public void setBnoscorepass_two(int bnoscorepass_two) {
        this.bnoscorepass_two = bnoscorepass_two;
    }

    public int getAscoreserve_two() {
        return ascoreserve_two;
    }

    public void setAscoreserve_two(int ascoreserve_two) {
        this.ascoreserve_two = ascoreserve_two;
    }

    public int getAscorebuckle_two() {
        return ascorebuckle_two;
    }

    public void setAscorebuckle_two(int ascorebuckle_two) {
        this.ascorebuckle_two = ascorebuckle_two;
    }

    public int getBnoscorepass_one() {
        return bnoscorepass_one;
    }

    public void setBnoscorepass_one(int bnoscorepass_one) {
        this.bnoscorepass_one = bnoscorepass_one;
    }

    public int getAscoreblock_three() {
        return ascoreblock_three;
    }

    public void setAscoreblock_three(int ascoreblock_three) {
        this.ascoreblock_three = ascoreblock_three;
    }

    public String getBpassname() {
        return bpassname;
    }

    public void setBpassname(String bpassname) {
        this.bpassname = bpassname;
    }

    public String getAblockname() {
        return ablockname;
    }

    public void setAblockname(String ablockname) {
        this.ablockname = ablockname;
    }

    public int getAscoreserve_three() {
        return ascoreserve_three;
    }

    public void setAscoreserve_three(int ascoreserve_three) {
        this.ascoreserve_three = ascoreserve_three;
    }

    public String getAbuckname() {
        return abuckname;
    }

    public void setAbuckname(String abuckname) {
        this.abuckname = abuckname;
    }

    public String getBdefensename() {
        return bdefensename;
    }

    public void setBdefensename(String bdefensename) {
        this.bdefensename = bdefensename;
    }

    public int getAnoscoredefense_two() {
        return anoscoredefense_two;
    }

    public void setAnoscoredefense_two(int anoscoredefense_two) {
        this.anoscoredefense_two = anoscoredefense_two;
    }

    public int getAnoscorepass_one() {
        return anoscorepass_one;
    }

    public void setAnoscorepass_one(int anoscorepass_one) {
        this.anoscorepass_one = anoscorepass_one;
    }

    public int getAnoscoredefense_one() {
        return anoscoredefense_one;
    }

    public void setAnoscoredefense_one(int anoscoredefense_one) {
        this.anoscoredefense_one = anoscoredefense_one;
    }

    public int getAnoscorereceive_three() {
        return anoscorereceive_three;
    }

    public void setAnoscorereceive_three(int anoscorereceive_three) {
        this.anoscorereceive_three = anoscorereceive_three;
    }

    public int getBnoscorereceive_one() {
        return bnoscorereceive_one;
    }

    public void setBnoscorereceive_one(int bnoscorereceive_one) {
        this.bnoscorereceive_one = bnoscorereceive_one;
    }

    public int getAscorebuckle_one() {
        return ascorebuckle_one;
    }

    public void setAscorebuckle_one(int ascorebuckle_one) {
        this.ascorebuckle_one = ascorebuckle_one;
    }

    public String getBblockname() {
        return bblockname;
    }

    public void setBblockname(String bblockname) {
        this.bblockname = bblockname;
    }

    public int getBscoreserve_two() {
        return bscoreserve_two;
    }

    public void setBscoreserve_two(int bscoreserve_two) {
        this.bscoreserve_two = bscoreserve_two;
    }

    public int getBscorebuckle_one() {
        return bscorebuckle_one;
    }

    public void setBscorebuckle_one(int bscorebuckle_one) {
        this.bscorebuckle_one = bscorebuckle_one;
    }

    public int getBscoreserve_one() {
        return bscoreserve_one;
    }

    public void setBscoreserve_one(int bscoreserve_one) {
        this.bscoreserve_one = bscoreserve_one;
    }
}
