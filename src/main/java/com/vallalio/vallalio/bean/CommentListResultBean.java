/*
 * One comment row: title, username, headimg, cover, content, a String score and a list of picture
 * Strings, on top of BaseBean. AllCommentResultBean holds these rows in its list.
 */
package com.vallalio.vallalio.bean;

import com.vallalio.vallalio.base.BaseBean;

import java.util.List;

public class CommentListResultBean extends BaseBean {
    private String title;
    private String username;
    private String headimg;
    private String cover;
    private String content;
    /**
     * score is a String, so showing it as a number needs parsing.
     */
    private String score;
    /**
     * pic is stored and returned by reference and is null when unset, so code that loops over it
     * needs a null check.
     */
    private List<String> pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }
}
