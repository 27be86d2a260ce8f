/*
 * Holds a shop's address parts (county, town and street, plus a free-form address), a title, a
 * contact and a coordinate pair, all as Strings with no derived values.
 */
package com.vallalio.vallalio.bean;

public class ShopAddressBean {
    private String title;
    private String contact;
    private String county;
    private String town;
    private String street;
    /**
     * latitude and longitude are text, so a numeric coordinate must be converted to a String
     * before it is set, and parsed back before any distance math.
     */
    private String latitude;
    private String longitude;
    /**
     * address is stored on its own and not built from county, town and street, so changing one of
     * those leaves address unchanged.
     */
    private String address;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
