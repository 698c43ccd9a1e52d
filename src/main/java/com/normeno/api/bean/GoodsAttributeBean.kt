/*
 * Immutable goods attribute record with price, count, optional picture and item list.
 */
package com.normeno.api.bean

data class GoodsAttributeBean(
    val id: String?,
    val price: Double,
    val num: Int,
    val pic: String?,
    val items: List<String>?,
): BaseBean()
