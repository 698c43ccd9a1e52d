/*
 * Describes one block of a shop; only id and index are non-null.
 */
package com.normeno.api.bean

data class ShopBlockBean(
    val id: String,
    val blockname: String?,
    val sid: String?,
    val pic: String?,
    val goodslistid: String?,
    val index: Int
) : BaseBean()
