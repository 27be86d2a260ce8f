/*
 * Holds a full shop profile as one flat set of fields: an int type, a category and its name, a
 * title, a cover, a contact, an address split into province, city, county and street plus a
 * free-form address, a coordinate pair, a description, an account, identity values and three image
 * references. Every field except type is a String, and nothing is derived or checked, so the
 * separate address parts and the address line can disagree.
 */
package com.vallalio.vallalio.bean;

public class ShopDetailInfoBean {
    /**
     * type is the only int field and reads 0 until set.
     */
    private int type;
    /**
     * category and category_name are set separately; changing category does not update
     * category_name.
     */
    private String category;
    private String category_name;
    private String title;
    private String cover;
    private String contact;
    private String address;
    /**
     * Unlike ShopDetailResultBean, this class has province but no town field, so copying between
     * the two drops one of those values.
     */
    private String province;
    private String city;
    private String county;
    private String street;
    /**
     * latitude and longitude are Strings, unlike the doubles in ShopHomeResultBean.InfoBean.
     */
    private String latitude;
    private String longitude;
    private String describe;
    private String account;
    /**
     * id_no, id_name, idcard_main, idcard_back and license_img are plain Strings kept as given;
     * this class applies no masking or formatting.
     */
    private String id_no;
    private String id_name;
    private String idcard_main;
    private String idcard_back;
    private String license_img;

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

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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
}
