package com.normeno.api.body

/**
 * By default this asks for page 1 with 20 items and no goodsListid filter.
 */
data class PageBody(
    val goodsListid: String? = null,
    val pageNum: Int = 1,
    val pageSize: Int = 20,
)
