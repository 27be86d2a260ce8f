package com.vallalio.vallalio.ui.shopcar.listener;

/**
 * position is the group's layout position in ShopCarListAdapter. childPosition indexes that
 * group's getGoodDetail() list.
 */
public interface ShopCarItemClickListener {
    /**
     * 多个商品的CheckBox点击事件
     *
     * @param position 第几项（组）
     * @param childPosition 第几个商品
     */
    void onMultyProductCheckBoxClick(int position, int childPosition);

    /**
     * 多个商品组的商品数量减少按钮点击事件
     *
     * @param position
     * @param childPosition
     */
    void onMultyProductReduceClick(int position, int childPosition);

    /**
     * 多个商品组的商品数量增加按钮点击事件
     *
     * @param position
     * @param childPosition
     */
    void onMultyProductAddClick(int position, int childPosition);

    /**
     * 多个商品组的商品点击事件
     *
     * @param position
     * @param childPosition
     */
    void onMultyProductClick(int position, int childPosition);
}
