/*
 * Holds a product's code, title, price, intro and cover as text and extends RequestBean, so it
 * also carries whatever that class defines.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ProductDatabaseDataResultBean extends RequestBean {
    private String code;
    private String title;
    /**
     * Price is text, not a number, so arithmetic on it needs parsing and fails on null or
     * non-numeric values.
     */
    private String price;
    private String intro;
    private String cover;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
