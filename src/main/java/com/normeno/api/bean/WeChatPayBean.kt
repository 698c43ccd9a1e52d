/*
 * Carries five nullable payment parameters, so each needs a null check.
 */
package com.normeno.api.bean

data class WeChatPayBean(
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?,
) : BaseBean()
