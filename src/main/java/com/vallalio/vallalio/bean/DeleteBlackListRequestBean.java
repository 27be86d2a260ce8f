/*
 * Extends RequestBean with one int chat_id, which reads 0 until setChat_id is called.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class DeleteBlackListRequestBean extends RequestBean {
    private int chat_id;

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }
}
