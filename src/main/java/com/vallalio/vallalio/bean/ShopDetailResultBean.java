/*
 * Holds a shop's start and end times, address parts, description and three int settings, all
 * stored without checks or derivation.
 */
package com.vallalio.vallalio.bean;

public class ShopDetailResultBean {
    /**
     * start_time and end_time are separate Strings, and nothing here checks how they relate to
     * each other.
     */
    private String start_time;
    private String end_time;
    private String city;
    private String county;
    private String town;
    private String street;
    /**
     * address is separate from city, county, town and street; setting those parts does not rebuild
     * it.
     */
    private String address;
    private String describe;
    /**
     * is_close, sup_deliver and auto_take are ints that read 0 until set, so a freshly built
     * instance reports 0 for all three.
     */
    private int is_close;
    /**
     * sup_deliver has the same name and type as ShopCarListResultBean's sup_deliver, so a value
     * can be copied across directly.
     */
    private int sup_deliver;
    private int auto_take;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getIs_close() {
        return is_close;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public int getSup_deliver() {
        return sup_deliver;
    }

    public void setSup_deliver(int sup_deliver) {
        this.sup_deliver = sup_deliver;
    }

    public int getAuto_take() {
        return auto_take;
    }

    public void setAuto_take(int auto_take) {
        this.auto_take = auto_take;
    }
}
