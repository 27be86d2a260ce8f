/*
 * Request body about an order: order_id, three float fields pro_quality, shop_quality and quality,
 * content and comment text, a list of picture Strings and an Integer array type, with the
 * inherited token.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

import java.util.List;

public class CommentOrderRequestBean extends RequestBean {
    private int order_id;
    /**
     * The three float fields read 0.0 when unset, and nothing here limits their range.
     */
    private float pro_quality;
    private float shop_quality;
    private float quality;
    private String content;
    private String comment;
    /**
     * pic is kept and handed back by reference, so later changes to the caller's list show through
     * this body.
     */
    private List<String> pic;
    /**
     * type is an Integer array, so its elements may be null, unlike int. setType keeps the
     * caller's array and getType returns it without copying.
     */
    private Integer[] type;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public float getPro_quality() {
        return pro_quality;
    }

    public void setPro_quality(float pro_quality) {
        this.pro_quality = pro_quality;
    }

    public float getShop_quality() {
        return shop_quality;
    }

    public void setShop_quality(float shop_quality) {
        this.shop_quality = shop_quality;
    }

    public float getQuality() {
        return quality;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public Integer[] getType() {
        return type;
    }

    public void setType(Integer[] type) {
        this.type = type;
    }
}
