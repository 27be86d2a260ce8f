package com.vallalio.vallalio.bean;

/**
 * List reply that also names the order it belongs to.
 */
public class BaseOrderListBean<T> extends BaseListBean<T> {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
