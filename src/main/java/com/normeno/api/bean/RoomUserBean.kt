/*
 * Holds one room user; only isExpand is mutable, and it defaults to false.
 */
package com.normeno.api.bean

data class RoomUserBean(
    val chatid: String,
    val id: String,
    val imagePath: String,
    val name: String,
    var isExpand: Boolean = false
)
