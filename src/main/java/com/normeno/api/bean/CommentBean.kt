/*
 * Pairs a main comment with an optional addition, both CommentItemBean, alongside a UserInfoData
 * and two nullable strings.
 */
package com.normeno.api.bean

data class CommentBean(
    val comment: CommentItemBean?,
    val paytime:String?,
    val norm:String?,
    val username:UserInfoData?,
    val addition: CommentItemBean?
):BaseBean()
