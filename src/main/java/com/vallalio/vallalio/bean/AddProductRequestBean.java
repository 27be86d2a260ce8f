/*
 * Request body describing a product to save, with the token from RequestBean. Ids and supply are
 * ints, text and price are Strings, and pictures are an array of Strings.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.RequestBean;

public class AddProductRequestBean extends RequestBean {
    /**
     * id, category_id and supply read 0 when their setters are never called, so an unset id cannot
     * be told apart from an id of 0.
     */
    private int id;
    private int category_id;
    private int supply;
    private String title;
    private String price;
    private String intro;
    private String cover;
    private String code;
    /**
     * setPic keeps the caller's array itself and getPic hands back that same array, so later
     * changes to it show through this bean.
     */
    private String[] pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getSupply() {
        return supply;
    }

    public void setSupply(int supply) {
        this.supply = supply;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String[] getPic() {
        return pic;
    }

    public void setPic(String[] pic) {
        this.pic = pic;
    }
}
