/*
 * Profile data for the user-centre screen: a user record, an int is_shop flag, a shop record with
 * a nested task-status record, plus share, video and phone strings. The three records are
 * non-static inner classes, so each instance belongs to an enclosing UserCenterBean. Callers read
 * the outer bean and then reach the records through getUser(), getShop() and
 * getShop().getMission().
 */
package com.vallalio.vallalio.bean;

import java.io.Serializable;

/**
 * Serializable is imported for the nested classes only; the outer class itself declares no
 * interface.
 */
public class UserCenterBean {
    /**
     * Null until setUser is called, so callers must check it before reading any user field.
     */
    private UserInfoBean user;
    /**
     * An int flag rather than a boolean; it reads 0 when never set, which callers cannot tell
     * apart from an explicit 0.
     */
    private int is_shop;
    /**
     * Null until setShop is called; nothing here keeps it in step with the is_shop flag.
     */
    private ShopInfoBean shop;
    /**
     * Independent of ShopInfoBean.shareticket; the two fields are set separately and may hold
     * different values.
     */
    private String shareticket;
    private String video_url;
    /**
     * Held as text, so leading zeros or a plus sign are kept as given.
     */
    private String kefu_phone;

    public String getKefu_phone() {
        return kefu_phone;
    }

    public void setKefu_phone(String kefu_phone) {
        this.kefu_phone = kefu_phone;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getShareticket() {
        return shareticket;
    }

    public void setShareticket(String shareticket) {
        this.shareticket = shareticket;
    }

    public ShopInfoBean getShop() {
        return shop;
    }

    public void setShop(ShopInfoBean shop) {
        this.shop = shop;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    /**
     * As a non-static inner class, creating one directly needs an outer instance, as in bean.new
     * UserInfoBean(), and each instance keeps a reference to that outer bean.
     */
    public class UserInfoBean implements Serializable {
        /**
         * The id is an int and reads 0 when never set.
         */
        private int id;
        private String username;//用户名
        private String headimg;//头像
        private String invite_code;//邀请码
        /**
         * The three counters are ints that default to 0; nothing here keeps them from going
         * negative.
         */
        private int concern_num;// 关注数
        private int collection_num;//收藏数
        private int order_num;//订单数
        /**
         * Kept apart from phone; the two numbers are set and read separately.
         */
        private String contact;//客服电话
        private String aboutapp;//关于我们
        /**
         * Gender and birthday are free text; this class enforces no enum or date format.
         */
        private String gender;//性别
        private String birthday;//birthday
        private String birthplace;//出生地
        private String downloadurl;//下载地址
        /**
         * Held as text, like contact, so no number format is checked.
         */
        private String phone;//手机号

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getConcern_num() {
            return concern_num;
        }

        public void setConcern_num(int concern_num) {
            this.concern_num = concern_num;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public void setCollection_num(int collection_num) {
            this.collection_num = collection_num;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAboutapp() {
            return aboutapp;
        }

        public void setAboutapp(String aboutapp) {
            this.aboutapp = aboutapp;
        }
    }

    /**
     * Task-status record reached through ShopInfoBean.getMission(); it is also a non-static inner
     * class, so creating it needs an enclosing UserCenterBean.
     */
    public class MISSION implements Serializable {
        /**
         * Each of the eight fields is an int rather than a boolean and reads 0 when never set;
         * this class does not fix which values mean done.
         */
        private int rzdp;//是否完成认证店铺任务
        private int fbsp;//是否完成发布商品任务
        private int fxdp;//是否完成分享店铺任务
        private int fxsp;//是否完成分享商品任务
        private int hdql;//是否完成获得缺料任务
        private int ljdp;//是否完成邻居点评任务
        private int fqgb;//是否完成发起广播任务
        private int yqhy;//是否完成邀请好友任务

        /**
         * Each field has one matching getter and setter, so adding a task means a new field plus a
         * new pair of this shape.
         */
        public int getRzdp() {
            return rzdp;
        }

        public void setRzdp(int rzdp) {
            this.rzdp = rzdp;
        }

        public int getFbsp() {
            return fbsp;
        }

        public void setFbsp(int fbsp) {
            this.fbsp = fbsp;
        }

        public int getFxdp() {
            return fxdp;
        }

        public void setFxdp(int fxdp) {
            this.fxdp = fxdp;
        }

        public int getFxsp() {
            return fxsp;
        }

        public void setFxsp(int fxsp) {
            this.fxsp = fxsp;
        }

        public int getHdql() {
            return hdql;
        }

        public void setHdql(int hdql) {
            this.hdql = hdql;
        }

        public int getLjdp() {
            return ljdp;
        }

        public void setLjdp(int ljdp) {
            this.ljdp = ljdp;
        }

        public int getFqgb() {
            return fqgb;
        }

        public void setFqgb(int fqgb) {
            this.fqgb = fqgb;
        }

        public int getYqhy() {
            return yqhy;
        }

        public void setYqhy(int yqhy) {
            this.yqhy = yqhy;
        }
    }

    /**
     * Shop record holding trade, order, sale, visit and share data and a nested MISSION; it is
     * non-static like its sibling classes.
     */
    public class ShopInfoBean implements Serializable {
        /**
         * Stored as a double, so an amount such as 0.1 is not held exactly; round it when
         * displaying.
         */
        private double trade;//成交额
        private String address;
        /**
         * Null until setMission is called; check the result of getMission before using it.
         */
        private MISSION mission;
        private int shop_id;
        /**
         * Separate from UserInfoBean.order_num; the shop and user counts are set independently.
         */
        private int order_num;
        /**
         * An int, so any fraction is lost: a rate of 12.5 cannot be stored.
         */
        private int fugou_rate;//复购率
        private int collection;
        private String title;
        private String cover;
        private String fdkefu;
        /**
         * invite_code, sharecode and shareticket are three separate strings; this class derives
         * none of them from another.
         */
        private String invite_code;
        private String sharecode;
        private String shareticket;
        private int sale_num;
        /**
         * An int code; this class defines neither its values nor their meanings.
         */
        private int type;//店铺类型
        private int visit_num;//访问量
        private String shareurl;
        private int is_close;//0 营业中  1休息中

        /**
         * Reads 0 when never set, which by the field comment means open, so a missing value shows
         * the shop as open.
         */
        public int getIs_close() {
            return is_close;
        }

        public void setIs_close(int is_close) {
            this.is_close = is_close;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSharecode() {
            return sharecode;
        }

        public void setSharecode(String sharecode) {
            this.sharecode = sharecode;
        }

        public String getShareticket() {
            return shareticket;
        }

        public void setShareticket(String shareticket) {
            this.shareticket = shareticket;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public MISSION getMission() {
            return mission;
        }

        public void setMission(MISSION mission) {
            this.mission = mission;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getFugou_rate() {
            return fugou_rate;
        }

        public void setFugou_rate(int fugou_rate) {
            this.fugou_rate = fugou_rate;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public int getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
        }

        /**
         * Returns the raw double with no rounding.
         */
        public double getTrade() {
            return trade;
        }

        public void setTrade(double trade) {
            this.trade = trade;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getFdkefu() {
            return fdkefu;
        }

        public void setFdkefu(String fdkefu) {
            this.fdkefu = fdkefu;
        }

        public String getShareurl() {
            return shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }
    }
}
