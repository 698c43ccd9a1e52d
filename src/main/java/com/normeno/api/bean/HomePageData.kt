/*
 * Bundles the home page sections, each one nullable, so any section may be missing.
 */
package com.normeno.api.bean

data class HomePageData(
    val recommend: RecommendBean?,
    val menus: List<MenuBean>?,
    val banners: List<BannerBean>?,
    val gmenus: List<GMenuBean>?,
    val shops: List<ShopBean>?,
    val areas: List<AreaBean>?,
) : BaseBean()
