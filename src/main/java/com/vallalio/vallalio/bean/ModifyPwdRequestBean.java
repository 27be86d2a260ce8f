/*
 * Carries four String values: a phone, an sms_code, a password and confirmPassword. Each is set on
 * its own, and the class keeps no link between them.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ModifyPwdRequestBean extends RequestBean {
    private String phone;
    private String sms_code;
    private String password;
    /**
     * confirmPassword is the only camelCase field here; the others use snake_case, so any
     * name-based mapping sees this one in a different style.
     */
    private String confirmPassword;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
