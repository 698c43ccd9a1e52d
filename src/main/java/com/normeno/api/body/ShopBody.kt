/*
 * Carries an optional shop_id, which is null when not supplied.
 */
package com.normeno.api.body

data class ShopBody(
    val shop_id: String? =null,
)
