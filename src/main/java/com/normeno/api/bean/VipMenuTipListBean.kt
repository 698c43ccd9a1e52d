/*
 * Immutable record of five non-null string fields extending BaseBean.
 */
package com.normeno.api.bean

data class VipMenuTipListBean(
    val id: String,
    val orginid: String,
    val nei: String,
    val type: String,
    val createtime: String
) : BaseBean()
