/*
 * Payment result holding a pay string and an int payType, plus a nested PayBean of string
 * parameters. The outer class has no PayBean field, so a PayBean has to be built and filled on its
 * own rather than through PayResultBean's setters.
 */
package com.vallalio.vallalio.bean;

import com.google.gson.annotations.SerializedName;

public class PayResultBean {
    private String pay;
    private int payType;

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Static nested class with no link to an enclosing PayResultBean instance; every value,
     * timestamp included, is held as text, so callers pass it on without numeric conversion.
     */
    public static class PayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        /**
         * Gson reads and writes this field under the JSON key package, because package is a
         * reserved word in Java and cannot be used as a field name.
         */
        @SerializedName("package")
        private String packageX;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }
    }
}
