/*
 * Holds four Int counts; total_point and size_shop are var, so they can change after construction.
 */
package com.normeno.api.bean

data class CollectNumBean(
    val size_shopping_card:Int,
    val size_goods:Int,
    var total_point:Int,
    var size_shop:Int
):BaseBean()
