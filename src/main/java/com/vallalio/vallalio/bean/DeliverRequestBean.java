/*
 * Carries the strings for one delivery request on top of RequestBean. It has item-level details, a
 * sender block whose fields all start with send_, and a recipient block with the same shape under
 * unprefixed names. Every value, including coordinates, postage and time, is kept as a String. No
 * parsing, rounding or validation happens here, so any formatting is up to the caller. Each setter
 * stores its argument as given, and unset fields stay null.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class DeliverRequestBean extends RequestBean {
    /**
     * Item-level fields; postage is a string, so a value like 12.50 is stored verbatim and never
     * summed or rounded here.
     */
    private String productname;
    private String postage;
    private String remark;
    private String pstime;
    /**
     * Sender side; send_title has no recipient counterpart, while the other send_ fields pair with
     * name, phone, address, detailed, latitude and longitude below.
     */
    private String send_name;
    private String send_phone;
    private String send_address;
    private String send_detailed;
    private String send_latitude;
    private String send_longitude;
    private String send_title;
    /**
     * Recipient side; when adding a field, keep it in step with the send_ block, since the two
     * blocks mirror each other.
     */
    private String name;
    private String phone;
    private String address;
    private String detailed;
    /**
     * Coordinates are strings, unlike the doubles in HandleAddressRequestBean, so a value such as
     * 30.5 passes through as text with no precision loss.
     */
    private String latitude;
    private String longitude;

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPstime() {
        return pstime;
    }

    public void setPstime(String pstime) {
        this.pstime = pstime;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getSend_phone() {
        return send_phone;
    }

    public void setSend_phone(String send_phone) {
        this.send_phone = send_phone;
    }

    public String getSend_address() {
        return send_address;
    }

    public void setSend_address(String send_address) {
        this.send_address = send_address;
    }

    public String getSend_detailed() {
        return send_detailed;
    }

    public void setSend_detailed(String send_detailed) {
        this.send_detailed = send_detailed;
    }

    public String getSend_latitude() {
        return send_latitude;
    }

    public void setSend_latitude(String send_latitude) {
        this.send_latitude = send_latitude;
    }

    public String getSend_longitude() {
        return send_longitude;
    }

    public void setSend_longitude(String send_longitude) {
        this.send_longitude = send_longitude;
    }

    public String getSend_title() {
        return send_title;
    }

    public void setSend_title(String send_title) {
        this.send_title = send_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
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
}
