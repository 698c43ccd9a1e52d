package com.normeno.api.body

import com.normeno.api.bean.KeyValueBean

/**
 * 添加购物车
 *
 * @param gid 商品id
 * @param attrId 属性id
 * @param quantity 商品数量
 * @param goodsAttr 规格信息
 *
 */
data class AddCartBody(
    val gid: String,
    val attrId: String,
    val quantity: Int,
    val goodsAttr: List<KeyValueBean>? = null
)
