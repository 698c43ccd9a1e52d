/*
 * Combines four flags, a like count kept as text, livingurl and its LivingShop.
 */
package com.normeno.api.bean

data class LivingInfoBean(
        val isBan: Boolean,
        val isFollow: Boolean,
        val isForbidden: Boolean,
        val isLike: Boolean,
        val likeNum: String,
        val livingurl: String,
        val shop: LivingShop
)
