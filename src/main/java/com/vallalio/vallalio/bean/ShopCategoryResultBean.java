/*
 * Holds a named category with a select flag and a list of nested Children, each with its own id,
 * name and select flag; the two levels of flags are stored independently.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class ShopCategoryResultBean {
    private String name;
    private boolean select;
    /**
     * The list is null until setChildren is called and is held by reference.
     */
    private List<Children> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /**
     * This Children is a distinct type from ShopSortResultBean.Children, which
     * SearchListResultBean and SecondSortShopListResultBean use, so instances of one cannot be
     * assigned to the other.
     */
    public static class Children {
        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
