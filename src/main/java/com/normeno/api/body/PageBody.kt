/*
 * Paging fields defaulting to pageNum 1 and pageSize Api.PAGE_SIZE; goodsListid defaults to null.
 */
package com.normeno.api.body

import com.normeno.api.Api

data class PageBody(
    val goodsListid: String? = null,
    val pageNum: Int = 1,
    val pageSize: Int = Api.PAGE_SIZE,
)
