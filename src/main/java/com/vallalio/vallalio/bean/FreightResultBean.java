/*
 * Freight query result holding distance, status, postage, per-mile fee, free amount, delivery type
 * and an int sup_deliver. Only plain accessors are present, so the bean does no fee calculation
 * itself. Any pricing rule is applied by code that reads these values.
 */
package com.vallalio.vallalio.bean;

public class FreightResultBean {
//    mile	int	//公里
//        `status`	int	//状态
//        postage	cdouble	//运费
//        sup_deliver 	int	//是否需要运费 大于0 需要运费  小于0则不需要
//        per_mile_fee	double	//每公里运费
//        free_amount	double	//起步价—超过mile 公里数  另外执行per_mile_fee 价格
//        delivery_type	String	//配送方式
    private String delivery_type;
    /**
     * free_amount, per_mile_fee and postage are strings here, so callers must parse them before
     * doing arithmetic.
     */
    private String free_amount;
    /**
     * mile is an int, so only whole distances can be stored.
     */
    private int mile;
    private String per_mile_fee;
    private String postage;
    private int status;
    /**
     * An int here and in FreightRequstBean, but a string in CreateOrderInfoResultBean, so moving
     * values between them needs a conversion.
     */
    private int sup_deliver;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMile() {
        return mile;
    }

    public void setMile(int mile) {
        this.mile = mile;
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

    public String getPer_mile_fee() {
        return per_mile_fee;
    }

    public void setPer_mile_fee(String per_mile_fee) {
        this.per_mile_fee = per_mile_fee;
    }

    public String getFree_amount() {
        return free_amount;
    }

    public void setFree_amount(String free_amount) {
        this.free_amount = free_amount;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }
}
