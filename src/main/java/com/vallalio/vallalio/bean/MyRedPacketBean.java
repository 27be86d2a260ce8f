/*
 * Holds one entry with int id, shop_id and status and five String fields, among them jian, man and
 * expiretime. Every accessor is a plain pass-through, so no parsing or range check happens here.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class MyRedPacketBean extends BaseBean {
    private int id;
    private int shop_id;
    private int status;
    private String title;
    private String intro;
    /**
     * jian and man are Strings here, while OrderDetailResultBean.HongbaoBean declares jian as an
     * int, so values cannot be assigned directly between the two.
     */
    private String jian;
    private String man;
    /**
     * expiretime is kept as raw text; nothing here parses it or compares it.
     */
    private String expiretime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getJian() {
        return jian;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }
}
