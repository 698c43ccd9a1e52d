package com.normeno.api.bean

/**
 *
 *
 * 购物车合计
 * */
data class CartTotalInfoBean(
    /*商品总金额*/
    val totalGoodsPrice: Double?,
    /*购物车总数量*/
    val totalQuantity: Int,
    /*应付金额*/
    val totalPrice: Double?,
    /*减免金额*/
    val totalReducePrice: Double?,
    /*等级优惠*/
    val totalLevelPrice: Double?
) : BaseBean()
