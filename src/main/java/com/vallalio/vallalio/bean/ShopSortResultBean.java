/*
 * Result entry on BaseBean: an id plus cover, title, favor, score and distance strings, and a list
 * of Children items. Each child holds an id and the cover, procover, title, protitle and price
 * strings.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShopSortResultBean extends BaseBean {
    private int id;
    private String cover;
    private String title;
    /**
     * favor, score and distance are Strings, so their values are kept as text and no number or
     * unit is parsed or checked here.
     */
    private String favor;
    private String score;
    private String distance;
    /**
     * Null until setChildren runs; the getter returns the same list object, so changes made
     * through it affect this bean.
     */
    private List<Children> children;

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

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /**
     * Implements Serializable on its own, so a single child can be passed in a Bundle even though
     * the enclosing bean's serializability depends on BaseBean.
     */
    public static class Children implements Serializable {
        private int id;
        private String cover;
        /**
         * cover and procover are separate fields, as are title and protitle; no member fills one
         * from the other.
         */
        private String procover;
        private String title;
        private String protitle;
        /**
         * Price is kept as the text given and is never converted to a number here.
         */
        private String price;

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

        public String getProcover() {
            return procover;
        }

        public void setProcover(String procover) {
            this.procover = procover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProtitle() {
            return protitle;
        }

        public void setProtitle(String protitle) {
            this.protitle = protitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
