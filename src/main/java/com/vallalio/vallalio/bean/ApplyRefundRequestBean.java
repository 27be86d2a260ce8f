/*
 * Refund request that adds two values to the fields it inherits from RequestBean: an Integer array
 * of detail ids and a free-text reason. Both are set and read through plain accessors.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class ApplyRefundRequestBean extends RequestBean {
    //    订单详情的子订单id
    private Integer[] detail_ids;
    //退款理由
    private String refund_reason;

    /**
     * Returns the stored array itself, not a copy, so a caller that edits it also changes this
     * request.
     */
    public Integer[] getDetail_ids() {
        return detail_ids;
    }

    public void setDetail_ids(Integer[] detail_ids) {
        this.detail_ids = detail_ids;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }
}
