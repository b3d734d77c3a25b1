/*
 * Carries a message text fixed at construction, plus a kicked flag that starts false and can be
 * set afterwards.
 */
package com.valsato.cva.user.entity;

public class LoginMessageEvent {

    private boolean isKicked;

    public boolean isKicked() {
        return isKicked;
    }

    public void setKicked(boolean kicked) {
        isKicked = kicked;
    }

    private String message;

    public LoginMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
