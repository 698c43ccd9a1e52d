/*
 * Pairs two nullable AreaBean values as left and right entries.
 */
package com.normeno.api.bean

data class AreasListData(
    val leftBean: AreaBean?,
    val rightBean: AreaBean?
)
