/*
 * Holds one card entry as an int id, a title and an int number. MemberTimeCardRequestBean holds
 * number as a String, so values moving between the two beans need converting.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class MemberTimeCardListBean extends BaseBean {
    private int id;
    private String title;
    private int number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
