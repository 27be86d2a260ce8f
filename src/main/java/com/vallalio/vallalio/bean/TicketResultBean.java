/*
 * Result holder for ticket figures: current, today, yesterday and total counts, a start and an
 * expiry time, the userway and shareticket strings, and the allow_gwq_tx int. It has only getters
 * and setters.
 */
package com.vallalio.vallalio.bean;

public class TicketResultBean {
    /**
     * The counts are kept as strings, so any arithmetic or comparison on them needs parsing first,
     * and a null field must be checked before that.
     */
    private String ticket_num;
    private String today_num;
    private String yesterday_num;
    private String total_num;
    /**
     * Both times are plain strings; this class parses or checks no date format.
     */
    private String expired_time;
    private String start_time;
    private String userway;
    private String shareticket;
    /**
     * This is the only non-string field; as an int it reads 0 when never set.
     */
    private int allow_gwq_tx;

    public String getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(String ticket_num) {
        this.ticket_num = ticket_num;
    }

    public String getToday_num() {
        return today_num;
    }

    public void setToday_num(String today_num) {
        this.today_num = today_num;
    }

    public String getYesterday_num() {
        return yesterday_num;
    }

    public void setYesterday_num(String yesterday_num) {
        this.yesterday_num = yesterday_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getUserway() {
        return userway;
    }

    public void setUserway(String userway) {
        this.userway = userway;
    }

    public String getShareticket() {
        return shareticket;
    }

    public void setShareticket(String shareticket) {
        this.shareticket = shareticket;
    }

    public int getAllow_gwq_tx() {
        return allow_gwq_tx;
    }

    public void setAllow_gwq_tx(int allow_gwq_tx) {
        this.allow_gwq_tx = allow_gwq_tx;
    }
}
