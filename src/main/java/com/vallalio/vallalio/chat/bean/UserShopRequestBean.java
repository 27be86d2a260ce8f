/*
 * Request payload on RequestBean carrying the int user_id, which stays 0 until it is set.
 */
package com.vallalio.vallalio.chat.bean;

import com.vallalio.vallalio.base.RequestBean;

public class UserShopRequestBean extends RequestBean {
    private int user_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
