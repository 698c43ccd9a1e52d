/*
 * Holds two optional strings, allorder and ordernum, each null by default.
 */
package com.normeno.api.body

data class AliPayBody(
    val allorder: String? = null,
    val ordernum: String? = null
)
