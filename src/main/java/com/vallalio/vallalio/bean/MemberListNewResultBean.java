/*
 * Holds one entry of a member list as an int id and three String values for username, phone and
 * headimg, each with a plain getter and setter and no checks, so unset fields read back as 0 or
 * null.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class MemberListNewResultBean extends BaseBean {
    private int id;
    private String username;
    private String phone;
    private String headimg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
