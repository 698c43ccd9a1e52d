/*
 * Holds eight required non-null strings, two of them base64 images, with no defaults.
 */
package com.normeno.api.body

data class VipAddBody(
    val menuid: String,
    val idcardnumber: String,
    val base64Img: String,
    val base64Img2: String,
    val recomname: String,
    val recomphone: String,
    val username: String,
    val ordernum: String
)
