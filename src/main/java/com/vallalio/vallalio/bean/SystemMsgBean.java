/*
 * Entry on BaseBean holding cate, title, color, content and create_time strings and an is_read
 * int, each with a plain getter and setter.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class SystemMsgBean extends BaseBean {
    private String cate;
    private String title;
    /**
     * Color is kept as a String and is not parsed or checked here.
     */
    private String color;
    private String content;
    /**
     * create_time is stored as text; this class does no date parsing or time-zone handling.
     */
    private String create_time;
    /**
     * An int, not a boolean: any number in the payload is stored as given, and an unset value is
     * 0.
     */
    private int is_read;

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
