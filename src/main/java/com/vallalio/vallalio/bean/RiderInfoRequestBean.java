/*
 * Collects request values with no validation; order_id and payment default to 0, and deliver_id
 * and money to null, until set.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class RiderInfoRequestBean extends RequestBean {
    private int order_id;
    private String deliver_id;
    /**
     * money is a String, so no rounding or decimal parsing happens in this class; any arithmetic
     * on the amount must parse it first.
     */
    private String money;
    private int payment;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getDeliver_id() {
        return deliver_id;
    }

    public void setDeliver_id(String deliver_id) {
        this.deliver_id = deliver_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }
}
