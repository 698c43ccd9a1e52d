/*
 * A single required key/value string pair, used as an element of OrderGoodsBody.goodsAttr.
 */
package com.normeno.api.body

data class OrderGoodsAttrBody(val key: String, val value: String)
