/*
 * Wraps one ChatBean under the chat field, so chat data is reached through getChat. If the field
 * was never set, getChat returns null.
 */
package com.vallalio.vallalio.chat.bean;

public class ChatInfoResultBean {
    private ChatBean chat;

    public ChatBean getChat() {
        return chat;
    }

    public void setChat(ChatBean chat) {
        this.chat = chat;
    }

    /**
     * Static nested type holding an id, chat_username and chat_headimg, the last two as plain
     * strings with no checks.
     */
    public static class ChatBean {
        private int id;
        private String chat_username;
        private String chat_headimg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
}
