/*
 * Two-level holder: the outer object has an id, a title and a select flag, and owns a list of
 * Children items, each with its own id, title, price, cover, supply, num and category. The outer
 * class does not implement Serializable, but Children does, so single Children items can go into a
 * Bundle or Intent as Serializable values while the outer object cannot.
 */
package com.vallalio.vallalio.bean;

import java.io.Serializable;
import java.util.List;

public class ShopProductTypeAndDataBean {
    private int id;
    private String title;
    /**
     * Mutable flag that starts as false and changes only through setSelect; nothing in this class
     * ties it to children.
     */
    private boolean select;
    /**
     * Stays null until setChildren is called, so callers that iterate it must handle null as well
     * as an empty list.
     */
    private List<Children> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /**
     * Static nested type, so an instance does not hold a reference to an outer
     * ShopProductTypeAndDataBean.
     */
    public static class Children implements Serializable {
        private int id;
        private String title;
        /**
         * Kept as a String, so the price text is stored exactly as given and is never parsed or
         * rounded here.
         */
        private String price;
        private String cover;
        /**
         * supply, num and category are plain ints with no range checks; an unset value is 0.
         */
        private int supply;
        private int num;
        private int category;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getSupply() {
            return supply;
        }

        public void setSupply(int supply) {
            this.supply = supply;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }
    }
}
