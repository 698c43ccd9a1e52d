/*
 * Holds one address as eleven required strings plus the defaultAddress flag; no field is nullable
 * or has a default.
 */
package com.normeno.api.body

data class OrderAddressBody(
    val addressId: String,
    val city: String,
    val consignee: String,
    val defaultAddress: Boolean,
    val detailAddress: String,
    val district: String,
    val label: String,
    val province: String,
    val street: String,
    val telephone: String,
    val userId: String,
    val zipcode: String,
)
