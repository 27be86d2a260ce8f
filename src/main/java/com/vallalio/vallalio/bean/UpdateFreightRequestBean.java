/*
 * Request payload for freight settings: a delivery type, postage, a free_amount value and
 * distance-based fee values, all on RequestBean.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class UpdateFreightRequestBean extends RequestBean {
    /**
     * All five values are strings, so amounts and distances arrive as text; this class does no
     * numeric check or parsing.
     */
    private String delivery_type;
    private String postage;
    private String free_amount;
    /**
     * mile and per_mile_fee are set independently; nothing here ties one to the other or to
     * delivery_type.
     */
    private String mile;
    private String per_mile_fee;

    public String getPer_mile_fee() {
        return per_mile_fee;
    }

    public void setPer_mile_fee(String per_mile_fee) {
        this.per_mile_fee = per_mile_fee;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getFree_amount() {
        return free_amount;
    }

    public void setFree_amount(String free_amount) {
        this.free_amount = free_amount;
    }
}
