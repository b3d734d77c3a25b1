package com.valsato.cva.common.event;

/**
 * Posted when the network type changes (NetStatusUtils.getNetWordType).
 */
public class NetStatusChangeEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
