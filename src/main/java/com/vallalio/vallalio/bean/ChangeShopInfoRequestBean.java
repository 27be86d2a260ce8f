/*
 * Request body for updating a shop: an int type, text fields for category, title, cover, contact,
 * address parts, description, account and license and identity numbers, and double coordinates,
 * plus the inherited token. The class validates nothing, so unset Strings stay null and unset
 * numbers stay 0.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ChangeShopInfoRequestBean extends RequestBean {
    /**
     * type is an int and reads 0 until setType runs.
     */
    private int type;
    private String category;
    private String title;
    private String cover;
    private String contact;
    /**
     * address sits beside separate province, city, county and street fields; nothing here keeps
     * them consistent with one another.
     */
    private String address;
    private String province;
    private String city;
    private String county;
    private String street;
    private String describe;
    private String account;
    /**
     * license_no, id_no and id_name are plain Strings with no format check in this class.
     */
    private String license_no;
    private String id_no;
    private String id_name;
    /**
     * latitude and longitude are doubles here, while AddressBean and BroadcastRecordBean keep
     * theirs as Strings, so copying between them needs parsing. Unset, they read 0.0, a valid
     * coordinate that cannot be told apart from a missing one.
     */
    private double latitude;
    private double longitude;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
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
