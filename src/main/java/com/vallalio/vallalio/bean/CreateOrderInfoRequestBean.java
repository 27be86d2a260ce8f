/*
 * Request that extends RequestBean with product ids, quantities, an address id, an is_instore flag
 * and a hongbao_id. Each is stored through a plain accessor with no validation.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class CreateOrderInfoRequestBean extends RequestBean{
    /**
     * productids and nums are separate arrays; this bean does not check that they have the same
     * length or that either is non-null.
     */
    private int[] productids;// 产品id
    private int[] nums;// 购买数量
    private int address_id;
    private int is_instore;// 0 默认 , 当前是否是系统店铺
    /**
     * Left at 0 unless setHongbao_id is called, because int fields default to 0.
     */
    private int hongbao_id;


    public int getHongbao_id() {
        return hongbao_id;
    }

    public void setHongbao_id(int hongbao_id) {
        this.hongbao_id = hongbao_id;
    }

    public int[] getProductids() {
        return productids;
    }

    public void setProductids(int[] productids) {
        this.productids = productids;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int[] getNums() {
        return nums;
    }

    public void setNums(int[] nums) {
        this.nums = nums;
    }

    public int getIs_instore() {
        return is_instore;
    }

    public void setIs_instore(int is_instore) {
        this.is_instore = is_instore;
    }
}
