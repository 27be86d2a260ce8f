/*
 * Request body choosing bills by two ints, identity and type, plus the inherited token. Both ints
 * default to 0 when they are not set.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class BillRequestBean extends RequestBean {
    private int identity;
    private int type;

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
