/*
 * Pairs a gid string with an Int num; both must be supplied.
 */
package com.normeno.api.body

data class FreightGoodsBody(
    val gid: String,
    val num: Int
)
