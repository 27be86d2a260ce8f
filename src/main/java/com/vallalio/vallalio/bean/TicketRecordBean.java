/*
 * Entry on BaseBean holding three strings, desc, create_time and ticket, with no logic beyond the
 * accessors.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class TicketRecordBean extends BaseBean {
    private String desc;
    private String create_time;
    /**
     * ticket is kept as a String, so its value is stored as text and never converted to a number
     * here.
     */
    private String ticket;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
