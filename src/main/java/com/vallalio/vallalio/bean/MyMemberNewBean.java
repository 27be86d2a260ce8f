/*
 * Holds a member entry as an int member_id, a title and a cover value, each with plain accessors.
 * Compared with MyMemberBean, it drops number and type and adds cover.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class MyMemberNewBean extends BaseBean {
    private int member_id;
    private String title;
    private String cover;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
