/*
 * Holds an int id with token, username, headimg and phone strings, each behind a plain getter and
 * setter.
 */
package com.vallalio.vallalio.bean;

public class LoginResultBean {
    /**
     * Reads 0 when never set, which a caller cannot tell from a real id of 0.
     */
    private int id;
    /**
     * Stored and returned as is; any persistence of the token happens outside this class.
     */
    private String token;
    private String username;
    private String headimg;
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
