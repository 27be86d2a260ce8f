/*
 * Three-level tree of titled categories: top-level ProductTypeDemoBean nodes hold
 * ProductTypeDemoSecondBean children, which in turn hold ProductTypeDemoThirdBean leaves. Only the
 * first level has an id and only the second has a selection flag.
 */
package com.vallalio.vallalio.bean;

import java.util.List;

public class ProductTypeDemoListResultBean {
    private List<ProductTypeDemoBean> list;

    public List<ProductTypeDemoBean> getList() {
        return list;
    }

    public void setList(List<ProductTypeDemoBean> list) {
        this.list = list;
    }

    public static class ProductTypeDemoBean {
        private int id;
        private String title;
        /**
         * Null until set, so walking the tree means checking children for null at each level
         * before iterating.
         */
        private List<ProductTypeDemoSecondBean> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ProductTypeDemoSecondBean> getChildren() {
            return children;
        }

        public void setChildren(List<ProductTypeDemoSecondBean> children) {
            this.children = children;
        }
    }

    public static class ProductTypeDemoSecondBean {
        private String title;
        /**
         * Selection is tracked on the second level only and defaults to false; selecting a node
         * changes nothing in its parent or its children.
         */
        private boolean select;
        private List<ProductTypeDemoThirdBean> children;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ProductTypeDemoThirdBean> getChildren() {
            return children;
        }

        public void setChildren(List<ProductTypeDemoThirdBean> children) {
            this.children = children;
        }
    }

    /**
     * Leaf level with no children and no id, so a leaf is identified only by its title and its
     * position in the tree.
     */
    public static class ProductTypeDemoThirdBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
