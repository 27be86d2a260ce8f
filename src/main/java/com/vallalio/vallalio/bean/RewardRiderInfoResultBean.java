/*
 * Holds one result made of five text values, an int allow_reward and a list of strings. Every
 * scalar field except allow_reward is a String, so any numeric parsing is left to the code that
 * reads them.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

/**
 * Has the same five String fields, by name and type, as RiderInfoBean but does not extend it, so
 * the compiler treats the two as unrelated types.
 */
public class RewardRiderInfoResultBean {
    private String headimg;
    private String username;
    private String score;
    private String rate;
    private String psnum;
    /**
     * allow_reward is a plain int that reads 0 if never set; what other values mean is decided
     * outside this class.
     */
    private int allow_reward;
    /**
     * Stored and returned by reference; null when never set, which is not the same as an empty
     * list.
     */
    private List<String> list;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public int getAllow_reward() {
        return allow_reward;
    }

    public void setAllow_reward(int allow_reward) {
        this.allow_reward = allow_reward;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
