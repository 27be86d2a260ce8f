/*
 * Models a two-level category tree. The outer list holds top-level categories, and each has an id,
 * a name and a list of children. Children carry an id, a name and an image but no list of their
 * own, so the tree stops at depth two.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class HomeCategoryResultBean {
    private List<HomeCategoryBean> list;

    public List<HomeCategoryBean> getList() {
        return list;
    }

    public void setList(List<HomeCategoryBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances need no enclosing object.
     */
    public static class HomeCategoryBean {
        private int id;
        private String name;
        /**
         * Null unless set; a null list and an empty list are both possible and are distinct
         * states.
         */
        private List<HomeSecondCategoryBean> children;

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

        public List<HomeSecondCategoryBean> getChildren() {
            return children;
        }

        public void setChildren(List<HomeSecondCategoryBean> children) {
            this.children = children;
        }
    }

    public static class HomeSecondCategoryBean {
        private int id;
        private String name;
        private String image;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
