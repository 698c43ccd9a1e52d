/*
 * Plain string names for fragments; each value reads like a class name, e.g. "MyFragment" for
 * mine.
 */
package com.normeno.base.router

object RouterFragment {

    /**
     * 首页
     */
    const val home = "HomeFragment"

    /**
     * 首页分类
     */
    const val home_category = "HomeCategoryFragment"

    /**
     * 分类
     */
    const val category = "ClassifyFragment"

    /**
     * 购物车
     */
    const val shoppingCar = "ShoppingCarFragment"

    /**
     * 我的
     */
    const val mine = "MyFragment"
}
