/*
 * Request payload that targets one order by int order_id, with status as a String and type and
 * identity as ints. status is text here, unlike the int status field of OrderListRequestBean.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class OrderHandleRequestBean extends RequestBean {
    private int order_id;
    private String status;
    private int type;
    private int identity;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
