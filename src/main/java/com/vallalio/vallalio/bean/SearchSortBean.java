/*
 * Pairs a sort label with an int order code and a select flag; all three are plain fields.
 */
package com.vallalio.vallalio.bean;

public class SearchSortBean {
    private String sort;
    private int order;
    /**
     * select starts false, and setting it on one instance does not clear it on any other.
     */
    private boolean select;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
