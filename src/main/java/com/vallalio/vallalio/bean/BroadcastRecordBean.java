/*
 * One record whose type field also picks its row layout: getItemType returns type, so a multi-item
 * adapter from BaseRecyclerViewAdapterHelper chooses the view by it. The record gathers shop,
 * media, location, timing, money and count fields. It also holds two lists of BroadcastPicBean,
 * product lists typed by ShopHomeResultBean and ShopSortResultBean, and a nested ShopInfo summary.
 * The class checks none of its fields, so anything missing from the data stays null or 0.
 */
package com.vallalio.vallalio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallalio.vallalio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BroadcastRecordBean extends BaseBean implements MultiItemEntity {
    /**
     * type is the layout key returned by getItemType, so an adapter needs a layout for every type
     * value it receives. A record with no type reads as 0.
     */
    private int type;
    private int shop_id;
    private int hongbao_id;
    /**
     * is_collection and collection_num are ints that default to 0, unlike is_limit further down,
     * which is a String.
     */
    private int is_collection;
    private int collection_num;
    private int status;
    private String title;
    private String shop_title;
    private String content;
    private String cover;
    /**
     * distance, latitude, longitude, score, range and fee are all held as Strings, so any
     * arithmetic on them needs parsing and a null check.
     */
    private String distance;
    private String video_addr;
    private String address;
    private String latitude;
    private String longitude;
    private String score;
    /**
     * start_time and end_time are Strings, so ordering or comparing them depends on their text
     * format, which this class does not check.
     */
    private String start_time;
    private String end_time;
    private String range;
    private String fee;
    /**
     * pic and pics are two separate lists of the same element type; each has its own getter and
     * setter, and neither is filled from the other.
     */
    private List<BroadcastPicBean> pic;
    private List<BroadcastPicBean> pics;
    /**
     * product_list and products hold different element types, ShopHomeResultBean.ProductBean and
     * ShopSortResultBean.Children, so the two lists cannot stand in for one another.
     */
    private List<ShopHomeResultBean.ProductBean> product_list;
    private List<ShopSortResultBean.Children> products;
    /**
     * shop_info stays null when unset, so callers need a null check before reading its title or
     * cover.
     */
    private ShopInfo shop_info;
    /**
     * man and jian are kept as Strings; any numeric use of them needs parsing.
     */
    private String man;
    private String jian;
    private String intro;
    private String day;
    /**
     * is_limit is a String, so it must be compared as text, not as an int like is_collection.
     */
    private String is_limit;
    /**
     * leftnum and number are ints that read 0 when not set.
     */
    private int leftnum;
    private int number;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getHongbao_id() {
        return hongbao_id;
    }

    public void setHongbao_id(int hongbao_id) {
        this.hongbao_id = hongbao_id;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getCollection_num() {
        return collection_num;
    }

    public void setCollection_num(int collection_num) {
        this.collection_num = collection_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getVideo_addr() {
        return video_addr;
    }

    public void setVideo_addr(String video_addr) {
        this.video_addr = video_addr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Every list getter returns the stored list itself, not a copy, so changes made through it
     * show in this record.
     */
    public List<BroadcastPicBean> getPic() {
        return pic;
    }

    /**
     * Every list setter keeps the caller's list by reference.
     */
    public void setPic(List<BroadcastPicBean> pic) {
        this.pic = pic;
    }

    public List<BroadcastPicBean> getPics() {
        return pics;
    }

    public void setPics(List<BroadcastPicBean> pics) {
        this.pics = pics;
    }

    public List<ShopHomeResultBean.ProductBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ShopHomeResultBean.ProductBean> product_list) {
        this.product_list = product_list;
    }

    public List<ShopSortResultBean.Children> getProducts() {
        return products;
    }

    public void setProducts(List<ShopSortResultBean.Children> products) {
        this.products = products;
    }

    public ShopInfo getShop_info() {
        return shop_info;
    }

    public void setShop_info(ShopInfo shop_info) {
        this.shop_info = shop_info;
    }

    public String getMan() {
        return man;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public String getJian() {
        return jian;
    }

    public void setJian(String jian) {
        this.jian = jian;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public int getLeftnum() {
        return leftnum;
    }

    public void setLeftnum(int leftnum) {
        this.leftnum = leftnum;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Returns type unchanged, so calling setType also changes the layout key this record reports
     * to the adapter.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Nested shop summary of title, shop_describe and cover. It implements Serializable itself,
     * which Java serialization needs for any object reached through a field of a serialized
     * object.
     */
    public static class ShopInfo implements Serializable {
        private String title;
        private String shop_describe;
        private String cover;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShop_describe() {
            return shop_describe;
        }

        public void setShop_describe(String shop_describe) {
            this.shop_describe = shop_describe;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
