/*
 * Pairs allorder with cardId; both are required non-null strings.
 */
package com.normeno.api.body

data class ShoppingCardPayBody(
    val allorder: String,
    val cardId: String,
)
