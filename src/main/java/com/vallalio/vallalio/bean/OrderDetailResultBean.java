/*
 * Describes one order in full by composing nested static beans: OrderBean for order-level values,
 * AddreBean for address and contact text, a list of ProductBean lines, a HongbaoBean, a
 * DeliverBean and a list of ProductInfoResultBean.ProRecommend items. Nested objects and lists
 * stay null until their setters run, so readers must check them before reaching into their fields.
 * Because the nested classes are static, each can be built and filled without an outer instance,
 * and OrderCommentResultBean reuses ProductBean.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class OrderDetailResultBean {
    /**
     * status is a String here, while is_instore, d_status, sup_deliver and deliver_id are ints.
     * Compare status with equals, because == on Strings tests references.
     */
    private String status;
    /**
     * is_instore accepts any int; no range is enforced here.
     */
    private int is_instore;
    private int d_status;
    private String after_time;
    /**
     * youhui_money and postage are kept as text, so this bean does no numeric parsing or rounding.
     */
    private String youhui_money;
    private String postage;
    /**
     * sup_deliver and deliver_id are ints that default to 0, so an unset value reads the same as
     * an explicit 0.
     */
    private int sup_deliver;
    /**
     * deliver_id is an int here but a String in OrderListResultBean, so code that moves it between
     * the two beans must convert it.
     */
    private int deliver_id;
    private OrderBean order;
    private AddreBean addre;
    private List<ProductBean> product;
    /**
     * hongbao holds a single HongbaoBean, not a list, and is null until setHongbao is called.
     */
    private HongbaoBean hongbao;
    /**
     * pro_recommend uses the element type nested in ProductInfoResultBean, so this bean depends on
     * that class.
     */
    private List<ProductInfoResultBean.ProRecommend> pro_recommend;
    private DeliverBean deliver;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIs_instore() {
        return is_instore;
    }

    public void setIs_instore(int is_instore) {
        this.is_instore = is_instore;
    }

    public int getD_status() {
        return d_status;
    }

    public void setD_status(int d_status) {
        this.d_status = d_status;
    }

    public String getAfter_time() {
        return after_time;
    }

    public void setAfter_time(String after_time) {
        this.after_time = after_time;
    }

    public String getYouhui_money() {
        return youhui_money;
    }

    public void setYouhui_money(String youhui_money) {
        this.youhui_money = youhui_money;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public int getSup_deliver() {
        return sup_deliver;
    }

    public void setSup_deliver(int sup_deliver) {
        this.sup_deliver = sup_deliver;
    }

    public int getDeliver_id() {
        return deliver_id;
    }

    public void setDeliver_id(int deliver_id) {
        this.deliver_id = deliver_id;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public AddreBean getAddre() {
        return addre;
    }

    public void setAddre(AddreBean addre) {
        this.addre = addre;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    /**
     * setProduct keeps the caller's list reference, so later changes to that list show through
     * getProduct.
     */
    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public HongbaoBean getHongbao() {
        return hongbao;
    }

    public void setHongbao(HongbaoBean hongbao) {
        this.hongbao = hongbao;
    }

    public List<ProductInfoResultBean.ProRecommend> getPro_recommend() {
        return pro_recommend;
    }

    public void setPro_recommend(List<ProductInfoResultBean.ProRecommend> pro_recommend) {
        this.pro_recommend = pro_recommend;
    }

    public DeliverBean getDeliver() {
        return deliver;
    }

    public void setDeliver(DeliverBean deliver) {
        this.deliver = deliver;
    }

    /**
     * Groups order-level values. Amounts such as payment, totle_money, real_payment and
     * shop_income are Strings, so any arithmetic on them needs parsing first.
     */
    public static class OrderBean {
        private String shop_name;
        private int shop_id;
        private String order_no;
        private String create_time;
        private String payment;
        /**
         * totle_money is kept with the spelling it has. Renaming the field or its accessors
         * changes the property name that any name-based mapping uses.
         */
        private String totle_money;
        private String real_payment;
        private String shop_income;
        private String remark;
        /**
         * comment is an int that defaults to 0, whereas OrderCommentResultBean holds its content
         * as a String.
         */
        private int comment;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getTotle_money() {
            return totle_money;
        }

        public void setTotle_money(String totle_money) {
            this.totle_money = totle_money;
        }

        public String getReal_payment() {
            return real_payment;
        }

        public void setReal_payment(String real_payment) {
            this.real_payment = real_payment;
        }

        public String getShop_income() {
            return shop_income;
        }

        public void setShop_income(String shop_income) {
            this.shop_income = shop_income;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }
    }

    /**
     * Holds address and contact text. shop_address sits beside address_tag, address, detailed,
     * name and phone, and all seven are independent Strings.
     */
    public static class AddreBean {
        private String shop_address;
        private String contact;
        private String address_tag;
        private String address;
        private String detailed;
        private String name;
        /**
         * phone is a String, so leading zeros and symbols in the number are kept as entered.
         */
        private String phone;

        public String getShop_address() {
            return shop_address;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAddress_tag() {
            return address_tag;
        }

        public void setAddress_tag(String address_tag) {
            this.address_tag = address_tag;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDetailed() {
            return detailed;
        }

        public void setDetailed(String detailed) {
            this.detailed = detailed;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * product_id and num are ints while price is a String, so any total built from these needs
     * price parsed first. OrderListResultBean.OrderProductBean has the same five fields but is a
     * separate class.
     */
    public static class ProductBean {
        private int product_id;
        private String title;
        private String price;
        private String cover;
        private int num;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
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
    }

    /**
     * Holds an int id and an int jian. jian is an int here but a String in MyRedPacketBean.
     */
    public static class HongbaoBean {
        private int id;
        private int jian;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJian() {
            return jian;
        }

        public void setJian(int jian) {
            this.jian = jian;
        }
    }

    /**
     * Holds an int id plus five Strings: avatar, name, phone, rate and score.
     */
    public static class DeliverBean {
        private int id;
        private String avatar;
        private String name;
        private String phone;
        /**
         * rate and score are text, so ordering or averaging them needs parsing. Compared as
         * Strings, "10" sorts before "9".
         */
        private String rate;
        private String score;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
