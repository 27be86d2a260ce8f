/*
 * Models a group of cart entries. The outer class holds a group id, an address, an int
 * sup_deliver, a selected flag and a list of GoodDetail entries, and each GoodDetail holds its own
 * car_id, product_id, title, price, cover, num and selected flag. Through MultiItemEntity from the
 * com.chad.library adapter library, it reports an item type derived from how many GoodDetail
 * entries it holds, which a multi-type adapter there uses to pick a layout. The group's selected
 * flag and each GoodDetail's selected flag are separate fields, and nothing here keeps them in
 * step.
 */
package com.vallalio.vallalio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallalio.vallalio.base.BaseBean;

import java.util.ArrayList;

public class ShopCarListResultBean extends BaseBean implements MultiItemEntity {
    private int id;
    private String address;
    private int sup_deliver;
    private boolean selected;
    /**
     * Held by reference, so adding or removing entries through getGoodDetail changes the next
     * getItemType result.
     */
    private ArrayList<GoodDetail> goodDetail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSup_deliver() {
        return sup_deliver;
    }

    public void setSup_deliver(int sup_deliver) {
        this.sup_deliver = sup_deliver;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<GoodDetail> getGoodDetail() {
        return goodDetail;
    }

    public void setGoodDetail(ArrayList<GoodDetail> goodDetail) {
        this.goodDetail = goodDetail;
    }

    /**
     * 1 for a shop group holding one product, 2 for several.
     */
    @Override
    public int getItemType() {
        // A null or empty list also gives 2: null gives 2, size 0 gives 2, size 1 gives 1, size 3
        // gives 2; the null test runs first, so a missing list does not throw.
        return goodDetail != null && goodDetail.size() == 1 ? 1 : 2;
    }

    public static class GoodDetail {
        private int car_id;
        private int product_id;
        private String product_title;
        private String price;
        private String cover;
        /**
         * num is an int count that reads 0 until set, while price is a String, so any product of
         * price and num has to parse price outside this class.
         */
        private int num;
        private boolean selected;

        public int getCar_id() {
            return car_id;
        }

        public void setCar_id(int car_id) {
            this.car_id = car_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_title() {
            return product_title;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
