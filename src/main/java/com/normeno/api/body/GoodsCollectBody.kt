/*
 * Requires uid and prodid; shopid is optional and defaults to null.
 */
package com.normeno.api.body

data class GoodsCollectBody(
    val uid: String,
    val prodid: String,
    val shopid: String? = null
)
