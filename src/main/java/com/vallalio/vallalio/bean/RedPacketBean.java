/*
 * Serializable record of an int id with a title, an intro and four further string fields, so a
 * whole instance can be passed through Java serialization.
 */
package com.vallalio.vallalio.bean;

import java.io.Serializable;

public class RedPacketBean implements Serializable {
    private int id;
    private String title;
    private String intro;
    /**
     * jian, man and day hold text, not numbers, so any comparison or arithmetic on them needs
     * parsing and must handle null.
     */
    private String jian;
    private String man;
    private String day;
    /**
     * is_limit is a string, unlike the int is_ flags in other beans, so it is compared as text.
     */
    private String is_limit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getJian() {
        return jian;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }
}
