/*
 * Request payload with a single int shop_id. If it is never set, getShop_id returns 0.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class MyMemberRequestBean extends RequestBean {
    private int shop_id;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }
}
