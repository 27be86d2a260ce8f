/*
 * Order-creation request that extends BaseBean. It holds an existing order_id with address, shop,
 * hongbao and remark values, and carries postage, youhui_money and real_payment as strings. Every
 * method is a plain accessor with no checks, so the caller must fill each value before the bean is
 * used.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class CreateOrderMultyRequestBean extends BaseBean {
    private int address_id;
    /**
     * Unlike the other order requests, this one refers to an existing order by id instead of
     * listing products or cart ids.
     */
    private int order_id;
    /**
     * postage, youhui_money and real_payment are strings, passed on as given without numeric
     * parsing.
     */
    private String postage;
    private String youhui_money;
    private String real_payment;
    private int is_instore;
    private int hongbao_id;
    /**
     * shop_id and hongbao_id are ints, so an unset value reads back as 0.
     */
    private int shop_id;
    /**
     * remark stays null unless setRemark is called.
     */
    private String remark;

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

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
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
