package com.valsato.cva.user.entity;

/**
 * Answer to an SMS code request; msgid is sent back with the code.
 */
public class VerifyCodeEntity {
    private String msgid;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }
}
