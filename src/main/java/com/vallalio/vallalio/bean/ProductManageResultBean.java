/*
 * Product-management result holding a list of ListBean rows and three count fields. The counts are
 * stored as received and never derived from the list, so list.size() and the counts can differ,
 * for example 10 rows beside a ysj_count of 57. BaseBean is used only by the nested row type.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

import java.util.List;

public class ProductManageResultBean {
    /**
     * Null until setList is called; the caller's list is kept by reference, so adding or removing
     * rows through getList changes this object's list.
     */
    private List<ListBean> list;
    /**
     * Three independent counters; nothing here ties ysj_count, wsj_count or ysq_count to the
     * status of the rows in list.
     */
    private int ysj_count;
    private int wsj_count;
    private int ysq_count;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getYsj_count() {
        return ysj_count;
    }

    public void setYsj_count(int ysj_count) {
        this.ysj_count = ysj_count;
    }

    public int getWsj_count() {
        return wsj_count;
    }

    public void setWsj_count(int wsj_count) {
        this.wsj_count = wsj_count;
    }

    public int getYsq_count() {
        return ysq_count;
    }

    public void setYsq_count(int ysq_count) {
        this.ysq_count = ysq_count;
    }

    /**
     * Row type for list; unlike the outer class it extends BaseBean, so each row also carries
     * whatever BaseBean defines.
     */
    public static class ListBean extends BaseBean {
        private int id;
        private String title;
        private String price;
        private String cover;
        /**
         * num and product_num are two separate int counts, and neither is computed from the other.
         */
        private int num;
        private int supply;
        private int status;
        private int product_num;
        private String score;
        /**
         * Selection state, false by default; only setIfSelect changes it, so selection has to be
         * cleared by hand before a row is reused.
         */
        private boolean ifSelect;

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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getSupply() {
            return supply;
        }

        public void setSupply(int supply) {
            this.supply = supply;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public boolean isIfSelect() {
            return ifSelect;
        }

        public void setIfSelect(boolean ifSelect) {
            this.ifSelect = ifSelect;
        }
    }
}
