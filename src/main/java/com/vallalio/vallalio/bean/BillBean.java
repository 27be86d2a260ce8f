/*
 * One bill group: a date_time label, cost and income values kept as Strings, and a children list
 * of ListBean entries.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class BillBean {
    private String date_time;
    /**
     * cost and income are Strings, so any summing or comparison must parse them first.
     */
    private String cost;
    private String income;
    /**
     * children is stored and returned by reference and is null until set, so code that iterates it
     * needs a null check.
     */
    private List<ListBean> children;

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public List<ListBean> getChildren() {
        return children;
    }

    public void setChildren(List<ListBean> children) {
        this.children = children;
    }

    /**
     * One entry inside a bill group: cate, create_time, amount and headimg, all held as Strings.
     */
    public static class ListBean {
        private String cate;
        private String create_time;
        /**
         * amount is text like the group's cost and income, so it also needs parsing before any
         * arithmetic.
         */
        private String amount;
        private String headimg;

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}
