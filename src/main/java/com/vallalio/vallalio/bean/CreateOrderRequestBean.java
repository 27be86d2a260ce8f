/*
 * Direct-purchase order request that extends BaseBean. It carries product id and quantity arrays,
 * a shop id, a unit string, an address id, a remark, money amounts as strings, an is_instore flag
 * and a hongbao_id. Every method is a plain getter or setter, and nothing links the values or
 * checks them.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class CreateOrderRequestBean extends BaseBean {

    /**
     * product_id and num are independent arrays; the bean does not check that their lengths match
     * or that either is non-null.
     */
    private int [] product_id;
    private int  shop_id;
    /**
     * The getter returns this same array, so later edits by the caller change the request's
     * contents.
     */
    private int [] num;// 购买商品单位数量
    /**
     * unit is a single string for the whole request, not one per entry of product_id.
     */
    private String unit;
    /**
     * real_payment, postage and youhui_money are strings, and no total is derived from them here.
     */
    private String real_payment;// 实际付款
    private int address_id;
    private String remark;
    private String postage;
    private String  youhui_money;
    /**
     * is_instore and hongbao_id are ints that read back as 0 when never set.
     */
    private int is_instore;
    private int hongbao_id;


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getHongbao_id() {
        return hongbao_id;
    }

    public void setHongbao_id(int hongbao_id) {
        this.hongbao_id = hongbao_id;
    }

    public int[] getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int[] product_id) {
        this.product_id = product_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int[] getNum() {
        return num;
    }

    public void setNum(int[] num) {
        this.num = num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getReal_payment() {
        return real_payment;
    }

    public void setReal_payment(String real_payment) {
        this.real_payment = real_payment;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int getIs_instore() {
        return is_instore;
    }

    public void setIs_instore(int is_instore) {
        this.is_instore = is_instore;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getYouhui_money() {
        return youhui_money;
    }

    public void setYouhui_money(String youhui_money) {
        this.youhui_money = youhui_money;
    }
}
