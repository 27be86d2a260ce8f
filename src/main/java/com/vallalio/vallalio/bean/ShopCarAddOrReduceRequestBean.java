/*
 * Carries an id and an int factor for one request, both stored as given.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ShopCarAddOrReduceRequestBean extends RequestBean {
    private int id;
    /**
     * factor is not limited here; any int, including 0 or a negative, is kept unchanged.
     */
    private int factor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFactor() {
        return factor;
    }

    public void setFactor(int factor) {
        this.factor = factor;
    }
}
