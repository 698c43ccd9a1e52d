/*
 * Holds one product, with its shop, attributes, detail and special parts all nullable.
 */
package com.normeno.api.bean

/**
 * Only id, newProducts and both prices are non-null.
 */
data class ProductBean(
    val id: String,
    val name: String?,
    val newProducts: Boolean,
    val description: String?,
    val price: Double, //现价
    val marketPrice: Double, //原价
    val brand: String?,
    val imgPath: String?,
    val shop: ShopBean?,
    val goodsAttributes: List<GoodsAttributeBean>?,
    val detail: DetailBean?,
    val shopAdmin: String?,
    val special: SpecialBean?
) : BaseBean()
