/*
 * Request parameters of a shop id and an amount, added on top of whatever RequestBean already
 * holds; amount stays a string and is not checked.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class PayParamRequestBean extends RequestBean {
    private int shop_id;
    private String amount;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
