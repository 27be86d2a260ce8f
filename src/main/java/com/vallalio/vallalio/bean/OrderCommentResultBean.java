/*
 * Holds a list of products, a list of picture Strings, the content text and create_time as a
 * String. The list entries reuse OrderDetailResultBean.ProductBean, so any change to that nested
 * class also changes the shape of this bean.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class OrderCommentResultBean {
    private List<OrderDetailResultBean.ProductBean> list;
    private List<String> pic;
    private String content;
    private String create_time;

    public List<OrderDetailResultBean.ProductBean> getList() {
        return list;
    }

    public void setList(List<OrderDetailResultBean.ProductBean> list) {
        this.list = list;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
