/*
 * Only dingdan is typed; goods and dingdanGood remain untyped nullable values.
 */
package com.normeno.api.bean

data class AfterSaleGoodsInfoBean(
    val canAftersaleType: List<Int>?,
    val goods: Any?,
    val dingdan: DingdanBean?,
    val dingdanGood: Any?
): BaseBean()
