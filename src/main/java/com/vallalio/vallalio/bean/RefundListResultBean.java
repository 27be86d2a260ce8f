/*
 * Refund list entry holding a name, creation time, reason and product title, cover, price and
 * total as text, plus deliver_type and num ints. It extends BaseBean and adds no logic of its own.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class RefundListResultBean extends BaseBean {
    private String name;
    private String createtime;
    private String reason;
    private String title;
    private String cover;
    /**
     * price and total are separately stored strings; total is not computed from price and num, so
     * with a price of 5.00 and num 3 the total is whatever was set, not necessarily 15.00.
     */
    private String price;
    private String total;
    /**
     * deliver_type is an int code defaulting to 0, so a missing value and a value of 0 look the
     * same.
     */
    private int deliver_type;
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getDeliver_type() {
        return deliver_type;
    }

    public void setDeliver_type(int deliver_type) {
        this.deliver_type = deliver_type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
