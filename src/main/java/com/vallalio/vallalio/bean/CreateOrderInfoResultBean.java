/*
 * Result of an order-info query. It carries a default HongBaoBean, a list of MyRedPacketBean
 * choices, a member flag and several money and permission values, all held as strings. The class
 * does no arithmetic or parsing, so callers that need numbers must convert postage, youhui_money,
 * real_payment and amount themselves.
 */
package com.vallalio.vallalio.bean;

import java.util.ArrayList;

public class CreateOrderInfoResultBean{
/**
 * Non-static inner class: constructing it directly needs an enclosing CreateOrderInfoResultBean
 * instance, as in outer.new HongBaoBean().
 */
public    class HongBaoBean{
    private int id;
    /**
     * jian and man are plain ints with no relation enforced between them here.
     */
    private int jian;
    private int man;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMan() {
        return man;
    }

    public void setMan(int man) {
        this.man = man;
    }

    public int getJian() {
        return jian;
    }

    public void setJian(int jian) {
        this.jian = jian;
    }
}



    private   HongBaoBean hongbao;//默认优惠红包
    /**
     * The choice list uses MyRedPacketBean, a different type from the single default hongbao
     * above; it is null until set.
     */
    private ArrayList<MyRedPacketBean> hongbao_choice;//优惠可选择红包集合
   /**
    * Held as a string rather than an int, so comparisons must use string equality.
    */
   private   String is_member;

    /**
     * Money values are strings, and none of these fields is computed from another inside this
     * class.
     */
    private String postage;// 小计运费
    private String youhui_money;// 小计优惠金额
    private String real_payment;// 小计实际付款
    private String amount;       // 总计 待付金额
    /**
     * A string here, although FreightRequstBean and FreightResultBean hold sup_deliver as an int.
     */
    private String sup_deliver;   // 大于0 代表采用供应商配置价格

    public ArrayList<MyRedPacketBean> getHongbao_choice() {
        return hongbao_choice;
    }

    public void setHongbao_choice(ArrayList<MyRedPacketBean> hongbao_choice) {
        this.hongbao_choice = hongbao_choice;
    }

    public HongBaoBean getHongbao() {
        return hongbao;
    }

    public void setHongbao(HongBaoBean hongbao) {
        this.hongbao = hongbao;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getYouhui_money() {
        return youhui_money;
    }

    public void setYouhui_money(String youhui_money) {
        this.youhui_money = youhui_money;
    }

    public String getReal_payment() {
        return real_payment;
    }

    public void setReal_payment(String real_payment) {
        this.real_payment = real_payment;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSup_deliver() {
        return sup_deliver;
    }

    public void setSup_deliver(String sup_deliver) {
        this.sup_deliver = sup_deliver;
    }

    public String getAllow_gwq_pay() {
        return allow_gwq_pay;
    }

    public void setAllow_gwq_pay(String allow_gwq_pay) {
        this.allow_gwq_pay = allow_gwq_pay;
    }

    /**
     * Declared after its accessors, which Java allows; it is a string and stays null until set.
     */
    private String allow_gwq_pay;// 是否允许购物券相扣抵扣支付  0 则不让，默认就是可支付，且用购物券抵扣，注意，只有用平台红包以后，才允许 购物券支付

    public String getIs_member() {
        return is_member;
    }


    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }
}
