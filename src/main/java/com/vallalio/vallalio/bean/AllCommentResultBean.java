/*
 * Reply data holding a list of CommentListResultBean rows under the field list.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class AllCommentResultBean {
    private List<CommentListResultBean> list;

    public List<CommentListResultBean> getList() {
        return list;
    }

    public void setList(List<CommentListResultBean> list) {
        this.list = list;
    }
}
