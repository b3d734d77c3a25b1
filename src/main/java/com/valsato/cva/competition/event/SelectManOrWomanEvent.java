package com.valsato.cva.competition.event;

/**
 * Posted when the men's or women's matches are chosen.
 */
public class SelectManOrWomanEvent {
    private int sex;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
