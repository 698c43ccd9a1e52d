/*
 * Carries an integer type and an optional cid that is null when omitted.
 */
package com.normeno.api.body

data class UpdateCountBody(
    val type: Int,
    val cid: String? = null
)
