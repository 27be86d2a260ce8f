/*
 * Splits one shop page result into two parts: an InfoBean for the shop itself and a list of
 * ProductBean entries. The outer class and InfoBean are plain holders, while ProductBean extends
 * BaseBean, so only the list entries carry BaseBean's members. Both parts are null until set, and
 * the list is held by reference.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

import java.util.List;

public class ShopHomeResultBean {
    private InfoBean info;
    private List<ProductBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    /**
     * Keeps latitude and longitude as doubles, unlike the String coordinates in ShopAddressBean
     * and ShopDetailInfoBean, so moving a value between them needs a conversion such as
     * String.valueOf or Double.parseDouble.
     */
    public static class InfoBean {
        private int id;
        /**
         * user_id is a separate int from id; both read 0 until set.
         */
        private int user_id;
        private String cover;
        private String title;
        private String contact;
        private String address;
        /**
         * is_collection is an int rather than a boolean, so what its non-zero values mean is
         * decided by the code that reads it; it is 0 when unset.
         */
        private int is_collection;
        private int sale_num;
        private int concernednum;
        /**
         * double fields default to 0.0, so an unset coordinate reads as 0.0 rather than null and
         * cannot be told apart from a real 0.0.
         */
        private double latitude;
        private double longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public int getConcernednum() {
            return concernednum;
        }

        public void setConcernednum(int concernednum) {
            this.concernednum = concernednum;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Extends BaseBean, unlike InfoBean; its count field is named saled_num, not sale_num as in
     * InfoBean, so code that copies fields by name will not match them.
     */
    public static class ProductBean extends BaseBean {
        private int id;
        private String cover;
        private String title;
        /**
         * favor_rate and price are Strings, so sorting or comparing by them needs parsing first.
         */
        private String favor_rate;
        private String price;
        private int saled_num;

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

        public String getFavor_rate() {
            return favor_rate;
        }

        public void setFavor_rate(String favor_rate) {
            this.favor_rate = favor_rate;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSaled_num() {
            return saled_num;
        }

        public void setSaled_num(int saled_num) {
            this.saled_num = saled_num;
        }
    }
}
