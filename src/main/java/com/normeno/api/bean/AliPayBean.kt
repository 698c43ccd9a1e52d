/*
 * Wraps one nullable string, data, in a BaseBean subtype.
 */
package com.normeno.api.bean

data class AliPayBean(
    val data: String?
) : BaseBean()
