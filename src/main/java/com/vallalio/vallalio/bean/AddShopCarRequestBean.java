/*
 * Request body carrying an int product_id, shop_id and num, plus the inherited RequestBean token.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class AddShopCarRequestBean extends RequestBean {
    private int product_id;
    private int shop_id;
    /**
     * num is not checked here, so zero or negative counts pass through unchanged.
     */
    private int num;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
