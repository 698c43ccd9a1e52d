/*
 * Paging fields have defaults; jcls may be null but must be passed.
 */
package com.normeno.api.body

import com.normeno.api.Api

data class SearchBody(
    val entity: EntityBody,
    val pageNum: Int = 20,
    val pageSize: Int = Api.PAGE_SIZE,
    val jcls: String?,
)
