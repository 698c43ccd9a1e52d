package com.normeno.api.bean

/**
 * 修改购物车数量返回
 * */
data class CartUpdateCountBean(
    val sum: Int,
    val stock: Int,
    var cid: String
) : BaseBean()
