/*
 * Result record for a payment-related entry: a numeric type beside display texts for type, payment
 * and status, plus an amount, a name, a creation time and two ids. It extends BaseBean, so it also
 * carries whatever that base class defines.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class PayHelperResultBean extends BaseBean {
    /**
     * The int type sits beside the string type_msg, and nothing here keeps the two in step, so
     * setting one does not update the other.
     */
    private int type;
    private String create_time;
    private String name;
    private String type_msg;
    private String amount;
    private String payment_msg;
    private String status_msg;
    /**
     * Both ids default to 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int to_id;
    private int order_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType_msg() {
        return type_msg;
    }

    public void setType_msg(String type_msg) {
        this.type_msg = type_msg;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayment_msg() {
        return payment_msg;
    }

    public void setPayment_msg(String payment_msg) {
        this.payment_msg = payment_msg;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
