/*
 * Wraps a required list of OrderInfoBody values in one field, data.
 */
package com.normeno.api.body

data class CreateOrderBody(
    val data: List<OrderInfoBody>
)
