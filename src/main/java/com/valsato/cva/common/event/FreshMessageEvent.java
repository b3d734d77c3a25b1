/*
 * Carries a push message text fixed at construction, plus a push type and two positions set
 * afterwards.
 */
package com.valsato.cva.common.event;

/**
 * Posted by CVAReceiver after a push notification. position1/position2 are set only for push
 * type 1.
 */
public class FreshMessageEvent {
    private String message;
    /**
     * All ints default to 0, so an event whose setters were not called reads push type 0 and
     * positions 0.
     */
    private int pushType;
    private int position1;
    private int position2;

    public FreshMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getPosition1() {
        return position1;
    }

    public void setPosition1(int position1) {
        this.position1 = position1;
    }

    public int getPosition2() {
        return position2;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
    }
}
