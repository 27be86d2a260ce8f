/*
 * Result of a shopping-cart query: a cart count, a video address and an int has_new flag, each
 * with plain accessors.
 */
package com.vallalio.vallalio.bean;

public class ShopCarResultBean {
    /**
     * Int fields read 0 when never set, so an absent count and an empty cart look the same.
     */
    private int cart_number;
    private String video_url;
    private int has_new;

    public int getCart_number() {
        return cart_number;
    }

    public void setCart_number(int cart_number) {
        this.cart_number = cart_number;
    }

    public int getHas_new() {
        return has_new;
    }

    public void setHas_new(int has_new) {
        this.has_new = has_new;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
