/*
 * Route names for activity pages and interceptors, grouped so callers combine a host with a page
 * path, as LoginInterceptor does with Main.HOST and PAGER_LOGIN.
 */
package com.normeno.base.router

object RouterActivity {

    /**
     * Page paths used after HOST; the values mix lowerCamel and UpperCamel spelling, e.g.
     * "ShopCategoryList" against "search", so copy them exactly rather than guessing the case.
     */
    object Main {

        /**
         * Host paired with each PAGER_ path, e.g. host "main" plus path "login" for the login
         * page.
         */
        const val HOST = "main"

        /**
         * 登录界面
         */
        const val PAGER_LOGIN = "login"

        /**
         * 欢迎界面
         */
        const val PAGER_WELCOME = "welcome"

        /**
         * 主页界面
         */
        const val PAGER_MAIN = "home"

        /**
         * 个人资料
         */
        const val PAGER_PROFILE = "profile"

        /**
         * 购物车activity
         */
        const val PAGER_ACTIVITY_SHOPPING_CART = "activityShoppingCart"

        /**
         * 设置
         */
        const val PAGER_SETTING = "setting"

        /**
         * 购物卡
         */
        const val PAGER_SHOPPING_CARD = "shoppingCard"

        /**
         * 产品详情
         */
        const val PAGER_PRODUCT = "product"

        /**
         * Hybrid
         */
        const val PAGER_HYBRID = "hybrid"

        /**
         * 注册
         */
        const val PAGER_REGISTER = "register"

        /**
         * 购买会员
         */
        const val PAGER_BUY_MEMBER = "buyMember"

        /**
         * 会员登记
         */
        const val PAGER_MEMBER_REGISTER = "memberRegister"

        /**
         * 商城分类列表
         */
        const val PAGER_SHOP_CATEGORY_LIST = "ShopCategoryList"

        /**
         * 分类商品列表
         */
        const val PAGER_CATEGORY_GOODS_LIST = "CategoryGoodsList"

        /**
         * 搜索
         */
        const val PAGER_SEARCH = "search"

        /**
         * 评论列表
         */
        const val PAGER_COMMENT_LIST = "commentList"

        /**
         * 店铺主页面
         */
        const val PAGER_SHOP_HOMEPAGE = "shopHomepage"

        /**
         * 供货商首页
         */
        const val PAGER_HOME_ONLINE_SHOP = "homeOnlineShop"
    }

    /**
     * Keys for route interceptors, kept apart from page paths; USER_LOGIN uses a dotted form
     * unlike the path style.
     */
    object Interceptor {

        /**
         * 登录拦截器
         */
        const val USER_LOGIN = "user.login"
    }
}
