/*
 * Holds id and type as ints and stick_time as a long, which can hold values above 2147483647 that
 * an int field could not.
 */
package com.vallalio.vallalio.bean;

public class MakeChatTopResultBean {
    private int id;
    private int type;
    private long stick_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStick_time() {
        return stick_time;
    }

    public void setStick_time(long stick_time) {
        this.stick_time = stick_time;
    }
}
