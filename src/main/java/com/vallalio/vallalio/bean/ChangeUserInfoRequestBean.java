/*
 * Request body for updating a profile: username, headimg, gender, birthday and birthplace, all as
 * Strings, with the inherited token.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ChangeUserInfoRequestBean extends RequestBean {
    private String username;
    private String headimg;
    private String gender;
    /**
     * birthday is free text whose format this class does not check, and gender is likewise a plain
     * String, not a coded value.
     */
    private String birthday;
    private String birthplace;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }
}
