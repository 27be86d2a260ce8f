/*
 * Combines one member's summary (ids, count, username, phone, headimg, number and sumtotal) with a
 * list of MemberChargeRecordBean entries. The list is stored by reference and left null until set.
 * No field is computed from another here.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class MemberInfoResultBean {
    private int member_id;
    private int type;
    /**
     * count is stored separately from list, so nothing here keeps it equal to list.size(); for
     * example, count can be 20 while the list holds 10 entries.
     */
    private int count;
    private String username;
    private String phone;
    private String headimg;
    private String number;
    /**
     * number and sumtotal are strings, so totals are kept as text and not recomputed from the
     * list.
     */
    private String sumtotal;
    private List<MemberChargeRecordBean> list;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSumtotal() {
        return sumtotal;
    }

    public void setSumtotal(String sumtotal) {
        this.sumtotal = sumtotal;
    }

    public List<MemberChargeRecordBean> getList() {
        return list;
    }

    public void setList(List<MemberChargeRecordBean> list) {
        this.list = list;
    }
}
