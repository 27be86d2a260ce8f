package com.vallalio.vallalio.base;

import java.io.Serializable;

/**
 * Base of every request body: the session token. Serializable because list items extending
 * BaseBean are put into Bundles.
 */
public class RequestBean implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
