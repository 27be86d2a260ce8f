/*
 * Registration result with an int id, a token, a phone number and a head image, each a plain field
 * behind a getter and setter.
 */
package com.vallalio.vallalio.bean;

public class RegistResultBean {
    private int id;
    /**
     * The token is held as a plain string with no expiry or other checks.
     */
    private String token;
    private String phone;
    private String headimg;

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
