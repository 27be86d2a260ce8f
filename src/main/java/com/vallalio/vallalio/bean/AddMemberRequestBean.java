/*
 * Request body for adding a member: level_id, number, phone and username, all as Strings, on top
 * of the token inherited from RequestBean, which also makes it Serializable.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class AddMemberRequestBean extends RequestBean {
    /**
     * level_id is a String rather than an int, and all four fields stay null until their setters
     * run.
     */
    private String level_id;
    private String number;
    private String phone;
    private String username;

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
