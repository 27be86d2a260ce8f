/*
 * Extends RequestBean with an identity int and page and size for paging, all defaulting to 0 and
 * stored without range checks.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class IdentityRequestBean extends RequestBean {
    private int identity;
    /**
     * Negative page or size values are accepted as given.
     */
    private int page;
    private int size;

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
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
