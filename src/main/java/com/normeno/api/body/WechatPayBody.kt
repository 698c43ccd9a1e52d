/*
 * Requires trade_type; allorder and ordernum may be omitted and are then null.
 */
package com.normeno.api.body

data class WechatPayBody(
    val trade_type: String,
    val allorder: String? = null,
    val ordernum: String? = null
)
