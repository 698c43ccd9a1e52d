/*
 * Combines a list of FreightGoodsBody entries with one required addressId.
 */
package com.normeno.api.body

data class FreightBody(
    val goods: List<FreightGoodsBody>,
    val addressId: String
)
