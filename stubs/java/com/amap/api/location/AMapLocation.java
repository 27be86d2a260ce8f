/*
 * Stand-in for AMap location (com.amap.api.location; a fix needs the device): a fix, or a failed
 * one (getErrorCode() != 0), with the address parts AMap adds to it.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** AMap's code for "no fix could be made". */
    static final int ERROR_CODE_FAILURE_LOCATION = 13;
    static final int LOCATION_TYPE_GPS = 1;

    private int errorCode;
    private String country = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String street = "";
    private String address = "";
    private int locationType;
    private String locationDetail = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Always empty in this stub, because setAddress never sets the street; AMap fills it in along
     * with the other address parts.
     */
    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public int getLocationType() {
        return locationType;
    }

    /**
     * Always empty in this stub, because nothing sets it; AMap puts a description of the fix here.
     */
    public String getLocationDetail() {
        return locationDetail;
    }

    void setAddress(String country, String province, String city, String cityCode, String district, String address) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.address = address;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }
}
