/*
 * Wraps one required AddressBody in an addressInfo property for sending.
 */
package com.normeno.api.body

data class AddUserAddressBody(
    val addressInfo: AddressBody
)
