/*
 * Stand-in for AMap search (com.amap.api.services; its servers are not reachable here): the
 * address found for a point.
 */
package com.amap.api.services.geocoder;

/**
 * Holds only six of the fields AMap's address carries; the rest, such as its lists of roads and
 * POIs, are absent from this stub.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String country;
    private final String province;
    private final String city;
    private final String district;
    private final String township;

    public RegeocodeAddress(String formatAddress, String country, String province, String city,
                            String district, String township) {
        this.formatAddress = formatAddress;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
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

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }
}
