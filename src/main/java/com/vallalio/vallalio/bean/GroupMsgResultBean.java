/*
 * Holds a chat_id and user_id as ints with the chat_username and chat_headimg strings, each
 * exposed by a plain getter and setter.
 */
package com.vallalio.vallalio.bean;

public class GroupMsgResultBean {
    /**
     * Both ids are ints and read 0 when never set, so 0 cannot be told apart from an unset id.
     */
    private int chat_id;
    private int user_id;
    private String chat_username;
    private String chat_headimg;

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getChat_username() {
        return chat_username;
    }

    public void setChat_username(String chat_username) {
        this.chat_username = chat_username;
    }

    public String getChat_headimg() {
        return chat_headimg;
    }

    public void setChat_headimg(String chat_headimg) {
        this.chat_headimg = chat_headimg;
    }
}
