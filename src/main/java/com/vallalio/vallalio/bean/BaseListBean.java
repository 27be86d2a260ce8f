/*
 * Generic carrier of one List of T, which BaseOrderListBean extends.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

/**
 * Reply data holding one list.
 */
public class BaseListBean<T> {
    /**
     * Stored and returned by reference; null until set.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
