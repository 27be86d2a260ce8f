/*
 * Request payload on RequestBean holding an id and a type together with page and size for paging.
 * All four are ints with no validation, so unset values go out as 0.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class TypeAndIdListRequestBean extends RequestBean {
    private int id;
    private int type;
    /**
     * page and size are not checked for zero or negative values here.
     */
    private int page;
    private int size;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
