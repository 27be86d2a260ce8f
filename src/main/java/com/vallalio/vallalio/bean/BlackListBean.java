/*
 * One row of a block list: an int chat_id, a name and a headimg, on top of BaseBean.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class BlackListBean extends BaseBean {
    /**
     * chat_id is an int and reads 0 when the data lacks it.
     */
    private int chat_id;
    private String name;
    private String headimg;

    public int getChat_id() {
        return chat_id;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
