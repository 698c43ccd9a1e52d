/*
 * Request body for rating one ordered goods item: an Int star count plus six required strings
 * identifying user, order detail and goods.
 */
package com.normeno.api.body

data class AddCommentBody(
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
