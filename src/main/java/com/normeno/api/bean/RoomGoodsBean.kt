/*
 * Holds one room item's tags, two prices and residue count, all non-null.
 */
package com.normeno.api.bean

data class RoomGoodsBean(
    val disTag: List<DisTag>,
    val id: String,
    val imagePath: String,
    val marketPrice: Double,
    val name: String,
    val price: Double,
    val residue: Int,
    val bType: String
)
