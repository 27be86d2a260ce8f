/*
 * Reports through the has_new_shop int whether a new shop exists, with that shop's title, cover
 * and hits in a nested static class.
 */
package com.vallalio.vallalio.bean;

public class HasNewShopBean {
    private int has_new_shop;
    /**
     * Nothing here ties this field to has_new_shop, so the flag can be 1 while this is null, or
     * the reverse.
     */
    private NewShopBean new_shop;

    public int getHas_new_shop() {
        return has_new_shop;
    }

    public void setHas_new_shop(int has_new_shop) {
        this.has_new_shop = has_new_shop;
    }

    public NewShopBean getNew_shop() {
        return new_shop;
    }

    public void setNew_shop(NewShopBean new_shop) {
        this.new_shop = new_shop;
    }

    /**
     * Static, so it can be created without an enclosing HasNewShopBean instance.
     */
    public static class NewShopBean {
        private String title;
        private String cover;
        private int hits;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }
    }
}
