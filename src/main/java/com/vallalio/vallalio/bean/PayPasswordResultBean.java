/*
 * Result holder for payment-password data: the password string plus an int has_pay_pass flag,
 * which reads 0 whenever it was never set.
 */
package com.vallalio.vallalio.bean;

public class PayPasswordResultBean {
    private String pay_pass;
    private int has_pay_pass;

    public String getPay_pass() {
        return pay_pass;
    }

    public void setPay_pass(String pay_pass) {
        this.pay_pass = pay_pass;
    }

    public int getHas_pay_pass() {
        return has_pay_pass;
    }

    public void setHas_pay_pass(int has_pay_pass) {
        this.has_pay_pass = has_pay_pass;
    }
}
