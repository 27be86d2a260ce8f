package com.vallalio.vallalio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Chat message row for a multi-item list adapter. getItemType decides which layout a row uses.
 */
public class Message implements MultiItemEntity {

    /**
     * Constant groups share values: TYPE_WORD, SINGLE_MESSAGE, SEND, NO_READ and MSG_TYPE_VALLALIO
     * are all 1. Compare a field only against its own group.
     */
    public class Type {
        public static final int TYPE_HEART_BEAT = 1000;//心跳检测

        public static final int TYPE_WORD = 1;//后台转换：文字消息
        public static final int TYPE_VOICE = 2;//后台转换：语音消息
        public static final int TYPE_PIC = 3;//后台转换：图片消息
        public static final int TYPE_VIDEO = 4;//后台转换：视频消息
        public static final int TYPE_LOCATION = 7;//后台转换：定位消息

        public static final int SINGLE_MESSAGE = 1;//单聊消息
        public static final int GROUP_MESSAGE = 2;//群聊消息

        /**
         * Each kind pairs an odd send value with the next even value for receive.
         */
        public static final int MSGTYPE_WORD_SEND = 1;//文本类消息  发送
        public static final int MSGTYPE_WORD_RECEIVED = 2;//文本类消息  接收
        public static final int MSGTYPE_PIC_SEND = 3;//图片  发送
        public static final int MSGTYPE_PIC_RECEIVED = 4;//图片  接收
        public static final int MSGTYPE_VOICE_SEND = 5;//语音消息  发送
        public static final int MSGTYPE_VOICE_RECEIVED = 6;//语音消息  接收
        public static final int MSGTYPE_VIDEO_SEND = 7;//视频消息  发送
        public static final int MSGTYPE_VIDEO_RECEIVED = 8;//视频消息  接收
        public static final int MSGTYPE_LOCATION_SEND = 9;//位置消息  发送
        public static final int MSGTYPE_LOCATION_RECEIVED = 10;//位置消息  接收
        public static final int MSGTYPE_BLACK_SEND = 11;//黑名单申请信息  发送
        public static final int MSGTYPE_BLACK_RECEIVED = 12;//黑名单申请信息  接收

        public static final int MSGTYPE_PRODUCT_SEND = 13;//商品列表样式  发送
        public static final int MSGTYPE_PRODUCT_RECEIVED = 14;//商品列表样式  接收

        public static final int SEND = 1;//发送
        public static final int RECEIVED = 2;//接收

        public static final int NO_READ = 1;//未读
        public static final int HAS_READ = 2;//已读

        public static final int MSG_TYPE_VALLALIO = 1;//Beeshop的标记
        public static final int MSG_TYPE_RIDER = 2;//骑手端的标记
    }

    public long id;
    public String username;
    public String headimg;
    public String message;
    public int chat_id;
    public int msg_type;
    public int identity;
    public int type;
    public String time;
    public long timeStamp;
    /**
     * direction is joined into the item type by getItemType.
     */
    public int direction;
    public int readStatus;

    public Message(long id, String username, String headimg, String message, int chat_id, int msg_type, int identity, int type, String time, long timeStamp, int direction, int readStatus) {
        this.id = id;
        this.username = username;
        this.headimg = headimg;
        this.message = message;
        this.chat_id = chat_id;
        this.msg_type = msg_type;
        this.identity = identity;
        this.type = type;
        this.time = time;
        this.timeStamp = timeStamp;
        this.direction = direction;
        this.readStatus = readStatus;
    }

    /**
     * Joins type and direction as decimal digits, so type 3 with direction 1 gives 31. Keys stay
     * distinct only while direction is one digit. A result beyond int range makes parseInt throw
     * NumberFormatException.
     */
    @Override
    public int getItemType() {
        return Integer.parseInt("" + type + direction);
    }
}
