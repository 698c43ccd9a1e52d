/*
 * Carries an optional product id, which is null when not supplied.
 */
package com.normeno.api.body

data class ProductBody(
    val id: String?=null,
)
