/*
 * Holds three Strings, cover, title and money, with no logic.
 */
package com.vallalio.vallalio.bean;

public class ShopCoverResultBean {
    private String cover;
    private String title;
    /**
     * money is text, so no decimal handling is done here.
     */
    private String money;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
