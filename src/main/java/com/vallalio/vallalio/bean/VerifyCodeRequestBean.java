/*
 * Request payload on RequestBean carrying a phone string and a type string.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class VerifyCodeRequestBean extends RequestBean {
    private String phone;
    /**
     * Unlike the int type fields in the other request beans, this type is a String and has no
     * default beyond null.
     */
    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
