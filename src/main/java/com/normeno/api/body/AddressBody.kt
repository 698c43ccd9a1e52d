/*
 * Describes one user address with four non-null strings and a Boolean marking it as default.
 */
package com.normeno.api.body

data class AddressBody(
    /**
     * 用户名称
     */
    val name: String,
    /**
     * 手机号码
     */
    val phone: String,
    /**
     * 所在地区
     */
    val area: String,
    /**
     * 详细地址
     */
    val detailAddress: String,
    /**
     * 是否设置为默认地址
     */
    val isDefault: Boolean,
)
