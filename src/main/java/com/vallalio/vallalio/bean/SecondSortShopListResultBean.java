/*
 * One list entry with an id, cover, title, favor and distance text, a sale_num count and child
 * entries. Unlike SearchListResultBean, it does not extend BaseBean and has no score, sum_score,
 * price or num fields.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class SecondSortShopListResultBean {
    private int id;
    private String cover;
    private String title;
    private String favor;
    private String distance;
    /**
     * sale_num is an int while favor and distance are Strings, so only sale_num can be compared
     * numerically without parsing.
     */
    private int sale_num;
    /**
     * Uses the same element type as SearchListResultBean.children, ShopSortResultBean.Children, so
     * child objects can be shared between the two; held by reference and null until set.
     */
    private List<ShopSortResultBean.Children> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFavor() {
        return favor;
    }

    public void setFavor(String favor) {
        this.favor = favor;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public List<ShopSortResultBean.Children> getChildren() {
        return children;
    }

    public void setChildren(List<ShopSortResultBean.Children> children) {
        this.children = children;
    }
}
