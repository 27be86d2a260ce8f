/*
 * List-row model for a multi-type list: each item carries an image, a product or a user-centre
 * payload, and its type string picks the row kind.
 */
package com.vallalio.vallalio.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SendBroadcastItemBean implements MultiItemEntity {
    private ImageBean imageBean;
    private ProductManageResultBean.ListBean productBean;
    private UserCenterBean userCenterBean;
    private String type;

    public ImageBean getImageBean() {
        return imageBean;
    }

    public void setImageBean(ImageBean imageBean) {
        this.imageBean = imageBean;
    }

    public ProductManageResultBean.ListBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductManageResultBean.ListBean productBean) {
        this.productBean = productBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserCenterBean getUserCenterBean() {
        return userCenterBean;
    }

    public void setUserCenterBean(UserCenterBean userCenterBean) {
        this.userCenterBean = userCenterBean;
    }

    @Override
    public int getItemType() {
        // Parses type on every call, so "2" gives 2; a null or non-numeric type throws
        // NumberFormatException. The multi-item adapter uses this value to choose the row layout.
        return Integer.parseInt(type);
    }
}
