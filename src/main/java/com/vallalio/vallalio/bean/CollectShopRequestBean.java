/*
 * Request body naming a shop by shop_id with an int type, plus the inherited token. Both ints
 * default to 0.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class CollectShopRequestBean extends RequestBean {
    private int shop_id;
    private int type;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
