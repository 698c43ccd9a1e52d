package com.normeno.api.bean

/**
 *
 * 购物车的店铺信息
 * 店铺对应的商品信息都在购物车商品里设置的
 * */
data class CartBean(
    val store: String?,
    val carts: List<CarProductBean>?
) : BaseBean()
