/*
 * Holds three strings returned together, an order_id, a member_balance and a ticket, each behind a
 * plain getter and setter that store values as given.
 */
package com.vallalio.vallalio.bean;

public class CreateOrderResultBean {
    private String order_id;
    private String member_balance;
    private String ticket;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getMember_balance() {
        return member_balance;
    }

    public void setMember_balance(String member_balance) {
        this.member_balance = member_balance;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
