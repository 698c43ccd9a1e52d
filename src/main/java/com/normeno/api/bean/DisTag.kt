/*
 * Pairs two non-null strings, desp and name, compared by value.
 */
package com.normeno.api.bean

data class DisTag(
    val desp: String,
    val name: String
)
