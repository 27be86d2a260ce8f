/*
 * Holds one chat record with many optional values: picture, share and price text, sender and
 * receiver ids, read and delete markers, times, push kinds, shop and identity data, and a nested
 * GroupBaseInfo. Apart from toString, every method is a plain getter or setter with no checks, so
 * any value, including a null string, is stored unchanged. An int field that is never set stays 0
 * and a string stays null, so callers cannot tell "unset" from 0. toString gathers most fields
 * into one debug string.
 */
package com.vallalio.vallalio.bean;

public class ContentsBean {

//gif 图片部分    --------------------------
    //图片地址
    private String cover;
    //图片代号
    private int imageid;

    //店铺名称
    private String title;
    //头像
    private String headimg;

    //    位置数据
    private String content;

    //分享部分 ----------------------------
    private String price;


    //    聊天表的id
    private int id;

    //    聊天数据库id
    private int chat_id;
    /**
     * Paired with to_user_id further down; both are plain ints, and nothing here checks that they
     * differ or are non-zero.
     */
    private int from_user_id;
    //发布时间
    private String create_time;
    //    聊天种类
    private int type;
    /**
     * Read marker for the receiving side, kept as an int; no allowed values are enforced.
     */
    private int to_user_read;

    /**
     * from_user_del and to_user_del are separate ints, so one side's value can change without
     * touching the other's.
     */
    private int from_user_del;
    private int to_user_del;
    //        用户名称
    private String username;
//    显示位置
    private int show_position;

    /**
     * user_id, shop_id, shop_user and to_user_id are independent ints; setting one never updates
     * another.
     */
    private int user_id;
    //    店铺id
    private int shop_id;

    /**
     * timestamp is a long and timestr a string. Nothing keeps them in step, and neither appears in
     * toString.
     */
    private long timestamp;
    private String timestr;
    //用户选择的身份  1店主  2用户  3品牌商家
    private int identity;

    //是否发送成功
    private int is_success;

    // 服务号推送消息类型
    private int push_type;


    //    是否是店铺用户
    private int is_shopuser;
    //    店铺用户id
    private int shop_user;

    /**
     * jgpush_type and push_type are separate ints with no link between them in this class.
     */
    private int jgpush_type;

    private int to_user_id;

    //    最后一次的聊天时间
    private String last_time;


    /**
     * Returns the stored GroupBaseInfo reference directly, or null if setGroup was never called.
     */
    public GroupBaseInfo getGroup() {
        return group;
    }

    public void setGroup(GroupBaseInfo group) {
        this.group = group;
    }

    /**
     * Declared after its accessors; in Java the order of field declarations has no effect on
     * methods that use them.
     */
    private GroupBaseInfo group;

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    /**
     * is_inapp is stored as given; nothing limits it to the two values named in its comment.
     */
    public int getIs_inapp() {
        return is_inapp;
    }

    public void setIs_inapp(int is_inapp) {
        this.is_inapp = is_inapp;
    }

    //-0表示对方不在聊天页面,1表示对方在聊天页面
    private int is_inapp;


    public int getShop_user() {
        return shop_user;
    }

    public void setShop_user(int shop_user) {
        this.shop_user = shop_user;
    }

    public int getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(int to_user_id) {
        this.to_user_id = to_user_id;
    }

    public int getJgpush_type() {
        return jgpush_type;
    }

    public void setJgpush_type(int jgpush_type) {
        this.jgpush_type = jgpush_type;
    }

    public int getIs_shopuser() {
        return is_shopuser;
    }

    public void setIs_shopuser(int is_shopuser) {
        this.is_shopuser = is_shopuser;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }


    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getImageid() {
        return imageid;
    }

    public void setImageid(int imageid) {
        this.imageid = imageid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    public String getCreate_time() {
        return create_time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public int getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(int from_user_id) {
        this.from_user_id = from_user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTo_user_read() {
        return to_user_read;
    }

    public void setTo_user_read(int to_user_read) {
        this.to_user_read = to_user_read;
    }

    public int getFrom_user_del() {
        return from_user_del;
    }

    public void setFrom_user_del(int from_user_del) {
        this.from_user_del = from_user_del;
    }

    public int getTo_user_del() {
        return to_user_del;
    }

    public void setTo_user_del(int to_user_del) {
        this.to_user_del = to_user_del;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getShow_position() {
        return show_position;
    }

    public void setShow_position(int show_position) {
        this.show_position = show_position;
    }



    /**
     * Builds the string in a fixed field order. timestamp and timestr are left out. create_time is
     * printed without quotes, unlike the other strings. A null string prints as null, and group is
     * shown through its own toString.
     */
    @Override
    public String toString() {
        return "ContentsBean{" +
                "cover='" + cover + '\'' +
                ", imageid=" + imageid +
                ", id=" + id +
                ", chat_id=" + chat_id +
                ", from_user_id=" + from_user_id +
                ", create_time=" + create_time +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", to_user_read=" + to_user_read +
                ", from_user_del=" + from_user_del +
                ", to_user_del=" + to_user_del +
                ", headimg='" + headimg + '\'' +
                ", username='" + username + '\'' +
                ", show_position=" + show_position +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", user_id=" + user_id +
                ", identity=" + identity +
                ", is_success=" + is_success +
                ", push_type=" + push_type +
                ", shop_id=" + shop_id +
                ", is_shopuser=" + is_shopuser +
                ", shop_user=" + shop_user +
                ", to_user_id=" + to_user_id +
                ", jgpush_type=" + jgpush_type +
                ", last_time='" + last_time + '\'' +
                ", group=" + group +
                ", is_inapp=" + is_inapp +
                '}';
    }
}
