/*
 * Mutable holder for one product row with id, cover, title, price, quantity and a selection flag.
 * Every member is a plain field behind a getter and setter with no checks, so nulls and any int
 * pass through unchanged.
 */
package com.vallalio.vallalio.bean;

public class OrderRefundProdcutListBean {
    private int id;
    private String cover;
    private String title;
    private String price;
    private int num;
    /**
     * Defaults to false on construction and changes only through setSelect.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
