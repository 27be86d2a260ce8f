/*
 * Result holding a single int can_setup, read and written through plain accessors.
 */
package com.vallalio.vallalio.bean;

public class OpenShopResultBean {
    private int can_setup;

    public int getCan_setup() {
        return can_setup;
    }

    public void setCan_setup(int can_setup) {
        this.can_setup = can_setup;
    }
}
