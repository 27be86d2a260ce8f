/*
 * Holds the values of one report request in mutable fields, set and read back through plain
 * getters and setters with no checks or conversions, on top of whatever RequestBean supplies.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ReportShopRequestBean extends RequestBean {
    private int type;
    private int to_id;
    /**
     * type_id is a String, while type and to_id are ints that read 0 until set.
     */
    private String type_id;
    private String content;
    /**
     * The array itself is stored and returned, not copied, so edits made to it after setPic_addr
     * show up in later getPic_addr results; it is null until set.
     */
    private String[] pic_addr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getPic_addr() {
        return pic_addr;
    }

    public void setPic_addr(String[] pic_addr) {
        this.pic_addr = pic_addr;
    }
}
