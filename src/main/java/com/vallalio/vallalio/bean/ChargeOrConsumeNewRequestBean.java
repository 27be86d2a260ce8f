/*
 * Request body keyed by an int member_id, with int cate, type and count_id fields and a String
 * number, plus the inherited token.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ChargeOrConsumeNewRequestBean extends RequestBean {
    private int member_id;
    private int cate;
    private int type;
    private int count_id;
    /**
     * number is a String while the other fields are ints, so any numeric value in it travels as
     * text and is not range-checked here.
     */
    private String number;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount_id() {
        return count_id;
    }

    public void setCount_id(int count_id) {
        this.count_id = count_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
