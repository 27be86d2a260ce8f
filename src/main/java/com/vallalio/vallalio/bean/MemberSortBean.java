/*
 * Describes one sort option for a drop-down as an int order value, a title that getContent returns
 * as the row text, and a select flag. Unlike the other beans, it is built through a constructor
 * that sets all three fields at once.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.widget.popup.adapter.StringEntity;

public class MemberSortBean implements StringEntity {
    private int order;
    private String title;
    private boolean select;

    public MemberSortBean(int order, String title, boolean select) {
        this.order = order;
        this.title = title;
        this.select = select;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }


    // Row text in the sort drop-down list.
    @Override
    public String getContent() {
        return title;
    }
}
