/*
 * Groups attrId, cid, id, the Int num and a goodsAttr list of key/value pairs for one goods entry.
 */
package com.normeno.api.body

data class OrderGoodsBody(
    val attrId: String,
    val cid: String,
    val id: String,
    val num: Int,
    val goodsAttr: List<OrderGoodsAttrBody>,
)
