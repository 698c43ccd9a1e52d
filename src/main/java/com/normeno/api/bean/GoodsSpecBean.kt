/*
 * Pairs a type string with a value string, either of which may be null.
 */
package com.normeno.api.bean

data class GoodsSpecBean(
    val type : String?,
    val value : String?
) : BaseBean()
