/*
 * Holds three non-null strings, so each must be given when constructed.
 */
package com.normeno.api.bean

data class FansBean(
    val id: String,
    val imagePath: String,//头像
    val name: String//昵称
)
