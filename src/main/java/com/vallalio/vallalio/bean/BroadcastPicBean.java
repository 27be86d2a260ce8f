/*
 * Serializable holder for one picture address string and an int type, with plain getters and
 * setters.
 */
package com.vallalio.vallalio.bean;

import java.io.Serializable;

public class BroadcastPicBean implements Serializable {

    //    动态图片

    //    	图片地址
    private String pic_addr;
    /**
     * No range is checked for type; it stays 0 until setType is called.
     */
    private int type;

    public String getPic_addr() {
        return pic_addr;
    }

    public void setPic_addr(String pic_addr) {
        this.pic_addr = pic_addr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
