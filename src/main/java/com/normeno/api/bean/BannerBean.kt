package com.normeno.api.bean

/**
 * "id": "string",
 * "pic": "string",
 * "url": "string",
 * "sid": "string"
 */
data class BannerBean(
    val id: String?,
    val pic: String?,
    val url: String?,
    val sid: String?
) : BaseBean()
