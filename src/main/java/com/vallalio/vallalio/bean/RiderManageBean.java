/*
 * Holds one record of seven values on top of BaseBean; setters store values unchanged and getters
 * return them as stored.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class RiderManageBean extends BaseBean {
    private int id;
    private String name;
    private String phone;
    private String headimg;
    /**
     * create_time is kept as a String, so its format is whatever the supplier gives, and any
     * sorting by time would have to parse it first.
     */
    private String create_time;
    /**
     * percent is a String here and in RiderManageHandleRequestBean, so the value can pass between
     * the two without conversion.
     */
    private String percent;
    /**
     * status is an int that reads 0 when never set, so an unset status cannot be told apart from
     * an explicit 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
