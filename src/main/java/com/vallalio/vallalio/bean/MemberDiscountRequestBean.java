/*
 * Extends RequestBean with an int member_id and a discount string, so a value like 8.5 is kept as
 * text, not a number.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class MemberDiscountRequestBean extends RequestBean {
    private int member_id;
    private String discount;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
