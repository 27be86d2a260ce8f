/*
 * Pairs an int count with a list of MemberListNewResultBean rows. Nothing here keeps count equal
 * to list.size(), and list stays null until setList is called.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class MemberNewResultBean {
    private int count;
    private List<MemberListNewResultBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<MemberListNewResultBean> getList() {
        return list;
    }

    public void setList(List<MemberListNewResultBean> list) {
        this.list = list;
    }
}
