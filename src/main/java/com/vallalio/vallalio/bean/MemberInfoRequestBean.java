/*
 * Extends RequestBean with a member_id and page and size ints for paging; all default to 0 and are
 * not range-checked.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class MemberInfoRequestBean extends RequestBean {
    private int member_id;
    /**
     * A page of -1 or a size of 0 is stored as given.
     */
    private int page;
    private int size;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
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
