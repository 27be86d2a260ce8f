/*
 * Holds one order entry with scalar order values, a list of OrderProductBean lines under children,
 * and two UserBean objects, user and deliver, that share one nested type. Most amounts and times,
 * and flags such as is_member and allow_gwq_pay, are Strings, while id, shop_id, is_instore,
 * d_status, comment, sn and sup_deliver are ints. Every accessor is a plain pass-through with no
 * checks, and the nested objects and the list stay null until they are set.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

import java.util.List;

public class OrderListResultBean extends BaseBean {
    private int id;
    /**
     * status is a String, unlike the int is_instore, d_status and comment fields beside it.
     * Compare it with equals, because == on Strings tests references.
     */
    private String status;
    private int shop_id;
    private String shop_title;
    private String title;
    private String cover;
    private String contact;
    private int is_instore;
    private int d_status;
    private int comment;
    /**
     * create_time, confirm_time and pstime are raw text that nothing here parses. Sorting them as
     * Strings gives time order only when all of them share one fixed-width format.
     */
    private String create_time;
    private String confirm_time;
    private String pstime;
    private String real_payment;
    private String shop_income;
    private String remark;
    /**
     * sn is an int, so it defaults to 0, cannot keep leading zeros and cannot exceed
     * Integer.MAX_VALUE (2147483647).
     */
    private int sn;
    /**
     * is_member and allow_gwq_pay are Strings rather than booleans, so testing them means
     * comparing text, not calling a boolean getter.
     */
    private String is_member;
    private String allow_gwq_pay;
    /**
     * member_balance and ticket are text, so comparing them with real_payment requires parsing
     * both. Compared as Strings, "10" sorts before "9".
     */
    private String member_balance;
    private String ticket;
    private int sup_deliver;
    /**
     * deliver_id is a String here but an int in OrderDetailResultBean, so moving it between the
     * two beans needs Integer.parseInt or String.valueOf.
     */
    private String deliver_id;
    /**
     * children is null until setChildren runs. setChildren keeps the caller's list reference, so
     * later edits to that list show through getChildren.
     */
    private List<OrderProductBean> children;
    private UserBean user;
    /**
     * deliver reuses UserBean, so its id is read through getUser_id even though it is the deliver
     * object.
     */
    private UserBean deliver;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getPstime() {
        return pstime;
    }

    public void setPstime(String pstime) {
        this.pstime = pstime;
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

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public String getIs_member() {
        return is_member;
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }

    public String getAllow_gwq_pay() {
        return allow_gwq_pay;
    }

    public void setAllow_gwq_pay(String allow_gwq_pay) {
        this.allow_gwq_pay = allow_gwq_pay;
    }

    public String getMember_balance() {
        return member_balance;
    }

    public void setMember_balance(String member_balance) {
        this.member_balance = member_balance;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public int getSup_deliver() {
        return sup_deliver;
    }

    public void setSup_deliver(int sup_deliver) {
        this.sup_deliver = sup_deliver;
    }

    public String getDeliver_id() {
        return deliver_id;
    }

    public void setDeliver_id(String deliver_id) {
        this.deliver_id = deliver_id;
    }

    public List<OrderProductBean> getChildren() {
        return children;
    }

    public void setChildren(List<OrderProductBean> children) {
        this.children = children;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public UserBean getDeliver() {
        return deliver;
    }

    public void setDeliver(UserBean deliver) {
        this.deliver = deliver;
    }

    /**
     * Has the same five fields and types as OrderDetailResultBean.ProductBean but is declared as a
     * separate class, so an instance of one cannot be assigned to the other.
     */
    public static class OrderProductBean {
        private int product_id;
        private String title;
        private String price;
        private String cover;
        /**
         * num is an int that defaults to 0. price stays a String, so a line amount needs price
         * parsed before it is multiplied by num.
         */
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
     * Holds user_id as an int and name, phone and headimg as Strings. The image value sits in a
     * field named headimg, as it does in the member beans.
     */
    public static class UserBean {
        private int user_id;
        private String name;
        private String phone;
        private String headimg;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }
}
