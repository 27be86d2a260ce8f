/*
 * Payment request carrying an int payment code, an order id string and a pay password, extending
 * RequestBean; the setters store values as given.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class PayRequestBean extends RequestBean {
    /**
     * Int code whose default is 0, so an unset payment reads the same as a code of 0.
     */
    private int payment;
    private String order_id;
    private String pay_pass;

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPay_pass() {
        return pay_pass;
    }

    public void setPay_pass(String pay_pass) {
        this.pay_pass = pay_pass;
    }
}
