/*
 * Holds the address fields for an update, all required except area, which defaults to null so
 * callers may omit it.
 */
package com.normeno.api.body

data class UpdateAddressBody(
    val addressId: String,
    val city: String,
    val consignee: String,
    val defaultAddress: Boolean,
    val district: String,
    val label: String,
    val province: String,
    val street: String,
    val telephone: String,
    val userId: String,
    val zipcode: String,
    val detailedAddress: String,
    val area: String? = null,
)
