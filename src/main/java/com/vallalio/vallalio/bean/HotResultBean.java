/*
 * Holds a single name string with a plain getter and setter.
 */
package com.vallalio.vallalio.bean;

public class HotResultBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
