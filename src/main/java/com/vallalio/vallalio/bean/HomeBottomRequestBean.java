/*
 * Extends RequestBean with a type, a category_id, page and size for paging, and latitude,
 * longitude and street as strings.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class HomeBottomRequestBean extends RequestBean {
    /**
     * type, category_id, page and size are ints that read 0 until set, so an unset category is
     * indistinguishable from category 0.
     */
    private int type;
    private int category_id;
    private int page;
    private int size;
    /**
     * Coordinates are strings, so no numeric check or rounding happens here; a value like 30.25
     * passes through exactly as written.
     */
    private String latitude;
    private String longitude;
    private String street;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
