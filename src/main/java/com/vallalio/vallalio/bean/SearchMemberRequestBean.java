/*
 * Holds a name filter and page and size values for one request, all stored as given.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class SearchMemberRequestBean extends RequestBean {
    private String name;
    /**
     * page and size read 0 unless set; no range checks are made here.
     */
    private int page;
    private int size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
