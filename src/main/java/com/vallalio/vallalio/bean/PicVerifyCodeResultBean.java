/*
 * Result pair of an image verification code string and its code_token, both stored and returned as
 * given with no checks.
 */
package com.vallalio.vallalio.bean;

public class PicVerifyCodeResultBean {
    private String code;
    private String code_token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode_token() {
        return code_token;
    }

    public void setCode_token(String code_token) {
        this.code_token = code_token;
    }
}
