/*
 * Holds nullable ids, price and items, but num and warnNum are non-null counts.
 */
package com.normeno.api.bean

data class GoodsAttrBean(
    val id: String?,
    val gid: String?,
    val price: Double?,
    val num: Int,
    val warnNum: Int,
    val code: String?,
    val pic: String?,
    val items: List<String>?
) : BaseBean()
