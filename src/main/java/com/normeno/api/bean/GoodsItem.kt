/*
 * Holds one goods entry as data that cannot change, except gname and photoPath, which can be
 * reassigned.
 */
package com.normeno.api.bean

/**
 * Only num and gprice are non-null; fields typed Any? take any value or null, so readers must
 * check the type before use.
 */
data class GoodsItem(
    val suoId : String?,
    val dingdanId : String?,
    val ordernum : String?,
    val gid : String?,
    val aid : String?,
    val aidname : String?,
    var gname : String?,
    var photoPath : String?,
    val num : Int,
    val gprice : Double,
    val wuliunum : Any?,
    val feight : String?,
    val discount : Any?,
    val norms : List<ItemSpecBean>?,
    val detime : Any?,
    val retime : Any?,
    val wlorder : Any?,
    val wlname : Any?,
    val code : String?,
    val point : Any?,
    val isaftersale : Any?,
    val canAftersale : Boolean?,
    val attrId : String?,
    val reducePrice: Double?,
    val levelPrice: Double?,
    val aftersaleStatus: String?,
) : BaseBean()
