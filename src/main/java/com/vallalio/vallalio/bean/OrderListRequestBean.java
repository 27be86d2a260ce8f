/*
 * Request payload holding type, status, page and size, all ints that default to 0. Nothing here
 * checks that page or size is positive, so a zero or negative size is stored as given.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class OrderListRequestBean extends RequestBean {
    private int type;
    private int status;
    private int page;
    private int size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
