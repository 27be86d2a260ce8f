/*
 * Wraps a list of selectable items, each with an id, a name and a check flag that can be toggled.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class FeedbackResultBean {
    /**
     * Stays null until setList is called.
     */
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public static class Item {
        private String id;
        private String name;
        /**
         * Defaults to false, so every item starts unchecked until setCheck(true) is called.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
