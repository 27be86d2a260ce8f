/*
 * Result holder for two int flags, a member balance and ticket text, plus a nested OrderBean whose
 * only content is an order id string.
 */
package com.vallalio.vallalio.bean;

public class PayParamResultBean {
    /**
     * The is_ flags are ints rather than booleans, so callers compare them to numbers; both start
     * at 0.
     */
    private int is_vip;
    private int is_ticket;
    private String member_balance;
    private String ticket;
    /**
     * Null until setOrder is called, so getOrder().getOrder_id() throws NullPointerException when
     * no order was supplied.
     */
    private OrderBean order;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_ticket() {
        return is_ticket;
    }

    public void setIs_ticket(int is_ticket) {
        this.is_ticket = is_ticket;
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

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
