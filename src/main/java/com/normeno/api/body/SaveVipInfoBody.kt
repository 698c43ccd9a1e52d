/*
 * Groups seven required string fields; none may be null at construction.
 */
package com.normeno.api.body

data class SaveVipInfoBody(
    val ordernum: String,
    val name: String,
    val oname:String,
    val oid: String,
    val idcardnumber: String,
    val id1: String,
    val id2: String,
)
