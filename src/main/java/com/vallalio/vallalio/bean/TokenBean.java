/*
 * Holds a single token string, which is null until setToken is called.
 */
package com.vallalio.vallalio.bean;

public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
