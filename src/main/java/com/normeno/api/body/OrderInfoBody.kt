/*
 * Bundles storename, comments, coupon, shoppingcard, an UpdateAddressBody and the goods entries;
 * every field is required.
 */
package com.normeno.api.body

data class OrderInfoBody(
    val storename: String,
    val address: UpdateAddressBody,
    val comments: String,
    val coupon: String,
    val goods: List<OrderGoodsBody>,
    val shoppingcard: String,
)
