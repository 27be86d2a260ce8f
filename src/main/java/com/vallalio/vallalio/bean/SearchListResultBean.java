/*
 * One search result entry on top of BaseBean, holding an id and a count as ints, several values as
 * Strings, and a list of child entries typed by ShopSortResultBean.Children.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

import java.util.List;

public class SearchListResultBean extends BaseBean {
    private int id;
    private String cover;
    private String title;
    /**
     * favor, score, distance, sum_score and price are all Strings, so values pass through
     * unparsed; comparing or summing them needs parsing first.
     */
    private String favor;
    private String score;
    private String distance;
    private String sum_score;
    private String price;
    /**
     * num is an int and reads 0 until set.
     */
    private int num;
    /**
     * The element type is the nested Children of ShopSortResultBean, a different class from
     * ShopCategoryResultBean.Children despite the same simple name; the list is held by reference
     * and is null until set.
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSum_score() {
        return sum_score;
    }

    public void setSum_score(String sum_score) {
        this.sum_score = sum_score;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ShopSortResultBean.Children> getChildren() {
        return children;
    }

    public void setChildren(List<ShopSortResultBean.Children> children) {
        this.children = children;
    }
}
