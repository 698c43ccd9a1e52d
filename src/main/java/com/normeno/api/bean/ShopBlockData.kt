/*
 * Wraps a non-null list of ShopBlockBean, which ShopBean holds as nullable.
 */
package com.normeno.api.bean

data class ShopBlockData(
    val shopBlockList: List<ShopBlockBean>
) : BaseBean()
