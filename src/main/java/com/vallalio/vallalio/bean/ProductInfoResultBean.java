/*
 * Detailed product record with descriptive text, shop contact and location, chat identity, int
 * flags and counts, image lists, and two nested lists of comments and recommended products. The
 * outer class and both nested classes implement Serializable, so a whole instance can go through
 * Java serialization, provided the List objects set on it are serializable too. Nothing validates,
 * copies or derives values, so lists are shared by reference with whoever set them.
 */
package com.vallalio.vallalio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it and stops older serialized copies from being read back.
 */
public class ProductInfoResultBean implements Serializable {
    /**
     * The id is a String here, while shop_id and the nested ProRecommend id are ints, so ids taken
     * from these fields need converting before they are compared.
     */
    private String id;
    private int shop_id;
    /**
     * sup_deliver is kept as a string, so any check on it is a text comparison and must handle
     * null.
     */
    private String sup_deliver;
    private String title;
    private String price;
    private String cover;
    private String intro;
    private String shop_address;
    private String shop_phone;
    /**
     * Latitude and longitude are strings, so location code has to parse them, and null or empty
     * values make Double.parseDouble throw.
     */
    private String latitude;
    private String longitude;
    private String chat_username;
    private String chat_headimg;
    private int shop_user_id;
    /**
     * An int flag rather than a boolean; 0 is also the default when the field is never set, so
     * unset and zero look the same.
     */
    private int is_colletion;
    private int category_id;
    /**
     * Both string lists are null until set, and setPic and setDetails keep the caller's list
     * object, so later changes to that list show through getPic and getDetails.
     */
    private List<String> pic;
    private List<String> details;
    /**
     * supply, num and is_close default to 0 when never set, so a missing value reads as 0.
     */
    private int supply;
    private int num;
    private int is_close;
    /**
     * comment_num is stored apart from the comment list and not computed from it, so
     * comment.size() and comment_num can differ, for example a list of 2 beside a count of 40.
     */
    private List<Comments> comment;
    private int comment_num;
    private int favor_num;
    /**
     * Null until setPro_recommend is called, so code iterating it must check for null first.
     */
    private List<ProRecommend> pro_recommend;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getSup_deliver() {
        return sup_deliver;
    }

    public void setSup_deliver(String sup_deliver) {
        this.sup_deliver = sup_deliver;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getShop_phone() {
        return shop_phone;
    }

    public void setShop_phone(String shop_phone) {
        this.shop_phone = shop_phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getChat_username() {
        return chat_username;
    }

    public void setChat_username(String chat_username) {
        this.chat_username = chat_username;
    }

    public String getChat_headimg() {
        return chat_headimg;
    }

    public void setChat_headimg(String chat_headimg) {
        this.chat_headimg = chat_headimg;
    }

    public int getShop_user_id() {
        return shop_user_id;
    }

    public void setShop_user_id(int shop_user_id) {
        this.shop_user_id = shop_user_id;
    }

    public int getIs_colletion() {
        return is_colletion;
    }

    public void setIs_colletion(int is_colletion) {
        this.is_colletion = is_colletion;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public int getSupply() {
        return supply;
    }

    public void setSupply(int supply) {
        this.supply = supply;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_close() {
        return is_close;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public List<Comments> getComment() {
        return comment;
    }

    public void setComment(List<Comments> comment) {
        this.comment = comment;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getFavor_num() {
        return favor_num;
    }

    public void setFavor_num(int favor_num) {
        this.favor_num = favor_num;
    }

    public List<ProRecommend> getPro_recommend() {
        return pro_recommend;
    }

    public void setPro_recommend(List<ProRecommend> pro_recommend) {
        this.pro_recommend = pro_recommend;
    }

    /**
     * Static nested review entry, Serializable so it travels inside the outer object's serialized
     * comment list.
     */
    public static class Comments implements Serializable {
        private String headimg;
        private String username;
        private String create_time;
        private String content;
        /**
         * Score is a float here, while ProRecommend keeps its rate as a string, so the two need
         * different handling.
         */
        private float score;
        /**
         * Review pictures as strings, null until set and stored by reference.
         */
        private List<String> pic;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public List<String> getPic() {
            return pic;
        }

        public void setPic(List<String> pic) {
            this.pic = pic;
        }
    }

    /**
     * Nested recommended-product entry, Serializable so pro_recommend serializes with the outer
     * object; its int id differs in type from the outer String id.
     */
    public static class ProRecommend implements Serializable {
        private int id;
        private String cover;
        private String title;
        /**
         * rate and price are strings, so sorting or summing them needs parsing first.
         */
        private String rate;
        private String price;
        private int num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
