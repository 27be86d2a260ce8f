/*
 * Carries a list of Integer ids, in a field named id, stored and returned by reference without
 * copying.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

import java.util.List;

public class ShopCarHandleRequestBean extends RequestBean {
    private List<Integer> id;

    public List<Integer> getId() {
        return id;
    }

    public void setId(List<Integer> id) {
        this.id = id;
    }
}
