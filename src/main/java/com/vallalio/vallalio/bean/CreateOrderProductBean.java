/*
 * A product with an id, title, price, cover and count. It implements Serializable directly rather
 * than extending RequestBean or BaseBean, so it carries no token.
 */
package com.vallalio.vallalio.bean;

import java.io.Serializable;

public class CreateOrderProductBean implements Serializable {
    private int id;
    private String title;
    /**
     * price is a String, so a line total of price times count must parse it first and handle null.
     */
    private String price;
    private String cover;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
