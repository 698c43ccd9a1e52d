/*
 * Seven-field address; every field is nullable and reassignable after construction.
 */
package com.normeno.api.bean

data class AddressObjBean(
    var consignee: String?,
    var province: String?,
    var city: String?,
    var district: String?,
    var street: String?,
    var telephone: String?,
    var detailedAddress: String?
) : BaseBean()
