/*
 * Extends BaseBean with one record's create_time, number, describe and headimg strings;
 * MemberInfoResultBean holds a list of these records.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class MemberChargeRecordBean extends BaseBean {
    private String create_time;
    /**
     * number is a String, so a value like 100.00 keeps its exact digits and trailing zeros;
     * nothing here parses it.
     */
    private String number;
    private String describe;
    private String headimg;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
