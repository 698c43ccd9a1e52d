/*
 * Pairs an addressId string with a required, non-null Boolean defaultAddress.
 */
package com.normeno.api.body

data class DeafultAddressBody(
    val addressId: String,
    val defaultAddress: Boolean
)
