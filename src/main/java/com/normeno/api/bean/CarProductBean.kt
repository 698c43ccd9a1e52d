/*
 * Holds one shopping cart entry with its goods, attributes, price and count.
 */
package com.normeno.api.bean

import java.util.Date

/**
 * Only attrId, quantity and selected can change after construction.
 */
data class CarProductBean(
    val createtime: Date?,
    /*属性列表*/
    val goodsAttr: List<KeyValueBean>?,
    val goodsId: String?,
    val goodsImg: String?,
    val goodsName: String?,
    val storeName: String?,
    var attrId: String?,
    val id: String,
    val price: Double,
    var quantity: Int,
    val userId: String?,
    /*商品信息*/
    val goods: ProductBean?,
    var selected: Boolean
) : BaseBean()
