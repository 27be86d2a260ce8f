/*
 * Paged list request adding type, page, size, order and category_id ints to RequestBean. Every
 * field defaults to 0, and the setters accept any value, including zero or negative page and size.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ProductManageRequestBean extends RequestBean {
    private int type;
    private int page;
    private int size;
    /**
     * order is an int code here, separate from the string order ids used by other request beans.
     */
    private int order;
    private int category_id;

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

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }
}
