package com.tf.owner.adapter.provider;

/**
 * View type ids for the page providers; each provider returns one, so the values must stay unique.
 */
public interface IPageItemType {
    // 菜单
    int TOP_MODEL_VIEW = 2;
    // 推荐位
    int NEW_PRODUCTS_VIEW = 3;
    // 标题
    int TITLE_VIEW = 4;
    // 图文轮播
    int CONTENT_LIST_VIEW = 5;
    // 商品列表
    int GOOD_LIST_VIEW = 6;
    // 优惠卡券
    int THEME_CARD_VIEW = 7;
    // 当前店铺信息
    int SHOP_INFO_VIEW = 8;
    // 店铺用户自定义分类
    int SHOP_CATEGORY_VIEW = 9;
    // 首页区域
    int HOME_AREA_VIEW = 10;
}
