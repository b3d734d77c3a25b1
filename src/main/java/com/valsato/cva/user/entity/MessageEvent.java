/*
 * Same shape as LoginMessageEvent: a message fixed at construction and a kicked flag, false until
 * set.
 */
package com.valsato.cva.user.entity;

public class MessageEvent {

    private boolean isKicked;

    public boolean isKicked() {
        return isKicked;
    }

    public void setKicked(boolean kicked) {
        isKicked = kicked;
    }

    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
