/*
 * Extends BaseBean with a phone, a money amount and a create_time, all kept as strings, so amounts
 * and times are neither parsed nor formatted here.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class InviteRecordBean extends BaseBean {
    private String phone;
    private String money;
    private String create_time;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
