/*
 * Request body sending one code String along with the inherited RequestBean token.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class BarCodeRequestBean extends RequestBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
