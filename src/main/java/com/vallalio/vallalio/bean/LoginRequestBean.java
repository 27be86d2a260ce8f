/*
 * Extends RequestBean with a phone, a password, an SMS code and an inviter code, all stored as
 * plain strings.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class LoginRequestBean extends RequestBean {
    private String phone;
    /**
     * The password is held as given in a plain String field and returned as is by its getter;
     * nothing here hashes or clears it.
     */
    private String password;
    private String sms_code;
    private String inviter_code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }
}
