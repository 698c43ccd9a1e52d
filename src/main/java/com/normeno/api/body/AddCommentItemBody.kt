/*
 * Has the same seven fields and types as AddCommentBody, and as a data class compares and copies
 * all seven values.
 */
package com.normeno.api.body

data class AddCommentItemBody(
    /**
     * 评价
     */
    val stars: Int,
    /**
     * 评论内容
     */
    val description: String,
    /**
     * 用户ID
     */
    val uid: String,
    /**
     * 订单细节id
     */
    val dgid: String,
    /**
     * 商品id
     */
    val gid: String,
    /**
     * 商品属性多选值id
     */
    val cid: String,
    /**
     * 订单编号
     */
    val time: String,
)
