/*
 * Entry on BaseBean with title, cover and url strings. Only the accessors are defined, and no URL
 * validation or loading happens here.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

public class VideoTeachBean extends BaseBean {
    private String title;
    private String cover;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
