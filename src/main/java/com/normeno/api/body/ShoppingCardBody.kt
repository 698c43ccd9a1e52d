/*
 * Holds paging values and a userId, all required with no defaults.
 */
package com.normeno.api.body

data class ShoppingCardBody(
    val pageNum: Int,
    val pageSize: Int,
    val userId: String,
)
