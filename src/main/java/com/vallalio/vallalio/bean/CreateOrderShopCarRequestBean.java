/*
 * Cart-based order request that extends BaseBean. It names cart entries by an int array shopcarid
 * instead of product ids, and also carries address, shop, remark, is_instore, hongbao_id and money
 * strings. All methods are plain accessors with no validation.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class CreateOrderShopCarRequestBean extends BaseBean {

    /**
     * real_payment, postage and youhui_money are strings stored unchanged; this bean does not
     * compute them.
     */
    private String real_payment;// 实际付款
    private int address_id;
    private String remark;
    private String postage;
    private String  youhui_money;
    private int is_instore;// 0 默认 ,当前是否是系统店铺
    private int hongbao_id;

    /**
     * shop_id is a single int, applied to every id in shopcarid.
     */
    private int shop_id;
    /**
     * Stored and returned by reference, not copied; a null or empty array is accepted.
     */
    private int[] shopcarid; // 购物车id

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

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int[] getShopcarid() {
        return shopcarid;
    }

    public void setShopcarid(int[] shopcarid) {
        this.shopcarid = shopcarid;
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
