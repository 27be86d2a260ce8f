/*
 * Pairs a level_id with a display title, and toString returns the title so the object can be shown
 * directly as text.
 */
package com.vallalio.vallalio.bean;

public class DiscountBean {
    private String level_id;
    private String title;

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // The discount picker lists each item by its toString().
    @Override
    public String toString() {
        // Returns null when title was never set.
        return title;
    }
}
