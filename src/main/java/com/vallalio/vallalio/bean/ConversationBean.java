/*
 * Public-field record for one conversation list entry. The fields are set once through the single
 * constructor and read or changed directly, since there are no accessors.
 */
package com.vallalio.vallalio.bean;

public class ConversationBean {

    public int id;
    public int userid;
    public String title;
    public String cover;//封面
    public String last_content;//群名称    或   群成员列表
    public String last_time;
    public long last_time_stamp;
    public long stick_time;//置顶时间,不等于0则已置顶
    public int unread;
    public int msg_type;
    public int identity;
    public int conversation_title_type;
    public int type;

    /**
     * The parameter order differs from the field order: unread (int) comes before stick_time
     * (long), so callers must pass them in that order.
     */
    public ConversationBean(int id, int userid, String title, String cover, String last_content, String last_time, long last_time_stamp, int unread, long stick_time, int msg_type, int identity, int conversation_title_type, int type) {
        this.id = id;
        this.userid = userid;
        this.title = title;
        this.cover = cover;
        this.last_content = last_content;
        this.last_time = last_time;
        this.last_time_stamp = last_time_stamp;
        this.unread = unread;
        this.stick_time = stick_time;
        this.msg_type = msg_type;
        this.identity = identity;
        this.conversation_title_type = conversation_title_type;
        this.type = type;
    }
}
