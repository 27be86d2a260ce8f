/*
 * Holds a shop id, page and size values and a title for one request, with no validation.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class SearchShopProductRequestBean extends RequestBean {
    /**
     * shop_id defaults to 0, so a request built without setShop_id carries 0 rather than failing.
     */
    private int shop_id;
    private int page;
    private int size;
    /**
     * title is null unless set.
     */
    private String title;

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
