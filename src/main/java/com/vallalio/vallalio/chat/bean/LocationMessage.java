/*
 * Location holder that the constructor fills with all four values at once: latitude, longitude,
 * address and name. The setters can replace any of them later.
 */
package com.vallalio.vallalio.chat.bean;

public class LocationMessage {
    private double latitude;
    private double longitude;
    private String address;
    private String name;

    /**
     * Coordinates are stored as given: no range check on the degrees and no null check on address
     * or name.
     */
    public LocationMessage(double latitude, double longitude, String address, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.name = name;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
