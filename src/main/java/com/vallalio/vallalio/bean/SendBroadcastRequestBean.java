/*
 * Collects the values of one broadcast request: a location, a type, a range, a start and end time,
 * text content, an amount, product ids, picture and video addresses, a day count, is_limit and
 * further text fields. Nothing here checks the values against each other, so start_time is not
 * compared with end_time and pic_addr may be null or empty; any such rules must be kept by the
 * caller.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class SendBroadcastRequestBean extends RequestBean {
    private String longitude;
    private String latitude;
    /**
     * type is a String here, unlike ReportShopRequestBean and SearchListRequestBean, which keep
     * type as an int.
     */
    private String type;
    /**
     * range, amount, day and is_limit are ints that read 0 until set, so an unset value and an
     * explicit 0 look the same.
     */
    private int range;
    /**
     * start_time and end_time are free text; their format is not checked here.
     */
    private String start_time;
    private String end_time;
    private String content;
    private int amount;
    /**
     * Integer[] rather than int[], so single elements can be null; like pic_addr, the array is
     * stored and returned without copying.
     */
    private Integer[] productids;
    private String[] pic_addr;
    private String video_addr;
    private int day;
    private int is_limit;
    private String intro;
    /**
     * man, jian and number are Strings, and this class keeps no numeric relation between them.
     */
    private String man;
    private String jian;
    private String number;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public Integer[] getProductids() {
        return productids;
    }

    public void setProductids(Integer[] productids) {
        this.productids = productids;
    }

    public String[] getPic_addr() {
        return pic_addr;
    }

    public void setPic_addr(String[] pic_addr) {
        this.pic_addr = pic_addr;
    }

    public String getVideo_addr() {
        return video_addr;
    }

    public void setVideo_addr(String video_addr) {
        this.video_addr = video_addr;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(int is_limit) {
        this.is_limit = is_limit;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
