/*
 * Holds one address record; every field is nullable, and only district and detailedAddress can be
 * reassigned.
 */
package com.normeno.api.bean

data class AddressBean(
    val area: String?,
    val zipcode: String?,
    val consignee: String?,
    val province: String?,
    val city: String?,
    val street: String?,
    var district: String?,
    var detailedAddress: String?,
    val telephone: String?,
    val addressId: String?,
    val defaultAddress: String?
) : BaseBean()
