/*
 * Carries two int counters, new_ticket and ticket. Each defaults to 0 and is set on its own, with
 * no link between them.
 */
package com.vallalio.vallalio.bean;

public class NewTicketBean {
    private int new_ticket;
    private int ticket;

    public int getNew_ticket() {
        return new_ticket;
    }

    public void setNew_ticket(int new_ticket) {
        this.new_ticket = new_ticket;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }
}
