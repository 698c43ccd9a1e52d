/*
 * Holds one comment entry; every field is nullable, so callers must null-check stars, images and
 * the rest before use.
 */
package com.normeno.api.bean

data class CommentItemBean(
    val description:String?,
    val dgid:String?,
    val gid:String?,
    val id:String?,
    val images:MutableList<String>?,
    val stars:Int?,
    val time:String?,
    val uid:String?
):BaseBean()
