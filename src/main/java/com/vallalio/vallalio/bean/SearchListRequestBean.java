/*
 * Gathers the values for one search request, four ints and five Strings, stored without any checks
 * or defaults beyond Java's own.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class SearchListRequestBean extends RequestBean {
    /**
     * type and order are bare ints whose accepted values are defined outside this class.
     */
    private int type;
    private int order;
    /**
     * page and size default to 0 if never set; nothing here checks that size is positive or that
     * page starts from any given value.
     */
    private int page;
    private int size;
    /**
     * title, town and city stay null unless set.
     */
    private String title;
    private String town;
    private String city;
    /**
     * longitude and latitude are Strings here, unlike the double pair in
     * ShopHomeResultBean.InfoBean, so a double must be turned into text before setLongitude or
     * setLatitude.
     */
    private String longitude;
    private String latitude;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
