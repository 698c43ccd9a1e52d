/*
 * Holds detail data as nullable string lists, a NormBean list, and freight fields. freightPrice is
 * the only non-null property, so it must be supplied at construction; everything else, including
 * freightId, may be null.
 */
package com.normeno.api.bean

data class DetailBean(
    val id: String?,
    val gid: String?,
    val freight: String?,
    val returnMark: MutableList<String>?,
    val service: MutableList<String>?,
    val relations: MutableList<String>?,
    val pics: MutableList<String>?,
    val norms: MutableList<NormBean>?,
    val synopsisWeb:String?,
    val freightPrice:Int,
    val freightId:String?,
):BaseBean()
