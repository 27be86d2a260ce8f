/*
 * Extends RequestBean with three ints, id, type and identity, which default to 0 and whose allowed
 * values are not checked here.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class MakeChatTopRequestBean extends RequestBean {
    private int id;
    private int type;
    private int identity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
