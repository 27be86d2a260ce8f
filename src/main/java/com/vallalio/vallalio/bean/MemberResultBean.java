/*
 * Groups two lists of the same element type, list and level_list. Both are null until set, and
 * each setter keeps the caller's list reference instead of a copy, so later edits to that list
 * show through the getter.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class MemberResultBean {
    private List<MemberListResultBean> list;
    private List<MemberListResultBean> level_list;

    public List<MemberListResultBean> getList() {
        return list;
    }

    public void setList(List<MemberListResultBean> list) {
        this.list = list;
    }

    public List<MemberListResultBean> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<MemberListResultBean> level_list) {
        this.level_list = level_list;
    }
}
