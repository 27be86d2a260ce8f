/*
 * Request body keyed by an int member_id, carrying level_id, type, number, describe and discount
 * as Strings and card_type as an int, plus the inherited token.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ChargeOrConsumeRequestBean extends RequestBean {
    private int member_id;
    /**
     * level_id and type are Strings here, while ChargeOrConsumeNewRequestBean keeps type as an
     * int, so the two bodies are not interchangeable.
     */
    private String level_id;
    private String type;
    private String number;
    private String describe;
    /**
     * discount is a String with no format or range check in this class.
     */
    private String discount;
    /**
     * card_type reads 0 when it is never set.
     */
    private int card_type;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }
}
