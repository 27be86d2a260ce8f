/*
 * RequestBean subtype that adds one int sup_deliver value, stored as given with no range check.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class FreightRequstBean extends RequestBean {
    private int sup_deliver;

    public int getSup_deliver() {
        return sup_deliver;
    }

    public void setSup_deliver(int sup_deliver) {
        this.sup_deliver = sup_deliver;
    }
}
