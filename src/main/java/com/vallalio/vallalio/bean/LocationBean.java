/*
 * Holds one resolved location: four levels from province down to town, a full address string, and
 * latitude and longitude as strings. Unlike the request beans here, it extends no base class.
 */
package com.vallalio.vallalio.bean;

public class LocationBean {
    private String province;
    private String city;
    private String district;
    private String town;
    private String address;
    /**
     * Coordinates are strings, as in LatLngRequestBean, so they can be copied across without
     * conversion.
     */
    private String latitude;
    private String longitude;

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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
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
}
