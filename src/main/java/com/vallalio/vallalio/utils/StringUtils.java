package com.vallalio.vallalio.utils;

/**
 * Fixed titles of the shop page's product tabs (ShopProductListFragment types 1-4).
 */
public class StringUtils {
    private static final String[] SHOP_CATEGORY_TITLES = {"综合", "销量", "新品", "价格"};

    public static String getShopCategoryTitle(int position) {
        return SHOP_CATEGORY_TITLES[position];
    }
}
