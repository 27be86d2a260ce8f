/*
 * Request payload that carries a payment password, adding one field to the shared RequestBean
 * base.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class PayPasswordRequestBean extends RequestBean {
    private String pay_pass;

    public String getPay_pass() {
        return pay_pass;
    }

    public void setPay_pass(String pay_pass) {
        this.pay_pass = pay_pass;
    }
}
