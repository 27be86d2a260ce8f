/*
 * Request fields pairing an SMS code with a password on top of RequestBean; both are plain strings
 * stored as given, with no length or format check.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class PayPasswordWithCodeRequestBean extends RequestBean {
    private String sms_code;
    private String password;

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
