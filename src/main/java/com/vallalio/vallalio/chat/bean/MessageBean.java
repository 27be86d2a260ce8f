/*
 * Chat message record with id, name, headimg, content, type, create_time and is_mine, each with a
 * plain getter and setter and no logic.
 */
package com.vallalio.vallalio.chat.bean;

public class MessageBean {
    /**
     * A long rather than an int, so message ids beyond the int range are kept without truncation.
     */
    private long id;
    private String name;
    private String headimg;
    private String content;
    private int type;
    private String create_time;
    /**
     * An int flag stored as given; unset it is 0, and no member here interprets it.
     */
    private int is_mine;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_mine() {
        return is_mine;
    }

    public void setIs_mine(int is_mine) {
        this.is_mine = is_mine;
    }
}
