/*
 * Data holder for one order's identifiers, status fields, prices, timestamps, address and an
 * optional list of GoodsItem entries.
 */
package com.normeno.api.bean

/**
 * Only allfeight is non-nullable, and several fields are typed Any?, so readers must null-check or
 * cast before use.
 */
data class OrderBean(
    val ordernum: String?,
    val userid: String?,
    val status: String?,
    val delete: String?,
    val paynumber: String?,
    val coupon: String?,
    val shoppingcard: String?,
    val allfeight: Int,
    val payprice: Double?,
    val updatetime: Any?,
    val createtime: String?,
    val paytime: String?,
    val deliverytime: String?,
    val receivingtime: String?,
    val id: String?,
    val aftersale: Any?,
    val storename: String?,
    val allprice: Double?,
    val username: String?,
    val origin: String?,
    val payway: Any?,
    val paykey: Any?,
    val uname: String?,
    val comments: Any?,
    val address: String?,
    val stringCreateTime: String?,
    val goodlist: List<GoodsItem>?
): BaseBean() {

}
