/*
 * Holds one address record: contact name and phone, street and division fields, coordinates, a
 * tag, a gender and an int default marker, on top of BaseBean. It uses Gson's SerializedName for
 * the one field whose JSON key cannot be a Java identifier.
 */
package com.vallalio.vallalio.bean;

import com.google.gson.annotations.SerializedName;
import com.vallalio.vallalio.base.BaseBean;

public class AddressBean extends BaseBean {
    private int id;
    private String tag;
    private String addressee;
    private String username;
    private String phone;
    private String street;
    private String province;
    private String city;
    private String county;
    private String gender;
    /**
     * Latitude and longitude are kept as Strings, so any map or distance code must parse them and
     * handle null or non-numeric text itself.
     */
    private String latitude;
    private String longitude;
    /**
     * Gson maps the JSON key default onto defaultX because default is a reserved word in Java;
     * renaming the field keeps the mapping, but changing the annotation value breaks it and leaves
     * the field at 0.
     */
    @SerializedName("default")
    private int defaultX;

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

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    /**
     * Returns the raw int; when the data has no default key, Gson leaves the field at its Java
     * default of 0.
     */
    public int getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }
}
