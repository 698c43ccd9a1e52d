/*
 * Needs uid, pageNum and pageSize; hasCount is optional, defaulting to null.
 */
package com.normeno.api.body

data class CollectListBody(
    val hasCount: Boolean? = null,
    val pageNum: Int,
    val pageSize: Int,
    val uid: String
)
