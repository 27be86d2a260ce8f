/*
 * Wraps a single DataBean under data, which stays null until setData is called.
 */
package com.vallalio.vallalio.bean;

public class MsgBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
