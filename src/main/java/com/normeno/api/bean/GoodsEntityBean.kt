/*
 * Immutable goods entry record extending BaseBean, where only num and gprice are non-null and
 * every other field may be null.
 */
package com.normeno.api.bean

/**
 * Fields typed Any? have no fixed type, so callers must check the runtime type before use.
 */
data class GoodsEntityBean(
    val suoId: String?,
    val gid: String?,
    val dingdanId: String?,
    val ordernum: String?,
    val photoPath: String?,
    val aid: String?,
    val aidname: String?,
    val gname: String?,
    val num: Int,
    val gprice: Double,
    val wuliunum: Any?,
    val feight: String?,
    val discount: Any?,
    val norms: List<GoodsSpecBean>?,
    val detime: Any?,
    val retime: Any?,
    val wlname: Any?,
    val code: String?,
    val point: Any?,
    val isaftersale: Boolean?,
    val canAftersale: Any?,
    val attrId: String?,
    val reducePrice: Any?,
    val levelPrice: Any?,
    val aftersaleStatus: Any?,
) : BaseBean()
