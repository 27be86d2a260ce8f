/*
 * Wraps one message: an int message type, a link string, a nested ContentsBean body, and ints for
 * collection and member data. Plain accessors set and read each field, and toString combines them
 * into a debug string that includes the nested body's own toString.
 */
package com.vallalio.vallalio.bean;

public class DataBean {

    //消息类型
    private int msg_type;
    //跳转链接
    private String url;
    //消息体
    private ContentsBean contents;
    //收藏信息
    private int is_collection;
    /**
     * is_member, member_id, member_type and level_id are separate ints with no checks, so an unset
     * one reads as 0.
     */
    private int is_member;
    private int member_id;
    private int member_type;
    private int level_id;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getIs_member() {
        return is_member;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ContentsBean getContents() {
        return contents;
    }

    public void setContents(ContentsBean contents) {
        this.contents = contents;
    }

    /**
     * Builds the string in declaration order. contents is rendered by ContentsBean.toString, or as
     * null when unset, and url is wrapped in quotes.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "msg_type=" + msg_type +
                ", url='" + url + '\'' +
                ", contents=" + contents +
                ", is_collection=" + is_collection +
                ", is_member=" + is_member +
                ", member_id=" + member_id +
                ", member_type=" + member_type +
                ", level_id=" + level_id +
                '}';
    }
}
