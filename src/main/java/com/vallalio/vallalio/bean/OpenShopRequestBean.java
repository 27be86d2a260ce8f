/*
 * Collects a large set of values in one request payload: a type, a cover and title, a location
 * split into address parts plus coordinates, a category given both as text and as an int id,
 * account details, and identity and license details. Every field has a plain getter and setter
 * with no checks, so the bean accepts any combination, including one that is only partly filled.
 * Unset Strings stay null, ints 0 and the coordinates 0.0.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class OpenShopRequestBean extends RequestBean {
    private int type;
    private String cover;
    private String title;
    /**
     * address is held next to province, city, county, town and street. Nothing here builds one
     * from the others, so each must be set separately.
     */
    private String address;
    private String province;
    private String city;
    private String county;
    private String town;
    private String street;
    private String contact_tel;
    /**
     * category is text while category_id is an int. The two are set separately, and nothing here
     * keeps them in agreement.
     */
    private String category;
    private String describe;
    /**
     * latitude and longitude are doubles that default to 0.0, so these fields alone cannot tell an
     * unset location from the point 0.0, 0.0.
     */
    private double latitude;
    private double longitude;
    private int category_id;
    /**
     * account, account_name and account_type are all Strings, so account_type has no enum or range
     * check here.
     */
    private String account;
    private String account_name;
    private String account_type;
    /**
     * id_no and id_name are plain Strings. idcard_main, idcard_back and license_img are also
     * Strings rather than files or bytes, so whatever text the caller stores is kept unchanged.
     */
    private String id_no;
    private String id_name;
    private String idcard_main;
    private String idcard_back;
    private String license_img;
    private String license_no;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getId_name() {
        return id_name;
    }

    public void setId_name(String id_name) {
        this.id_name = id_name;
    }

    public String getIdcard_main() {
        return idcard_main;
    }

    public void setIdcard_main(String idcard_main) {
        this.idcard_main = idcard_main;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }
}
