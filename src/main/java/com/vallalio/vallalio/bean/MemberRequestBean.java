package com.vallalio.vallalio.bean;

public class MemberRequestBean extends BaseListRequestBean{
//    level_id	int	否	顾客等级
//    order	int	否	时间倒序排列 默认升序；1为降序


    private int level_id;
    /**
     * order left at 0 keeps ascending time order. 1 switches to descending.
     */
    private int order;

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
