/*
 * RequestBean subtype that adds one int, muban_id, through a plain getter and setter.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class DemoReuqestBean extends RequestBean {
    private int muban_id;

    public int getMuban_id() {
        return muban_id;
    }

    public void setMuban_id(int muban_id) {
        this.muban_id = muban_id;
    }
}
