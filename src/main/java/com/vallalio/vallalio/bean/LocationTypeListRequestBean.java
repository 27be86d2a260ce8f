/*
 * Extends RequestBean with a type, page and size as ints and longitude and latitude as strings,
 * each stored without checks.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class LocationTypeListRequestBean extends RequestBean {
    /**
     * Extends RequestBean directly and declares page and size itself rather than inheriting from
     * BaseListRequestBean.
     */
    private int type;
    private int page;
    private int size;
    private String longitude;
    private String latitude;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
