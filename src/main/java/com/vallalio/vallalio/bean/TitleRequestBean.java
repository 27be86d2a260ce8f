/*
 * Request payload on RequestBean pairing an int id with a title string; the id stays 0 and the
 * title stays null until they are set.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class TitleRequestBean extends RequestBean {
    private int id;
    private String title;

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
}
