/*
 * Holds one member record as a String member_id, a title and a number, plus an int type. member_id
 * is text here but an int in MyMemberNewBean, so code that moves ids between the two must convert
 * them.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class MyMemberBean extends BaseBean {
    private String member_id;
    private String title;
    private String number;
    private int type;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
