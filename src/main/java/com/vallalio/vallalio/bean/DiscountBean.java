package com.vallalio.vallalio.bean;

public class DiscountBean {
    private String level_id;

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }
}
