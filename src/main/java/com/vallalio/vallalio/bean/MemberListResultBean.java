/*
 * Carries one member-list entry with ids, user details, title, describe and discount text, a
 * level_id and a select flag. Implementing StringEntity lets the same object serve as a row in a
 * pop-up adapter, where getContent supplies title as the row text. Setters store values without
 * checks, and unset fields read back as 0, null or false.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;
import com.vallalio.vallalio.widget.popup.adapter.StringEntity;

public class MemberListResultBean extends BaseBean implements StringEntity {
    /**
     * id is a String while member_id and user_id are ints, so comparing or copying between them
     * needs an explicit conversion.
     */
    private String id;
    private int member_id;
    private int user_id;
    private int type;
    private String username;
    private String phone;
    private String headimg;
    private String number;
    private String title;
    private String describe;
    private String discount;
    /**
     * level_id is held as a String, unlike the int id fields above it.
     */
    private String level_id;
    /**
     * select starts false and changes only through setSelect. It is state on this instance, so any
     * two list rows that hold the same object share one flag.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    // Row text in the type drop-down list.
    @Override
    public String getContent() {
        return title;
    }
}
