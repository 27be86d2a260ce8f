/*
 * Request payload that names a member by int member_id and carries a title and a number, both held
 * as text. It extends RequestBean, so it also inherits whatever that base class declares.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class MemberTimeCardRequestBean extends RequestBean {
    private int member_id;
    private String title;
    private String number;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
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
}
