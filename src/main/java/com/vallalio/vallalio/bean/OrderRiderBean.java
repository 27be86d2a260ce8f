/*
 * Plain data holder for a person's id, username, head image, score and rate, read and written only
 * through unvalidated getters and setters.
 */
package com.vallalio.vallalio.bean;

public class OrderRiderBean {
    private int id;
    private String username;
    private String headimg;
    /**
     * Score and rate are kept as strings, so any numeric use needs parsing by the caller and must
     * cope with null or non-numeric text.
     */
    private String score;
    private String rate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
