/*
 * Request payload built on RequestBean that carries five int fields: id, categoryid, type, page
 * and size. Each field has a plain getter and setter and no checks, so any field that is never set
 * keeps Java's default of 0.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ShopInfoRequestBean extends RequestBean {
    private int id;
    private int categoryid;
    private int type;
    private int page;
    private int size;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
