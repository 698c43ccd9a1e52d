/*
 * Four untyped, nullable fields; consumers must check runtime types before use.
 */
package com.normeno.api.bean

data class AfterSaleApplyBean(
    val goods: Any?,
    val dingdanEntity: Any?,
    val dingdanGoodEntity: Any?,
    val aftersaleLogList: Any?
): BaseBean()
