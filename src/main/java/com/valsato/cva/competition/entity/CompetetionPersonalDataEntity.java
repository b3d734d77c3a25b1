/*
 * Holds one player's figures as plain fields with getters and setters: three strings for name,
 * position name and header image, two standalone ints, integral and tpid, and eighteen ints in six
 * families, each family split into _one, _two and _three fields. It has no logic and only the
 * default constructor, so every int starts at 0 and every string at null until a setter runs.
 */
package com.valsato.cva.competition.entity;

public class CompetetionPersonalDataEntity {

    /**
     * Unlike the families below, integral has no _one, _two or _three split.
     */
    private int integral;
    /**
     * Fields and accessors are in alphabetical order, so within each family the suffixes appear as
     * one, three, two rather than in numeric order. The three noscore families are defense, pass
     * and receive.
     */
    private int noscoredefense_one;
    private int noscoredefense_three;
    private int noscoredefense_two;
    private int noscorepass_one;
    private int noscorepass_three;
    private int noscorepass_two;
    private int noscorereceive_one;
    private int noscorereceive_three;
    private int noscorereceive_two;
    /**
     * These three strings stay null until set, so code that displays them must handle null.
     */
    private String playerheaderimg;
    private String playername;
    private String positionname;
    /**
     * The three score families are block, buckle and serve, each laid out one, three, two like the
     * noscore families above.
     */
    private int scoreblock_one;
    private int scoreblock_three;
    private int scoreblock_two;
    private int scorebuckle_one;
    private int scorebuckle_three;
    private int scorebuckle_two;
    private int scoreserve_one;
    private int scoreserve_three;
    private int scoreserve_two;
    /**
     * tpid defaults to 0 when never set, so a 0 here cannot be told apart from a missing value.
     */
    private int tpid;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * Every getter in this class returns its field unchanged, and every setter overwrites it with
     * no range check, so any int, including a negative one, is stored exactly as given.
     */
    public int getNoscoredefense_one() {
        return noscoredefense_one;
    }

    public void setNoscoredefense_one(int noscoredefense_one) {
        this.noscoredefense_one = noscoredefense_one;
    }

    public int getNoscoredefense_three() {
        return noscoredefense_three;
    }

    public void setNoscoredefense_three(int noscoredefense_three) {
        this.noscoredefense_three = noscoredefense_three;
    }

    public int getNoscoredefense_two() {
        return noscoredefense_two;
    }

    public void setNoscoredefense_two(int noscoredefense_two) {
        this.noscoredefense_two = noscoredefense_two;
    }

    public int getNoscorepass_one() {
        return noscorepass_one;
    }

    public void setNoscorepass_one(int noscorepass_one) {
        this.noscorepass_one = noscorepass_one;
    }

    public int getNoscorepass_three() {
        return noscorepass_three;
    }

    public void setNoscorepass_three(int noscorepass_three) {
        this.noscorepass_three = noscorepass_three;
    }

    public int getNoscorepass_two() {
        return noscorepass_two;
    }

    public void setNoscorepass_two(int noscorepass_two) {
        this.noscorepass_two = noscorepass_two;
    }

    public int getNoscorereceive_one() {
        return noscorereceive_one;
    }

    public void setNoscorereceive_one(int noscorereceive_one) {
        this.noscorereceive_one = noscorereceive_one;
    }

    public int getNoscorereceive_three() {
        return noscorereceive_three;
    }

    public void setNoscorereceive_three(int noscorereceive_three) {
        this.noscorereceive_three = noscorereceive_three;
    }

    public int getNoscorereceive_two() {
        return noscorereceive_two;
    }

    public void setNoscorereceive_two(int noscorereceive_two) {
        this.noscorereceive_two = noscorereceive_two;
    }

    public String getPlayerheaderimg() {
        return playerheaderimg;
    }

    public void setPlayerheaderimg(String playerheaderimg) {
        this.playerheaderimg = playerheaderimg;
    }

    public String getPlayername() {
        return playername;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public String getPositionname() {
        return positionname;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public int getScoreblock_one() {
        return scoreblock_one;
    }

    public void setScoreblock_one(int scoreblock_one) {
        this.scoreblock_one = scoreblock_one;
    }

    public int getScoreblock_three() {
        return scoreblock_three;
    }

    public void setScoreblock_three(int scoreblock_three) {
        this.scoreblock_three = scoreblock_three;
    }

    public int getScoreblock_two() {
        return scoreblock_two;
    }

    public void setScoreblock_two(int scoreblock_two) {
        this.scoreblock_two = scoreblock_two;
    }

    public int getScorebuckle_one() {
        return scorebuckle_one;
    }

    public void setScorebuckle_one(int scorebuckle_one) {
        this.scorebuckle_one = scorebuckle_one;
    }

    public int getScorebuckle_three() {
        return scorebuckle_three;
    }

    public void setScorebuckle_three(int scorebuckle_three) {
        this.scorebuckle_three = scorebuckle_three;
    }

    public int getScorebuckle_two() {
        return scorebuckle_two;
    }

    public void setScorebuckle_two(int scorebuckle_two) {
        this.scorebuckle_two = scorebuckle_two;
    }

    public int getScoreserve_one() {
        return scoreserve_one;
    }

    public void setScoreserve_one(int scoreserve_one) {
        this.scoreserve_one = scoreserve_one;
    }

    public int getScoreserve_three() {
        return scoreserve_three;
    }

    public void setScoreserve_three(int scoreserve_three) {
        this.scoreserve_three = scoreserve_three;
    }

    public int getScoreserve_two() {
        return scoreserve_two;
    }

    public void setScoreserve_two(int scoreserve_two) {
        this.scoreserve_two = scoreserve_two;
    }

    public int getTpid() {
        return tpid;
    }

    public void setTpid(int tpid) {
        this.tpid = tpid;
    }
}
