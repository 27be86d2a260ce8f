/*
 * Holds one member's user_id, username, headimg, balance, jifen, a count and a discount.
 */
package com.vallalio.vallalio.bean;

public class MemberInfoNewResultBean {
    private int user_id;
    private String username;
    private String headimg;
    /**
     * balance and jifen are strings, so their text is kept verbatim, while discount below is a
     * float.
     */
    private String balance;
    private String jifen;
    private int count;
    /**
     * A float, unlike the discount strings in the request beans, so a value like 0.1 is stored
     * only approximately and rounding applies in any arithmetic.
     */
    private float discount;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }
}
