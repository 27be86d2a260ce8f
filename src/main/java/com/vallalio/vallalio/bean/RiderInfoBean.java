/*
 * Holds five text values, each with a getter and setter and no logic; every field is null until
 * set.
 */
package com.vallalio.vallalio.bean;

public class RiderInfoBean {
    private String username;
    private String headimg;
    /**
     * score, rate and psnum are kept as Strings, so no number format is enforced here and any
     * parsing or validation happens in the code that reads them.
     */
    private String score;
    private String rate;
    private String psnum;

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

    public String getPsnum() {
        return psnum;
    }

    public void setPsnum(String psnum) {
        this.psnum = psnum;
    }
}
