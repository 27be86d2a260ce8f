package com.vallalio.vallalio.chat;

/**
 * A message for the chat socket, posted on EventBus and sent by the socket service. Type 1000 asks
 * for a heartbeat.
 */
public class SocketMessage {
    private int chat_id;
    private String message;
    private int type;

    public SocketMessage(int chat_id, String message, int type) {
        this.chat_id = chat_id;
        this.message = message;
        this.type = type;
    }

    public int getChat_id() {
        return chat_id;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "SocketMessage{" +
                "chat_id=" + chat_id +
                ", message='" + message + '\'' +
                ", type=" + type +
                '}';
    }
}
