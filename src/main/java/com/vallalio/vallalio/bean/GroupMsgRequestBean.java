/*
 * Extends RequestBean with message content, a list of target user ids, an int type and an addr
 * string.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

import java.util.List;

public class GroupMsgRequestBean extends RequestBean {
    private String content;
    /**
     * Holds the list reference passed to the setter, so later changes to that list show through
     * the getter.
     */
    private List<Integer> user_ids;
    private int type;
    private String addr;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Integer> getUser_ids() {
        return user_ids;
    }

    public void setUser_ids(List<Integer> user_ids) {
        this.user_ids = user_ids;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
