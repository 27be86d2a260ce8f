package com.vallalio.vallalio.event;

/**
 * EventBus message: a flag naming the event and a text content.
 */
public class Event {
    private String flag;
    private String content;

    public Event(String flag, String content) {
        this.flag = flag;
        this.content = content;
    }

    public String getFlag() {
        return flag;
    }

    public String getContent() {
        return content;
    }
}
