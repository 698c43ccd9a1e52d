/*
 * Holds one shop's record as an immutable value. Only id, the two money amounts and the two counts
 * are non-null; the text fields, nested lists and distance may be null.
 */
package com.normeno.api.bean

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the nested lists.
 */
data class ShopBean(
    val id: String,
    val shopname: String?,
    val membername: String?,
    val companytype: String?,
    val levelshop: String?,
    val maintype: String?,
    val status: String?,
    val url: String?,
    val legalpersonimage: String?,
    val img: String?,
    val businesslicenseimage: String?,
    val expectshoptype: String?,
    val allMoney: Double,
    val technicalServiceFee: Double,
    val goods_arr: List<GoodsListBean>?,
    val shopBlockList: List<ShopBlockBean>?,
    val shopIndexpic: List<BannerBean>?,
    val attentionnum: Int,
    val goodsnum: Int,
    val distance: DistanceBean?
) : BaseBean()
