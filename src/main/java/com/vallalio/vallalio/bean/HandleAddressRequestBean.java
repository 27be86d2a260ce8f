/*
 * Extends RequestBean with one address record: an id, tag, contact details, four administrative
 * levels from province to street, gender, a default flag and coordinates. Gson maps each field to
 * a JSON key of the same name, except defaultX, which the annotation renames. Gson also includes
 * fields inherited from RequestBean. Setters store values unchecked, so never-set ints and doubles
 * read 0 and 0.0 and strings read null.
 */
package com.vallalio.vallalio.bean;

import com.google.gson.annotations.SerializedName;
import com.vallalio.vallalio.base.RequestBean;

public class HandleAddressRequestBean extends RequestBean {
    private int id;
    private String tag;
    private String username;
    private String detailed;
    private String phone;
    private String addressee;
    private String province;
    private String city;
    private String county;
    private String street;
    private String gender;
    @SerializedName("default")
    private int defaultX;
    /**
     * Doubles, unlike the string coordinates in the other beans here, so values go through
     * floating-point conversion when parsed or printed.
     */
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
