/*
 * Holds nullable strings, two nullable Double amounts and a nested AddressObjBean, so the address
 * is kept as both text and an object.
 */
package com.normeno.api.bean

data class DingdanBean(

    val ordernum: String?,

    val userid: String?,

    val paynumber: String?,

    val payprice: Double?,

    val allprice: Double?,

    val id: String?,

    val storename: String?,

    val paykey: String?,

    val address: String?,

    val addressObj: AddressObjBean?

) : BaseBean()
