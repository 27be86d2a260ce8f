/*
 * Request body of six ints, user_id, identity, msg_type, chat_id, page and size, plus the
 * inherited token.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ChatRequestBean extends RequestBean {
    private int user_id;
    private int identity;
    private int msg_type;
    private int chat_id;
    /**
     * page and size mirror BaseListRequestBean but are declared again here, because this class
     * extends RequestBean directly. All six ints read 0 when unset.
     */
    private int page;
    private int size;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
