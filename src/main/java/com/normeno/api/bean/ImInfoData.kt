package com.normeno.api.bean

/**
 * 客服聊天信息
 */
data class ImInfoData(
        val name: String?,
        val shopName: String?,
        val id: String?
)
