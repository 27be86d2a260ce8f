/*
 * Information record with cover, title, a full address and its separate street, province, city and
 * county parts, coordinates, a description, a phone number and a category name, all strings behind
 * plain getters and setters.
 */
package com.vallalio.vallalio.bean;

public class RenlingInfoBean {
    private String cover;
    private String title;
    /**
     * address and the street, province, city and county fields are stored independently; nothing
     * builds address from the parts or keeps them consistent, so changing city leaves address as
     * it was.
     */
    private String address;
    private String street;
    private String province;
    private String city;
    private String county;
    /**
     * Coordinates are strings, so location code must parse them and handle null or empty values
     * before use.
     */
    private String latitude;
    private String longitude;
    private String describe;
    private String userphone;
    /**
     * Only the category name is stored, with no category id beside it, so lookups by id are not
     * possible from this record.
     */
    private String category_name;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
