/*
 * Carries an id, a status and a percent for one request; these line up in name and type with the
 * same three fields in RiderManageBean.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class RiderManageHandleRequestBean extends RequestBean {
    private int id;
    /**
     * id and status read 0 until set, and percent reads null.
     */
    private int status;
    private String percent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }
}
