/*
 * Address edit data pairing province, city and street with label fields; defaultAddress is Any?,
 * so check its type.
 */
package com.normeno.api.bean

data class AddressEditBean(
    val consignee: String?,
    val label: String?,
    val defaultAddress: Any?,
    val provinceLabel: String?,
    val province: String?,
    val streetLabel: String?,
    val street: String?,
    val zipcode: String?,
    val cityLabel: String?,
    val city: String?,
    val district: String?,
    val telephone: String?,
    val detailedAddress: String?
) : BaseBean()
