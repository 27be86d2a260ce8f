/*
 * Extends RequestBean with a member_id, a username, a month string and page and size for paging;
 * every setter stores its argument as given, with no range check.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class DeleteMemberRequestBean extends RequestBean {
    private int member_id;
    private String username;
    private String month;
    /**
     * page and size are ints and default to 0, so a caller that never sets them leaves them at 0
     * rather than absent.
     */
    private int page;
    private int size;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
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
