/*
 * List result of element type T from BaseListBean, plus an int has_new flag stored exactly as
 * given.
 */
package com.vallalio.vallalio.bean;

public class BaseBroadcastFindListBean<T> extends BaseListBean<T> {
    //是否有新动态
    private  int has_new;

    public int getHas_new() {
        return has_new;
    }

    public void setHas_new(int has_new) {
        this.has_new = has_new;
    }
}
