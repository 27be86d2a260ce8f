/*
 * Registration request adding username, phone, SMS code, inviter code, head image and device
 * number strings to RequestBean; values are stored as given, with no format checks.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class RegistRequestBean extends RequestBean {
    private String username;
    private String phone;
    private String sms_code;
    /**
     * Leaving inviter_code unset keeps it null, and nothing here treats null and empty
     * differently.
     */
    private String inviter_code;
    private String headimg;
    /**
     * deviceno is set by the caller; the class reads no device value itself.
     */
    private String deviceno;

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

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getDeviceno() {
        return deviceno;
    }

    public void setDeviceno(String deviceno) {
        this.deviceno = deviceno;
    }
}
