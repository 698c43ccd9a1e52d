/*
 * Has the same eight required strings as VipAddBody, except that a string type replaces menuid.
 */
package com.normeno.api.body

data class VipAddNewBody(
    val type: String,
    val idcardnumber: String,
    val base64Img: String,
    val base64Img2: String,
    val recomname: String,
    val recomphone: String,
    val username: String,
    val ordernum: String
)
