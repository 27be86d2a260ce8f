/*
 * Extends RequestBean with five strings, an id, title, type, describe text and discount, each
 * stored as given.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class HandleMemberTypeRequestBean extends RequestBean {
    /**
     * The id is a String here while HandleAddressRequestBean uses an int id, so a numeric id like
     * 7 is carried as the text "7".
     */
    private String id;
    private String title;
    private String type;
    private String describe;
    private String discount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
