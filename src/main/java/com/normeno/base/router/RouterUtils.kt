/*
 * Starts pages through the component Router. Each method names the host and a page path from
 * RouterActivity.Main, adds any extras and calls forward.
 */
package com.normeno.base.router

import android.content.Context
import com.xiaojinzi.component.impl.Router

/**
 * Navigation to the "main" host's pages; the extra keys are the ones the pages' *_inject classes read.
 */
object RouterUtils {

    fun toLogin(context: Context?) {
        Router.with(context).host(RouterActivity.Main.HOST).path(RouterActivity.Main.PAGER_LOGIN).forward()
    }

    fun toMainPage(context: Context) {
        Router.with(context).host(RouterActivity.Main.HOST).path(RouterActivity.Main.PAGER_MAIN).forward()
    }

    /**
     * Product, shop and search pages all take their id under the key INTENT_ID; search adds the
     * isShop flag under INTENT_BOOL.
     */
    fun toProductDetail(context: Context?, id: String?) {
        Router.with(context).host(RouterActivity.Main.HOST).path(RouterActivity.Main.PAGER_PRODUCT)
            .putString("INTENT_ID", id).forward()
    }

    fun toShopHome(context: Context?, shopId: String?) {
        Router.with(context).host(RouterActivity.Main.HOST).path(RouterActivity.Main.PAGER_SHOP_HOMEPAGE)
            .putString("INTENT_ID", shopId).forward()
    }

    fun toSearch(context: Context, shopId: String?, isShop: Boolean) {
        Router.with(context).host(RouterActivity.Main.HOST).path(RouterActivity.Main.PAGER_SEARCH)
            .putString("INTENT_ID", shopId).putBoolean("INTENT_BOOL", isShop).forward()
    }
}
