package com.vallalio.vallalio.adapter;

/**
 * A product row of ProductListAdapter: cover, title and price.
 */
public class BaseProductBean {
    private String cover;
    private String title;
    private String price;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
