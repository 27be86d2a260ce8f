/*
 * Request payload for a report tied to a chat: a chat id, a type id, picture addresses and free
 * text, all on RequestBean.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ReportPersonRequestBean extends RequestBean {
    private int chat_id;
    /**
     * The type id is kept as text although chat_id is an int, so callers pass it as a string.
     */
    private String type_id;
    private String[] pic_addr;
    private String content;

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String[] getPic_addr() {
        return pic_addr;
    }

    public void setPic_addr(String[] pic_addr) {
        this.pic_addr = pic_addr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
